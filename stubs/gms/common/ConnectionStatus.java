// Stand-in: Google Play services basement's per-config connection record (package-private there); only what src/gms calls.
package gms.common;

import android.content.ComponentName;
import android.os.IBinder;

import com.google.android.gms.common.internal.zzn;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionStatus {
    public final HashMap<GmsServiceConnection, GmsServiceConnection> serviceConnections = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionStatus(GmsClientSupervisorImpl supervisor, zzn config) {
    }

    public void bind(String clientName, Executor executor) {
    }
}
