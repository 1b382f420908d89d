// Stand-in: scrambled internal of the ad SDK (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public abstract class q00 implements android.os.Parcelable {
    public static android.os.Parcelable.Creator<q00> CREATOR;
}
