/*
 * Base for full-screen dialogs built from a subclass ViewBinding. onCreate calls onInit before any
 * view exists. onCreateView stores the binding and returns its root. onViewCreated runs
 * setupListeners and then setupViews.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.onepack.appicon.iconpacks.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {

    /**
     * Null before onCreateView. Reading it through getBinding turns early access into an exception
     * instead of a silent null.
     */
    public VB binding;

    public abstract VB createBinding(ViewGroup container);

    public void onInit() {}

    public abstract void setupViews();

    public abstract void setupListeners();

    @Override
    public final int getTheme() {
        // Every subclass gets the FullScreenDialog style; the method is final, so subclasses
        // cannot pick another theme.
        return R.style.FullScreenDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB binding = this.createBinding(container);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        Logger.log("onCreateView");
        // getBinding cannot throw here because the field was assigned just above.
        return this.getBinding().getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onInit runs after the dialog is created but before onCreateView, so binding is still
        // unset inside it.
        onInit();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("onViewCreated");
        setupListeners();
        setupViews();
    }

    /**
     * If the binding is not set yet, throwUninitializedPropertyAccessException is called. Should
     * that return, throw null raises NullPointerException.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if(vb != null)
            return vb;

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
