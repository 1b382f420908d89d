package n6;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class b0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<b0> CREATOR;
    public final int v;
    public final Account w;
    public final int x;
    public final GoogleSignInAccount y;

    static {
        // The creator matches fields by id, so a field missing from the parcel keeps its default
        // of 0 or null.
        CREATOR = (Parcelable.Creator)new c0_2();
    }

    public b0(final int versionCode, final Account account, final int sessionId, final GoogleSignInAccount signInAccount) {
        this.v = versionCode;
        this.w = account;
        this.x = sessionId;
        this.y = signInAccount;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Field ids 1 to 4 must match the ids c0_2 reads. Renumbering one breaks parcels written
        // before the change.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.v);
        SafeParcelWriter.writeParcelable(parcel, 2, (Parcelable)this.w, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.x);
        SafeParcelWriter.writeParcelable(parcel, 4, (Parcelable)this.y, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
