package app.ui;

import android.widget.RelativeLayout;

import app.databinding.NativeViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a native ad row; the binding's root layout becomes the item view.
 */
public final class PackViewHolder extends BaseHolder<NativeAd> {
    public final NativeViewBinding binding;

    public PackViewHolder(NativeViewBinding nativeViewBinding) {
        super(nativeViewBinding.root);
        RelativeLayout relativeLayout = nativeViewBinding.root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "itemView.root");
        this.binding = nativeViewBinding;
    }
}
