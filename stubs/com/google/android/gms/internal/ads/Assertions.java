// Stand-in: the ad SDK's argument check (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class Assertions {
    public static void checkArgument(boolean check) {
        if (!check) throw new IllegalArgumentException();
    }
}
