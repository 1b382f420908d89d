/*
 * Binder stub that unpacks incoming transactions for the rewarded-video mediation listener
 * interface and forwards each one to the matching abstract method, which concrete subclasses
 * implement. The constructor hands the interface descriptor to BinderStub. dispatchTransaction
 * reads each call's arguments from the parcel, calls ParcelReader.b on the parcel, then invokes
 * the listener method. Each handled code gets an empty no-exception reply, and unknown codes
 * return false.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements IMediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        // The descriptor names the interface that this stub answers for and is passed unchanged to
        // BinderStub.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");

    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // The codes 1 to 12 and the order of the reads in each case must match how the caller
        // wrote the parcel. Reading one value too many or too few shifts every later read.
        switch (code) {
            case 1:
                IObjectWrapper wrapper1 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                F2(wrapper1);
                break;
                case 2:
                // Codes 2 and 10 read the binder, and code 2 also an int, but throw them away.
                // This still consumes those bytes before O1 and l1 are called with no arguments.
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelReader.b(data);
                O1();
                break;
                case 3:
                IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                Y(wrapper2);
                break;
                case 4:
                IObjectWrapper wrapper3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                s0(wrapper3);
                break;
                case 5:
                IObjectWrapper wrapper4 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                Q1(wrapper4);
                break;
                case 6:
                IObjectWrapper wrapper5 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                Y1(wrapper5);
                break;
                case 7:
                IObjectWrapper wrapper6 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Code 7 reads a RewardItemParcel through its CREATOR right after the binder and
                // passes both to s4.
                RewardItemParcel rewardItem = (RewardItemParcel)ParcelReader.createParcelable(data, RewardItemParcel.CREATOR);
                ParcelReader.b(data);
                s4(wrapper6, rewardItem);
                break;
                case 8:
                IObjectWrapper wrapper7 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                zze(wrapper7);
                break;
                case 9:
                IObjectWrapper wrapper8 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Code 9 reads an int after the binder and passes it with the wrapper to y0.
                int value = data.readInt();
                ParcelReader.b(data);
                y0(wrapper8, value);
                break;
                case 10:
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                l1();
                break;
                case 11:
                IObjectWrapper wrapper9 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelReader.b(data);
                J1(wrapper9);
                break;
                case 12:
                // Code 12 reads a Bundle and discards it. No listener method is called, yet the
                // reply still reports success.
                ParcelReader.createParcelable(data, Bundle.CREATOR);
                ParcelReader.b(data);
                break;
            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }
        // Handled codes write only the no-exception header, since none of these listener methods
        // return a value.
        reply.writeNoException();
        return true;
    }
}
