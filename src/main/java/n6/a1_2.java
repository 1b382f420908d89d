package n6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Keeps one record per config in d; every connection bound with an equal config shares that
 * record.
 */
public final class a1_2 extends g_2 {
    @GuardedBy("connectionStatus")
    public final HashMap d = new HashMap<>();
    public final Context e;
    public volatile a7.e_2 f;
    public final ConnectionTracker g;
    public final long h;
    public final long i;

    public a1_2(final Context applicationContext, final Looper looper) {
        z0 handlerCallback = new z0(this);
        // Stores the application context rather than the one passed in, so the caller's context is
        // not held.
        this.e = applicationContext.getApplicationContext();
        this.f = new a7.e_2(looper, handlerCallback);
        this.g = ConnectionTracker.getInstance();
        this.h = 5000L;
        this.i = 300000L;
    }

    @Override
    public final boolean d(final x0_2 config, final q0_2 serviceConnection, final String clientName, final Executor executor) {
        synchronized (this.d) {
            y0_2 record = (y0_2) this.d.get(config);
            boolean b = false;
            if (record == null) {
                record = new y0_2(this, config);
                record.a.put(serviceConnection, serviceConnection);
                record.a(clientName, executor);
                this.d.put(config, record);
            }
            else {
                // Drops any pending message 0 for this config before the record is reused.
                this.f.removeMessages(0, config);
                if (record.a.containsKey(serviceConnection)) {
                    // A connection may join a record only once; binding it again throws.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(config.toString()));
                }
                record.a.put(serviceConnection, serviceConnection);
                final int state = record.b;
                // 1: already connected, report at once; 2: not bound, bind again
                if (state == 1) {
                    serviceConnection.onServiceConnected(record.f, record.d);
                }
                else if (state == 2) {
                    record.a(clientName, executor);
                }
            }
            // The return value is record.c after the join, for both new and reused records.
            if (record.c) {
                b = true;
            }
            return b;
        }
    }
}
