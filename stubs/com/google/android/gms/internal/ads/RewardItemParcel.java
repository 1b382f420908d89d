// Stand-in: the ad SDK's reward item parcel (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public abstract class RewardItemParcel implements android.os.Parcelable {
    public static android.os.Parcelable.Creator<RewardItemParcel> CREATOR;
}
