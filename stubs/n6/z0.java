// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package n6;

import android.os.Handler;
import android.os.Message;

public final class z0 implements Handler.Callback {
    public z0(a1_2 supervisor) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
