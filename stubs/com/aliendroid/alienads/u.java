// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

/** More banner calls. The container is left empty. */
public class u {
    public static void a(Activity activity, RelativeLayout container, String backup, String mainId, String backupId, String e1, String e2, String e3, String e4, String e5) {
        Log.i("AdStandIn", "u.a backup=" + backup + " ids=" + mainId + "," + backupId + " extra=" + e1 + "," + e2 + "," + e3 + "," + e4 + "," + e5);
    }

    public static void b(Activity activity, RelativeLayout container, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "u.b backup=" + backup + " ids=" + mainId + "," + backupId);
    }
}
