/*
 * AnalyticsHandler is one callback object whose behavior depends on which interface method runs,
 * each casting the stored target to a different type. As a Task continuation it finishes
 * activating fetched remote config: it resets the fetched-config cache task, clears its storage
 * and pushes the A/B experiments of the activated container. As a deferred handler it connects
 * Crashlytics to the analytics connector once that is available, registering a listener and
 * installing a breadcrumb receiver and event logger on the proxy. As an activity result callback
 * it only checks the result for null.
 */
package ui;

import android.util.Log;

import abt.AbtException;
import abt.FirebaseABTesting;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.AnalyticsDeferredProxy;
import crashlytics.BlockingAnalyticsEventLogger;
import crashlytics.BreadcrumbAnalyticsEventReceiver;
import crashlytics.BreadcrumbHandler;
import crashlytics.CrashlyticsAnalyticsListener;
import crashlytics.CrashlyticsOriginAnalyticsEventLogger;
import crashlytics.Logger;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.ConfigCacheClient;
import remoteconfig.ConfigContainer;
import remoteconfig.FirebaseRemoteConfig;

/**
 * The target is cast per callback: FirebaseRemoteConfig for then, BaseActivity for onActivityResult, and AnalyticsDeferredProxy for handle.
 */
public final class AnalyticsHandler
        implements ActivityResultCallback, Deferred.DeferredHandler, Continuation {
    /**
     * Held untyped; calling a callback whose expected type differs from the target ends in a
     * ClassCastException.
     */
    public final Object target;

    public AnalyticsHandler(Object obj) {
        this.target = obj;
    }

    @Override // Continuation
    public final Object then(Task task) {
        FirebaseRemoteConfig this$0 = (FirebaseRemoteConfig) this.target;
        this$0.getClass();
        // A failed activation returns false before the cache is touched, so the cached configs
        // stay as they were.
        if (!task.isSuccessful()) {
            return false;
        }
        ConfigCacheClient cache = this$0.fetchedConfigsCache;
        // Replaced while holding the cache's own monitor, before storage.clear() runs.
        synchronized (cache) {
            // Swaps the cached task for one already completed with a null result, dropping the
            // previous cached task.
            cache.cachedContainerTask = Tasks.forResult(null);
        }
        cache.storage.clear();
        // A null result still counts as activated: the problem is logged and true is returned.
        if (task.getResult() != null) {
            JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
            FirebaseABTesting abTesting = this$0.abTesting;
            // When abTesting is null, experiments are skipped without any log.
            if (abTesting != null) {
                try {
                    // Either exception below is only logged; the method still returns true.
                    abTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                } catch (AbtException e) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                } catch (JSONException jsonException) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jsonException);
                }
            }
        } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
        }
        return true;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity this$0 = (BaseActivity) this.target;
        Boolean isGranted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws if the permission result delivered is null.
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        isGranted.booleanValue();
    }

    @Override // Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy this$0 = (AnalyticsDeferredProxy) this.target;
        this$0.getClass();
        Logger logger = Logger.DEFAULT_LOGGER;
        logger.d("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger analyticsLogger = new CrashlyticsOriginAnalyticsEventLogger(6, analyticsConnector);
        final CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        // Registration is tried under the clx origin first and, if refused, under crash; the
        // warning about a newer Analytics SDK is logged only when the crash fallback succeeds.
        AnalyticsConnector.AnalyticsConnectorHandle handle = analyticsConnector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Both origins refused: nothing is installed and the proxy keeps the receiver and logger
        // it already had.
        if (handle == null) {
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.d("Registered Firebase Analytics listener.");
        BreadcrumbAnalyticsEventReceiver eventReceiver = new BreadcrumbAnalyticsEventReceiver();
        BlockingAnalyticsEventLogger timedReceiver = new BlockingAnalyticsEventLogger(analyticsLogger, TimeUnit.MILLISECONDS);
        // Locking the proxy makes copying breadcrumbHandlers and publishing the receiver and
        // logger one step for other code synchronized on the same proxy; handlers registered
        // before this point are copied into the new receiver.
        synchronized (this$0) {
            for (BreadcrumbHandler handler : this$0.breadcrumbHandlers) {
                eventReceiver.registerBreadcrumbHandler(handler);
            }
            // Listener and proxy get the same receiver and logger objects, so both paths feed one
            // place.
            listener.breadcrumbReceiver = eventReceiver;
            listener.originEventLogger = timedReceiver;
            this$0.breadcrumbReceiver = eventReceiver;
            this$0.analyticsEventLogger = timedReceiver;
        }
    }
}
