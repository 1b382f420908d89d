// Stand-in: an R8-merged Firebase Crashlytics class (not served) kept in the ad SDK package; only what src calls.
package com.google.android.gms.internal.ads;

public class y8_2 {
    public void c(r9.a_2 handler) {
    }
}
