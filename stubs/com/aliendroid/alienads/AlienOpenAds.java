// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The stored open ad. Nothing ever loads one, so it stays null. */
public class AlienOpenAds {
    public static AppOpenAd b;
}
