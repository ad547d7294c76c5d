// Stand-in for the Google consent (UMP) SDK, which is not served here: it only logs what it is asked for.
package com.google.android.ump;

import android.content.Context;

/** Hands out the consent information object. Plain getter, no logging. */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
