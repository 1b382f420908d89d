/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package app.log;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("IconPack", String.valueOf(message));
    }
}
