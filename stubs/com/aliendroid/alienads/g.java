// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

/** Banner calls. The container is left empty. */
public class g {
    public static void a(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "g.a backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void b(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "g.b backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void c(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "g.c backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void d(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "g.d backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void e(Activity activity, RelativeLayout container, String backup, String backupId) {
        Log.i("AdStandIn", "g.e backup=" + backup + " id=" + backupId);
    }

    public static void f(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "g.f backup=" + backup + " ids=" + mainId + "," + backupId);
    }
}
