/*
 * Base bottom sheet whose content view comes from a subclass-built ViewBinding. onCreate passes
 * the fragment's arguments to onInit. onCreateView stores the binding and returns its root.
 * onViewCreated then wires listeners before setting up views, so binding is already set for both
 * of those calls.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

public abstract class BaseBindingBottomSheet<VB extends ViewBinding> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Null until onCreateView runs; subclasses must not read it in onInit.
     */
    public VB binding;

    public void onInit(Bundle savedInstanceState) {}

    public abstract VB createBinding(ViewGroup container);

    public abstract void setupViews();

    public abstract void setupListeners();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onInit receives getArguments(), not the saved state, so it gets null when no arguments
        // were set.
        onInit(getArguments());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB binding = this.createBinding(container);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        Logger.log("onCreateView");
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("onViewCreated");
        setupListeners();
        setupViews();
    }

}
