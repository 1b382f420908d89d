package n6;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b0 extends o6.a_2 {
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
        final int start = f7.v_2.o(parcel, 20293);
        f7.v_2.g(parcel, 1, this.v);
        f7.v_2.i(parcel, 2, (Parcelable)this.w, flags);
        f7.v_2.g(parcel, 3, this.x);
        f7.v_2.i(parcel, 4, (Parcelable)this.y, flags);
        f7.v_2.p(parcel, start);
    }
}
