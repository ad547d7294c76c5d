// Stand-in for the StartApp SDK, which is not served here: it only logs what it is asked for.
package com.startapp.sdk.adsbase;

import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.i("AdStandIn", "StartAppAd.disableSplash");
    }
}
