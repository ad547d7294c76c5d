// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/** Interstitial load/show calls. Nothing is loaded or shown. */
public class t {
    public static void a(Activity activity, String backup, String mainId, String backupId, String e1, String e2, String e3, String e4, String e5) {
        Log.i("AdStandIn", "t.a backup=" + backup + " ids=" + mainId + "," + backupId + " extra=" + e1 + "," + e2 + "," + e3 + "," + e4 + "," + e5);
    }

    public static void b(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.b backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void c(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.c backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void d(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.d backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void e(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.e backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void f(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.f backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void g(Activity activity, String backup, String backupId) {
        Log.i("AdStandIn", "t.g backup=" + backup + " id=" + backupId);
    }

    public static void h(Activity activity, String backup, String mainId, String backupId) {
        Log.i("AdStandIn", "t.h backup=" + backup + " ids=" + mainId + "," + backupId);
    }

    public static void i(Activity activity, String backup, String mainId, String backupId, int n, String e1, String e2, String e3, String e4, String e5) {
        Log.i("AdStandIn", "t.i backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n + " extra=" + e1 + "," + e2 + "," + e3 + "," + e4 + "," + e5);
    }

    public static void j(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.j backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void k(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.k backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void l(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.l backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void m(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.m backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void n(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.n backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void o(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.o backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }

    public static void p(Activity activity, String backup, String mainId, String backupId, int n) {
        Log.i("AdStandIn", "t.p backup=" + backup + " ids=" + mainId + "," + backupId + " n=" + n);
    }
}
