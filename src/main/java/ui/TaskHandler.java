/*
 * TaskHandler is one callback object whose target is cast per method. apply walks cursor rows and
 * records each count and name as events dropped for being too old. then either parses a messaging
 * token response bundle or, for kind 2, finishes an enqueued Crashlytics report by deleting its
 * file. onActivityResult forwards a permission result to the BaseActivity's permissionCallback if
 * one is set.
 */
package ui;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import crashlytics.CrashlyticsReportWithSessionId;
import crashlytics.Logger;
import crashlytics.SessionReportingCoordinator;

import datatransport.SQLiteEventStoreFunction;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import messaging.GmsRpc;

/**
 * kind selects the branch in then: 2 handles a Crashlytics report and every other value, including
 * the 0 used by BaseActivity, handles a token response.
 */
public final class TaskHandler
        implements ActivityResultCallback, SQLiteEventStoreFunction, Continuation {
    public final int kind;
    public final Object target;

    public TaskHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // SQLiteEventStoreFunction
    public final Object apply(Object obj) {
        SQLiteEventStore this$0 = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        this$0.getClass();
        // Each row gives a count in column 0 and a name in column 1; this method does not close
        // the cursor.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            this$0.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override // Continuation
    public final Object then(Task task) throws IOException {
        switch (this.kind) {
            default:
                GmsRpc rpc = (GmsRpc) this.target;
                rpc.getClass();
                // getResult(IOException.class) rethrows an IOException that failed the task as is,
                // so it leaves then unwrapped.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // registration_id is looked up first, then unregistered; whichever is present
                    // is returned as the result string.
                    String token = bundle.getString("registration_id");
                    if (token == null) {
                        token = bundle.getString("unregistered");
                        if (token == null) {
                            String error = bundle.getString("error");
                            // An error of RST becomes INSTANCE_ID_RESET and any other error string
                            // becomes the exception message as is; a bundle with none of the three
                            // keys is logged and reported as SERVICE_NOT_AVAILABLE.
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return token;
                }
                // A null bundle is reported the same way as an unusable reply.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            case 2:
                SessionReportingCoordinator this$0 = (SessionReportingCoordinator) this.target;
                this$0.getClass();
                // A failed enqueue is logged with the task's exception and returns false, leaving
                // the report file in place.
                if (!task.isSuccessful()) {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return false;
                }
                CrashlyticsReportWithSessionId crashlyticsReport = (CrashlyticsReportWithSessionId) task.getResult();
                Logger logger = Logger.DEFAULT_LOGGER;
                logger.d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport.getSessionId());
                File reportFile = crashlyticsReport.getReportFile();
                // Once enqueued, true is returned whether or not the delete succeeds; a failed
                // delete only adds a warning, and the file stays on disk.
                if (reportFile.delete()) {
                    logger.d("Deleted report file: " + reportFile.getPath());
                    return true;
                }
                logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                return true;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity this$0 = (BaseActivity) this.target;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<? super Boolean, Unit> callback = this$0.permissionCallback;
        // With no callback set, the permission result is dropped.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            callback.invoke(it);
        }
    }
}
