package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import viewbinding.ViewBindingRoot;

/**
 * Exposes only a FrameLayout root, and getRoot returns that same instance.
 */
public final class FrameBinding implements ViewBindingRoot {
  public final FrameLayout root;

  public FrameBinding(final FrameLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
