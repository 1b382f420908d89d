/*
 * Glide request listener for WallpaperAdapter rows. It hides the holder's shimmer view once the
 * image is ready. On failure the shimmer is left visible. Both callbacks return false, so Glide
 * still delivers the result to the target as usual.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerHideListener implements RequestListener<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View shimmer = this.holder.getBinding().shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmer, "binding.shimmer");
        shimmer.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false keeps Glide's default failure handling, and the shimmer stays shown.
        return false;
    }

    public ShimmerHideListener(WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.holder = wallpaperViewHolder;
    }
}
