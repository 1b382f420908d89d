/*
 * Each position is classified by the runtime type of its item: NativeAd rows get an ad view, and
 * WallpaperDetailModel rows get a thumbnail loaded through Glide. A wallpaper tap sends the full
 * original URL to the constructor's callback. submitData replaces all items at once. The list is
 * read with getOrNull, so an index past the end binds nothing, but getItemViewType throws for it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import ads.NativeAdBinder;

import app.apply.PreviewWallpaperLambda;
import app.base.BaseBindingAdapter;
import app.databinding.NativeViewBinding;
import app.databinding.WallpaperItemBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import app.view.ViewUtils;
import app.wallpaper.WallpaperDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mixes native ad rows and wallpaper rows in one list. The view types from getItemViewType must
 * match the cases in createBinding.
 */
public final class MixedAdapter extends BaseBindingAdapter<ViewBinding, Object> {
    /**
     * Receives the wallpaper's origin URL on a tap. It is called without a null check, so it must
     * not be null when wallpaper rows are shown.
     */
    public final Function1<String, Unit> onOriginClick;

    public MixedAdapter(PreviewWallpaperLambda previewWallpaperLambda) {
        this.onOriginClick = previewWallpaperLambda;
    }

    // View type 0 is a native ad, 1 is a wallpaper.
    @Override
    public final int getItemViewType(int position) {
        Object item = kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item instanceof NativeAd) {
            return 0;
        }
        if (item instanceof WallpaperDetailModel) {
            return 1;
        }
        // Any other item type, or a null item from an index past the end, fails here rather than
        // binding a blank row.
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override // app.base.BaseBindingAdapter
    public final ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // 0 inflates the native ad layout and 1 the wallpaper layout; any other value throws.
        if (viewType != 0) {
            if (viewType == 1) {
                return WallpaperItemBinding.inflate(layoutInflater, recyclerView);
            }
            throw new IllegalArgumentException("Invalid view type");
        }
        return NativeViewBinding.inflate(layoutInflater, recyclerView);
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        final Object item = kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            if ((binding instanceof NativeViewBinding) && (item instanceof NativeAd)) {
                NativeViewBinding nativeViewBinding = (NativeViewBinding) binding;
                Context context = nativeViewBinding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                // A fresh ad view is built on every bind, including when a recycled row is bound
                // again.
                View adView = NativeAdBinder.createNativeAdView(context, (NativeAd) item);
                ViewGroup viewGroup = nativeViewBinding.shimmer;
                // The shimmer container is emptied first, so a recycled row holds only the current
                // ad.
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                // Half the screen width minus 35 dp in system density. Example: 1080 px wide at
                // density 3 gives 540 - 105 = 435 px, and the height becomes 717 px.
                int width = displayMetrics.widthPixels / 2 - (int) (35 * Resources.getSystem().getDisplayMetrics().density);
                ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                // The height is written into the existing params object in place; when the view
                // has no params, no size is set.
                if (layoutParams != null) {
                    layoutParams.height = (int) (width * 1.65d);
                }
            } else if ((binding instanceof WallpaperItemBinding) && (item instanceof WallpaperDetailModel)) {
                WallpaperItemBinding wallpaperItemBinding = (WallpaperItemBinding) binding;
                ConstraintLayout root = wallpaperItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                ViewUtils.setCornerRadius(root, 16);
                // Glide is scoped to the row's context, so the request follows that context's
                // lifecycle.
                RequestManager requestManager = Glide.with(wallpaperItemBinding.root.getContext());
                String thumbUrlFull = ((WallpaperDetailModel) item).getThumbUrlFull();
                // The listener only hides the row's shimmer once the image is ready.
                // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
                RequestBuilder<Drawable> requestOptions = requestManager.asDrawable()
                        .load(thumbUrlFull).listener(new ThumbShimmerListener(wallpaperItemBinding)).diskCacheStrategy(DiskCacheStrategy.ALL);
                // Disabling GIF animation makes an animated thumbnail show as a still frame.
                RequestBuilder<Drawable> requestBuilder = requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                ImageView imageView = wallpaperItemBinding.image;
                requestBuilder.into(imageView);
                final class OriginClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // The captured item gives the full origin URL, not the thumbnail URL that
                        // was loaded.
                        MixedAdapter.this.onOriginClick.invoke(((WallpaperDetailModel) item).getOriginUrlFull());
                        return Unit.INSTANCE;
                    }

                    public OriginClickHandler() {
                        super(1);
                    }
                }
                ViewUtils.setOnClick(imageView, new OriginClickHandler());
            }
        }
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public final void submitData(java.util.List<?> list) {
        // A null list leaves the adapter empty, not unchanged.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
