/*
 * Wraps a single FrameLayout as a ViewBinding, and getRoot returns it unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  public final FrameLayout root;

  public FrameBinding(final FrameLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
