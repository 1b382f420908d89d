// Stand-in: Firebase Crashlytics' Logger (not served); only what src/ui calls.
package crashlytics;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void d(String msg) {
        Log.d("FirebaseCrashlytics", msg);
    }

    public void w(String msg, Throwable t) {
        Log.w("FirebaseCrashlytics", msg, t);
    }
}
