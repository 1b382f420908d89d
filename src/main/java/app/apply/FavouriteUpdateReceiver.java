/*
 * Receives broadcasts; onReceive only checks that the intent is non-null and takes no other
 * action.
 */
package app.apply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
