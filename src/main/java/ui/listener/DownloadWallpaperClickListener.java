package ui.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

import util.Executors;

public final class DownloadWallpaperClickListener implements View.OnClickListener {

    public final PreviewWallpaperActivity activity;

    public DownloadWallpaperClickListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreviewWallpaperActivity activity = this.activity;
        // Loads wallpaperUrl as a Bitmap for this activity.
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.b_2.b(activity).g(activity)
                .asBitmap().load(activity.wallpaperUrl);
        // The bitmap goes to BitmapSaveTarget, passing MAIN_THREAD_EXECUTOR along with it.
        requestBuilder.B(new PreviewWallpaperActivity.BitmapSaveTarget(activity), null,
                requestBuilder, Executors.MAIN_THREAD_EXECUTOR);
    }
}
