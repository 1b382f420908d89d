/*
 * Shares service bindings among clients. Under the connectionStatus lock, bindService finds or
 * creates the ConnectionStatus record for a config and adds the caller's connection to it.
 * Depending on the record's state, it binds, reports the existing connection at once, or does
 * nothing further. A connection may join a given record once. The handler runs on the given looper
 * with a SupervisorHandlerCallback that holds this supervisor.
 */
package gms.common;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzn;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Keeps one record per config in connectionStatus; every connection bound with an equal config shares that
 * record.
 */
public final class GmsClientSupervisorImpl extends GmsClientSupervisor {
    /**
     * Maps each config to its ConnectionStatus. The map is a raw type, so lookups need a cast.
     * bindService holds this map's own monitor for every access.
     */
    @GuardedBy("connectionStatus")
    public final HashMap connectionStatus = new HashMap<>();
    public final Context applicationContext;
    public volatile zzi handler;
    public final ConnectionTracker connectionTracker;
    public final long h;
    public final long i;

    public GmsClientSupervisorImpl(final Context context, final Looper looper) {
        SupervisorHandlerCallback handlerCallback = new SupervisorHandlerCallback(this);
        this.applicationContext = context.getApplicationContext();
        this.handler = new zzi(looper, handlerCallback);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.h = 5000L;
        this.i = 300000L;
    }

    @Override
    public final boolean bindService(final zzn config, final GmsServiceConnection serviceConnection, final String clientName, final Executor executor) {
        // Lookup, creation and joining happen under one lock, so two threads binding an equal
        // config cannot create two records.
        synchronized (this.connectionStatus) {
            ConnectionStatus record = (ConnectionStatus) this.connectionStatus.get(config);
            boolean b = false;
            if (record == null) {
                record = new ConnectionStatus(this, config);
                record.serviceConnections.put(serviceConnection, serviceConnection);
                // bind runs before put, so if it throws, no record is stored for the config.
                record.bind(clientName, executor);
                this.connectionStatus.put(config, record);
            }
            else {
                // This runs before the duplicate check, so it runs even when the next line throws.
                this.handler.removeMessages(0, config);
                if (record.serviceConnections.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(config.toString()));
                }
                record.serviceConnections.put(serviceConnection, serviceConnection);
                final int state = record.state;
                // 1: already connected, report at once; 2: not bound, bind again
                if (state == 1) {
                    // The callback runs synchronously while the map lock is still held.
                    serviceConnection.onServiceConnected(record.componentName, record.binder);
                }
                else if (state == 2) {
                    record.bind(clientName, executor);
                }
            }
            // The return value is record.bound after the join, for both new and reused records.
            if (record.bound) {
                b = true;
            }
            return b;
        }
    }
}
