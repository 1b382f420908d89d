/*
 * Wraps a layout whose mapped views are the root and one ViewStub, which reaches the superclass
 * through a ViewStubProxy. The dirty flag starts set, invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it, which is all hasPendingBindings reports.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.onepack.appicon.iconpacks.R;

import app.databinding.FragmentViewstubBinding;

/** Data binding of fragment_viewstub: a root holding one ViewStub; no bound expressions. */
public final class FragmentViewstubBindingImpl extends FragmentViewstubBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // mapBindings puts the view with this id at index 1; index 0 is the root.
    sViewsWithIds.put(R.id.viewStub, 1);
  }

  public FragmentViewstubBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Size 2 covers the root and the stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentViewstubBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1]));
    this.viewStub.setContainingBinding(this);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag, since no variables or observed fields exist.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings stays false until invalidateAll runs again.
      mDirtyFlags = 0L;
    }
  }
}
