// Stand-in for the IronSource SDK, which is not served here: it only logs what it is asked for.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("AdStandIn", "IntegrationHelper.validateIntegration");
    }
}
