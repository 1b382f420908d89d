// Stand-in: scrambled internal of Firebase Crashlytics (not served); only what src/ui calls.
package bb;

import android.util.Log;

public class b_2 {
    public static final b_2 w = new b_2();

    public void e(String msg) {
        Log.d("FirebaseCrashlytics", msg);
    }

    public void j(String msg, Throwable t) {
        Log.w("FirebaseCrashlytics", msg, t);
    }
}
