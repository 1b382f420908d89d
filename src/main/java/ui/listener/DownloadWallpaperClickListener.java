package ui.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.iconpacks.view.activity.BitmapSaveTarget;
import com.example.iconpacks.view.activity.PreviewWallpaperActivity;

public final class DownloadWallpaperClickListener implements View.OnClickListener {

    public final PreviewWallpaperActivity activity;

    public DownloadWallpaperClickListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Loads imageUrl as a Bitmap for this activity.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this.activity)
                .asBitmap().load(this.activity.imageUrl);
        // The bitmap goes to BitmapSaveTarget on the main thread.
        requestBuilder.into(new BitmapSaveTarget(this.activity));
    }
}
