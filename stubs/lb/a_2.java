package lb;

import android.app.Activity;

/**
 * Stand-in for an unknown SDK call (scrambled name, most likely the ad wrapper's) that
 * BaseActivity.onResume makes with (activity, null, null, 0). It does nothing here.
 */
public final class a_2 {
    public static void a(Activity activity, Object first, Object second, int flags) {
    }
}
