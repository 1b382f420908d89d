// Stand-in: the ad SDK's base class of binder stubs (play-services-ads, not served); only what the copies in src call.
package com.google.android.gms.internal.ads;

public abstract class BinderStub {
    public BinderStub(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply);
}
