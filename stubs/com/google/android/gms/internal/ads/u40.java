// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class u40 {
    public static final t40 a = new t40();
    public static final t40 f = new t40();
}
