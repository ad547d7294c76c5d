// Stand-in for the Unity Ads / Unity Mediation SDK, which is not served here: it only logs what it is asked for.
package com.unity3d.mediation;

import android.util.Log;

public class UnityMediation {
    /** Logs only; the listener is never called. */
    public static void initialize(InitializationConfiguration config) {
        Log.i("AdStandIn", "UnityMediation.initialize gameId=" + config.gameId
                + " listener=" + (config.listener == null ? "null" : config.listener.getClass().getSimpleName()));
    }
}
