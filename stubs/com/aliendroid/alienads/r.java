// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/** AppLovin start-up calls with a backup network. Nothing is started. */
public class r {
    public static void a(Activity activity, String backup, String backupInitId) {
        Log.i("AdStandIn", "r.a backup=" + backup + " id=" + backupInitId);
    }

    public static void b(Activity activity, String backup, String backupInitId) {
        Log.i("AdStandIn", "r.b backup=" + backup + " id=" + backupInitId);
    }
}
