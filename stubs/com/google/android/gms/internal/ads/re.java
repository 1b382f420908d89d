// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public abstract class re {
    public re(String descriptor) {
    }

    public abstract boolean D4(int code, android.os.Parcel data, android.os.Parcel reply);
}
