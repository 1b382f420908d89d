/*
 * Glide listener that hands the loaded icon bitmap straight back as a parcelable result extra,
 * with no file written.
 */
package pick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import model.IconItem;

/** Launcher icon pick: returns the icon bitmap in the result extra "icon" and closes the picker. */
public final class LauncherIconPickListener implements RequestListener<Bitmap> {
    public final Activity activity;
    public final IconItem item;

    public LauncherIconPickListener(Activity activity, IconItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // On failure nothing is returned and the picker stays open.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Intent result = new Intent().putExtra("icon", resource);
        // setResult and finish are posted to the UI thread, and run at once when the callback is
        // already on it.
        activity.runOnUiThread(() -> {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        });
        // False lets Glide also hand the bitmap on to its target.
        return false;
    }
}
