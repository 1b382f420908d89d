package app.ui;


import app.databinding.NativeViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a native ad row; the binding's root layout becomes the item view.
 */
public final class NativeAdViewHolder extends BaseHolder<NativeAd> {
    public final NativeViewBinding binding;

    public NativeAdViewHolder(NativeViewBinding nativeViewBinding) {
        super(nativeViewBinding.root);
        Intrinsics.checkNotNullExpressionValue(nativeViewBinding.root, "itemView.root");
        this.binding = nativeViewBinding;
    }
}
