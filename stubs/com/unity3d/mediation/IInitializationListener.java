// Stand-in for the Unity Ads / Unity Mediation SDK, which is not served here: it only logs what it is asked for.
package com.unity3d.mediation;

public interface IInitializationListener {
    void onInitializationComplete();
}
