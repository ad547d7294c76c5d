// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** Holds the consent objects the caller sets up. */
public class d {
    public static ConsentInformation a;
    public static ConsentRequestParameters b;
}
