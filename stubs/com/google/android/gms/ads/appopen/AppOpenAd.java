// Stand-in for the Google Mobile Ads SDK, which is not served here: it only logs what it is asked for.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.util.Log;

public class AppOpenAd {
    /** Logs only; nothing is shown. */
    public void show(Activity activity) {
        Log.i("AdStandIn", "AppOpenAd.show");
    }
}
