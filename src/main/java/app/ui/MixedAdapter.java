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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import ads.NativeAdBinder;

import app.apply.PreviewWallpaperLambda;
import app.base.BaseBindingAdapter;
import app.databinding.NativeViewBinding;
import app.databinding.WallpaperItemBinding;
import app.nativead.NativeAdData;
import app.view.ViewUtils;
import app.wallpaper.WallpaperDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mixes native ad rows and wallpaper rows in one list. The view types from e must match the cases
 * in createBinding.
 */
public final class MixedAdapter extends BaseBindingAdapter<d2.a_2, Object> {
    public final Function1<String, Unit> onOriginClick;

    public MixedAdapter(PreviewWallpaperLambda previewWallpaperLambda) {
        this.onOriginClick = previewWallpaperLambda;
    }

    // View type 0 is a native ad, 1 is a wallpaper.
    @Override
    public final int e(int i) {
        // Anything other than an ad or a wallpaper, including null, throws, so items must hold
        // only those two types.
        Object orNull = yb.o_2.A(i, this.items);
        if (orNull instanceof NativeAdData) {
            return 0;
        }
        if (orNull instanceof WallpaperDetailModel) {
            return 1;
        }
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override // app.base.BaseBindingAdapter
    public final d2.a_2 createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int i) {
        Intrinsics.f(recyclerView, "parent");
        // Only types 0 and 1 exist; any other value throws.
        if (i != 0) {
            if (i == 1) {
                return WallpaperItemBinding.inflate(layoutInflater, recyclerView);
            }
            throw new IllegalArgumentException("Invalid view type");
        }
        return NativeViewBinding.inflate(layoutInflater, recyclerView);
    }

    @Override // app.base.BaseBindingAdapter
    public final void bindItem(d2.a_2 viewBindingRoot, int i) {
        d2.a_2 viewBindingRoot2 = viewBindingRoot;
        Intrinsics.f(viewBindingRoot2, "binding");
        final Object orNull = yb.o_2.A(i, this.items);
        if (orNull != null) {
            // Both the binding and the item type must agree, and a mismatch leaves the row
            // unbound.
            if ((viewBindingRoot2 instanceof NativeViewBinding) && (orNull instanceof NativeAdData)) {
                NativeViewBinding nativeViewBinding = (NativeViewBinding) viewBindingRoot2;
                Context context = nativeViewBinding.root.getContext();
                Intrinsics.e(context, "root.context");
                View createNativeAdView = NativeAdBinder.createNativeAdView(context, (NativeAdData) orNull);
                ViewGroup viewGroup = nativeViewBinding.shimmer;
                // Clearing first keeps a recycled ad row to one ad view.
                viewGroup.removeAllViews();
                viewGroup.addView(createNativeAdView);
                Context context2 = nativeViewBinding.root.getContext();
                Intrinsics.e(context2, "root.context");
                DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
                Intrinsics.e(displayMetrics, "context.resources.displayMetrics");
                // Half the screen width minus 35 dp. Example: 1080 px wide at density 3 gives 540
                // - 105 = 435, and the ad height becomes 717 px.
                int round = displayMetrics.widthPixels / 2 - (int) (35 * Resources.getSystem().getDisplayMetrics().density);
                ViewGroup.LayoutParams layoutParams = createNativeAdView.getLayoutParams();
                // A fresh ad view may have no layout params yet, and the height is then left
                // unchanged.
                if (layoutParams != null) {
                    layoutParams.height = (int) (round * 1.65d);
                }
            } else if ((viewBindingRoot2 instanceof WallpaperItemBinding) && (orNull instanceof WallpaperDetailModel)) {
                WallpaperItemBinding wallpaperItemBinding = (WallpaperItemBinding) viewBindingRoot2;
                ConstraintLayout root2 = wallpaperItemBinding.root;
                Intrinsics.e(root2, "root");
                ViewUtils.setCornerRadius(root2, 16);
                Context context3 = wallpaperItemBinding.root.getContext();
                RequestManager requestManager = Glide.b(context3).f(context3);
                String thumbUrlFull = ((WallpaperDetailModel) orNull).getThumbUrlFull();
                // The thumbnail loads into the row image, and ThumbShimmerListener hides the
                // shimmer when its callback fires.
                BaseRequestOptions requestOptions = (RequestBuilder) new RequestBuilder<>(requestManager.v, requestManager, Drawable.class, requestManager.w)
                        .D(thumbUrlFull).C(new ThumbShimmerListener(wallpaperItemBinding)).f(DiskCacheStrategy.a);
                RequestBuilder requestBuilder = (RequestBuilder) requestOptions.n(r3.i_2.b, Boolean.TRUE);
                ImageView imageView = wallpaperItemBinding.image;
                requestBuilder.z(imageView);
                final class OriginClickHandler extends Lambda implements Function1<View, Unit> {
                    @Override // kotlin.jvm.functions.Function1
                    public final Unit invoke(View view) {
                        Intrinsics.f(view, "it");
                        MixedAdapter.this.onOriginClick.invoke(((WallpaperDetailModel) orNull).getOriginUrlFull());
                        return Unit.a;
                    }

                    public OriginClickHandler() {
                        super(1);
                    }
                }
                // Clicking the image passes the wallpaper's origin URL, captured at this bind, to
                // onOriginClick.
                ViewUtils.setOnClick(imageView, new OriginClickHandler());
            }
        }
    }
}
