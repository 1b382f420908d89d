package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the third constructor argument as a public final field. The first two go to
 * ViewDataBinding.
 */
public abstract class ComponentBaseBinding extends ViewDataBinding {
  public final androidx.databinding.ViewStubProxy bindingComponent;

  public ComponentBaseBinding(final Object _bindingComponent, final View _root,
      final androidx.databinding.ViewStubProxy bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.bindingComponent = bindingComponent;
  }
}
