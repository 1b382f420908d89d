/*
 * Static helpers for short toasts, in-process broadcasts, opening this app's store listing and
 * asking for an in-app review, the last falling back to the listing.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void sendLocalBroadcast(Context context, Intent intent) {
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Opens this app's store page: market:// first, the web page when no store app is there. */
    public static void openStorePage(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same intent, flags kept, is retried with the https page of the same package.
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** Shows the in-app review flow; falls back to the store page when it can't be shown. */
    public static void rateApp(Context context) {
        if (!(context instanceof Activity)) {
            // The review flow needs an Activity, so other contexts go straight to the store page.
            openStorePage(context);
            return;
        }
        Activity activity = (Activity) context;
        ReviewManager manager = ReviewManagerFactory.create(context);
        // The review info is requested asynchronously; a failed request also falls back to the
        // store page.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            } else {
                openStorePage(activity);
            }
        });
    }
}
