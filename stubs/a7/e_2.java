// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package a7;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends Handler {
    public e_2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
