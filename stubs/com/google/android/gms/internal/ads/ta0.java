// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class ta0 {
    public static void j(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
