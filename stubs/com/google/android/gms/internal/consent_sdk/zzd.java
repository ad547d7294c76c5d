// Stand-in for the Google consent (UMP) SDK, which is not served here: it only logs what it is asked for.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.ConsentInformation;

/** Hands out the consent information object. Plain getters, no logging. */
public class zzd {
    public static zzd zza(Context context) {
        return new zzd();
    }

    public ConsentInformation zzb() {
        return new ConsentInformation();
    }
}
