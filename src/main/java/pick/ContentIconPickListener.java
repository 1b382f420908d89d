/*
 * When Glide delivers the icon bitmap, writes it as a new PNG row in the external MediaStore
 * images collection and finishes the activity with that row's Uri as a RESULT_OK result.
 */
package pick;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.OutputStream;

import model.IconItem;

/** PICK / GET_CONTENT: stores the icon as a PNG in MediaStore and returns its content Uri. */
public final class ContentIconPickListener implements RequestListener<Bitmap> {
    public final Activity activity;
    public final IconItem item;

    public ContentIconPickListener(Activity activity, IconItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling; the picker gets no result
        // here and stays open.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The row is named after the drawable, so drawable ic_camera becomes ic_camera.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, item.drawableName + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // If writing fails, the picker is neither given a result nor closed.
            return false;
        }
        // The read grant lets the calling app open the Uri without its own storage permission.
        Intent result = new Intent().setDataAndType(uri, "image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.runOnUiThread(() -> {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        });
        return false;
    }
}
