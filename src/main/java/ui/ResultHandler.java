/*
 * ResultHandler is one callback object with three roles, each casting target to its own type: it
 * runs cleanUp on an EventStore and returns its result, logs a BaseActivity's ActivityResult at
 * error level, and forwards analytics bundles to an AnalyticsDeferredProxy.
 */
package ui;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import crashlytics.AnalyticsDeferredProxy;
import crashlytics.AnalyticsEventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler
        implements ActivityResultCallback, SynchronizationGuard.CriticalSection, AnalyticsEventLogger {
    public final Object target;

    public ResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity this$0 = (BaseActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.e(BaseActivity.TAG, "ActivityResultContracts result= " + result);
    }

    /**
     * The proxy's analyticsEventLogger field is read on each call, so a logger installed later by
     * AnalyticsHandler.handle is used from then on.
     */
    @Override // AnalyticsEventLogger
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(bundle);
    }
}
