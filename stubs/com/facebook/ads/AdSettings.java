// Stand-in for the Facebook Audience Network SDK, which is not served here: it only logs what it is asked for.
package com.facebook.ads;

import android.util.Log;
import java.util.Arrays;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
        Log.i("AdStandIn", "AdSettings.setDataProcessingOptions options=" + Arrays.toString(options));
    }
}
