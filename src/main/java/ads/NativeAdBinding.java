package ads;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of the home screen's native-ad include (layout_native_home); the ad view goes into shimmer. */
public final class NativeAdBinding implements ViewBinding {
  public final ShimmerFrameLayout root;

  public final ShimmerFrameLayout shimmer;

  public NativeAdBinding(final ShimmerFrameLayout root, final ShimmerFrameLayout shimmer) {
    this.root = root;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
