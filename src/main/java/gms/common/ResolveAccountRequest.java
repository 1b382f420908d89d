/*
 * Parcelable request that carries a version code, an Account, a session id and a
 * GoogleSignInAccount. writeToParcel writes them under SafeParcel field ids, and CREATOR reads
 * them back into a new instance.
 */
package gms.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR;
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    static {
        // Android finds a Parcelable's creator through this static field named CREATOR.
        CREATOR = new ResolveAccountRequestCreator();
    }

    public ResolveAccountRequest(final int versionCode, final Account account, final int sessionId, final GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Field ids 1 to 4 must match the ids ResolveAccountRequestCreator reads. Renumbering one breaks parcels written
        // before the change.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With writeNull false, a null account is not written as a field at all.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        // Fills in the object's total length at start, so a reader can skip the whole object or
        // any unknown fields.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
