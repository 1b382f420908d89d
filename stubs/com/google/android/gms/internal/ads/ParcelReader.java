// Stand-in: the ad SDK's parcel reading helper (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public final class ParcelReader {
    public static void b(android.os.Parcel p) {
    }

    public static Object createParcelable(android.os.Parcel p, android.os.Parcelable.Creator<?> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
