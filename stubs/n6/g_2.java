// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package n6;

import java.util.concurrent.Executor;

public abstract class g_2 {
    public abstract boolean d(x0_2 config, q0_2 serviceConnection, String clientName, Executor executor);
}
