package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import com.onepack.appicon.iconpacks.R;

import d2.a_2;
import kc.j_2;

import u5.LogUtils;

public abstract class BaseBindingDialogFragment<VB extends a_2> extends n_2 {

    public VB binding;

    public abstract VB createBinding(ViewGroup container);

    public void onInit() {}

    public abstract void setupViews();

    public abstract void setupListeners();

    @Override
    public final int b0() {
        return R.style.FullScreenDialog;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        // Assigned before getBinding is called below, so that call never reaches its null branch.
        VB binding = this.createBinding(container);
        j_2.f(binding, "<set-?>");
        this.binding = binding;
        LogUtils.log("onCreateView");
        return this.getBinding().getRoot();
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        onInit();
    }

    @Override
    public final void N(View view) {
        j_2.f(view, "view");
        LogUtils.log("onViewCreated");
        setupListeners();
        setupViews();
    }

    /**
     * If the binding is not set yet, j_2.l is called. Should that return, throw null raises
     * NullPointerException.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if(vb != null)
            return vb;

        j_2.l("binding");
        throw null;
    }
}
