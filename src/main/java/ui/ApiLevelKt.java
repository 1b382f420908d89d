/*
 * Reports whether the device runs API level 33 (Tiramisu) or newer.
 */
package ui;

import android.os.Build;

public final class ApiLevelKt {

    public static final boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
