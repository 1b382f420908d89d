// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class se {
    public static void b(android.os.Parcel p) {
    }

    public static Object a(android.os.Parcel p, android.os.Parcelable.Creator<?> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
