// Stand-in: scrambled internal of Google Play services basement (not served under this name); only what src/n6 calls.
package n6;

import android.content.ServiceConnection;

public interface q0_2 extends ServiceConnection {
}
