/*
 * Glide request listener that MixedAdapter attaches to each wallpaper thumbnail. It hides that
 * row's shimmer view once the image is ready and leaves it visible on failure. Both callbacks
 * return false, so Glide still applies the image or its failure handling.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import app.databinding.WallpaperItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbShimmerListener implements RequestListener<Drawable> {
    public final WallpaperItemBinding binding;

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View shimmer = this.binding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
        shimmer.setVisibility(View.GONE);
        // False means the listener has not consumed the event, so Glide still puts the drawable
        // into the ImageView.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The shimmer is not hidden here, so a failed row keeps its loading look.
        return false;
    }

    public ThumbShimmerListener(WallpaperItemBinding wallpaperItemBinding) {
        this.binding = wallpaperItemBinding;
    }
}
