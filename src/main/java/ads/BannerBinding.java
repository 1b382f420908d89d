package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of the included banner layout (layout_banner): a container the banner ad goes into. */
public final class BannerBinding implements ViewBinding {
  public final FrameLayout root;

  private BannerBinding(final FrameLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static BannerBinding bind(final View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new BannerBinding((FrameLayout) view);
  }
}
