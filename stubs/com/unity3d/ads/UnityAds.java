// Stand-in for the Unity Ads / Unity Mediation SDK, which is not served here: it only logs what it is asked for.
package com.unity3d.ads;

import android.content.Context;
import android.util.Log;

public class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode) {
        Log.i("AdStandIn", "UnityAds.initialize gameId=" + gameId + " testMode=" + testMode);
    }
}
