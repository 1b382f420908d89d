// Stand-in: the ad SDK's IMediationRewardedVideoAdListener interface (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IMediationRewardedVideoAdListener {
    void F2(IObjectWrapper w);
    void O1();
    void Y(IObjectWrapper w);
    void s0(IObjectWrapper w);
    void Q1(IObjectWrapper w);
    void Y1(IObjectWrapper w);
    void s4(IObjectWrapper w, RewardItemParcel item);
    void zze(IObjectWrapper w);
    void y0(IObjectWrapper w, int code);
    void l1();
    void J1(IObjectWrapper w);
}
