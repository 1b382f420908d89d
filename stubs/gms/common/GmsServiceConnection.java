// Stand-in: Google Play services basement's GmsServiceConnection (not served under this name); only what src/gms calls.
package gms.common;

import android.content.ServiceConnection;

public interface GmsServiceConnection extends ServiceConnection {
}
