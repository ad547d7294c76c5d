// Stand-in for the IronSource SDK, which is not served here: it only logs what it is asked for.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    public static void init(Activity activity, String appKey) {
        Log.i("AdStandIn", "IronSource.init appKey=" + appKey);
    }

    public static void setConsent(boolean consent) {
        Log.i("AdStandIn", "IronSource.setConsent consent=" + consent);
    }

    public static void setMetaData(String key, String value) {
        Log.i("AdStandIn", "IronSource.setMetaData key=" + key + " value=" + value);
    }
}
