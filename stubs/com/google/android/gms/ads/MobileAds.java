// Stand-in for the Google Mobile Ads SDK, which is not served here: it only logs what it is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Logs only; the listener is never called. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("AdStandIn", "MobileAds.initialize listener=" + (listener == null ? "null" : listener.getClass().getSimpleName()));
    }
}
