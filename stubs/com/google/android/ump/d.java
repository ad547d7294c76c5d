// Stand-in for the Google consent (UMP) SDK, which is not served here: it only logs what it is asked for.
package com.google.android.ump;

/** Consent request parameters, built from d.a. */
public class d {
    final boolean flag;

    public d(a builder) {
        this.flag = builder.a;
    }

    public static class a {
        public boolean a;

        public a() {
        }
    }
}
