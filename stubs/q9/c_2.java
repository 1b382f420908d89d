// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package q9;

import android.os.Bundle;

import com.google.android.gms.internal.ads.sb_2;

import java.util.concurrent.TimeUnit;

public class c_2 implements a_2 {
    public c_2(sb_2 logger, TimeUnit unit) {
    }

    @Override
    public void g(Bundle bundle) {
    }
}
