// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package n6;

import android.content.ComponentName;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class y0_2 {
    public final HashMap<q0_2, q0_2> a = new HashMap<>();
    public int b = 2;
    public boolean c;
    public IBinder d;
    public ComponentName f;

    public y0_2(a1_2 supervisor, x0_2 config) {
    }

    public void a(String clientName, Executor executor) {
    }
}
