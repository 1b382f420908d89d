package n6;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c0_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = o6.b_2.o(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int versionCode = 0;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            final char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            o6.b_2.n(parcel, header);
                        }
                        else {
                            googleSignInAccount = o6.b_2.c(parcel, header, (Parcelable.Creator<GoogleSignInAccount>)GoogleSignInAccount.CREATOR);
                        }
                    }
                    else {
                        sessionId = o6.b_2.k(parcel, header);
                    }
                }
                else {
                    account = o6.b_2.c(parcel, header, (Parcelable.Creator<Account>)Account.CREATOR);
                }
            }
            else {
                versionCode = o6.b_2.k(parcel, header);
            }
        }
        o6.b_2.h(parcel, end);
        return new b0(versionCode, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new b0[size];
    }
}
