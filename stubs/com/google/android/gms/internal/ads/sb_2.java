// Stand-in: an R8-merged Firebase Crashlytics class (not served) kept in the ad SDK package; only what src calls.
package com.google.android.gms.internal.ads;

public class sb_2 {
    public sb_2(int kind, Object target) {
    }
}
