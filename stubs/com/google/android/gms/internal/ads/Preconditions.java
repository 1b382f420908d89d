// Stand-in: the ad SDK's null check of provided values (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class Preconditions {
    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
