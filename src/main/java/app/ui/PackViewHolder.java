package app.ui;

import android.widget.RelativeLayout;

import app.databinding.NativeViewBinding;
import app.nativead.NativeAdData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a native ad row; the binding's root layout becomes the item view.
 */
public final class PackViewHolder extends BaseHolder<NativeAdData> {
    public final NativeViewBinding binding;

    public PackViewHolder(NativeViewBinding nativeViewBinding) {
        super(nativeViewBinding.root);
        RelativeLayout relativeLayout = nativeViewBinding.root;
        Intrinsics.e(relativeLayout, "itemView.root");
        this.binding = nativeViewBinding;
    }
}
