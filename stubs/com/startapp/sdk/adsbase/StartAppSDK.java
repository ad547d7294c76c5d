// Stand-in for the StartApp SDK, which is not served here: it only logs what it is asked for.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean flag) {
        Log.i("AdStandIn", "StartAppSDK.init appId=" + appId + " flag=" + flag);
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean consent) {
        Log.i("AdStandIn", "StartAppSDK.setUserConsent type=" + type + " time=" + timestamp + " consent=" + consent);
    }
}
