/*
 * Data-binding base for a layout whose content is a ViewStub, reached through viewStub's proxy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
  public final androidx.databinding.ViewStubProxy viewStub;

  public FragmentViewstubBinding(final Object _bindingComponent, final View _root,
      final androidx.databinding.ViewStubProxy viewStub) {
    // 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.viewStub = viewStub;
  }
}
