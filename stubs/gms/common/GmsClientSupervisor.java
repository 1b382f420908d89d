// Stand-in: Google Play services basement's GmsClientSupervisor, whose abstract bind method is obfuscated differently in the served version; only what src/gms calls.
package gms.common;

import com.google.android.gms.common.internal.zzn;

import java.util.concurrent.Executor;

public abstract class GmsClientSupervisor {
    public abstract boolean bindService(zzn config, GmsServiceConnection serviceConnection, String clientName, Executor executor);
}
