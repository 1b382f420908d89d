package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d2.a_2;
import kc.j_2;

import u5.LogUtils;

public abstract class BaseBindingBottomSheet<VB extends a_2> extends com.google.android.material.bottomsheet.c_2 {

    public VB binding;

    public void onInit(Bundle savedInstanceState) {}

    public abstract VB createBinding(ViewGroup container);

    public abstract void setupViews();

    public abstract void setupListeners();


    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        onInit(B);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        // The binding is stored before the root is returned, so setupListeners and setupViews can
        // use it.
        VB binding = this.createBinding(container);
        j_2.f(binding, "<set-?>");
        this.binding = binding;
        LogUtils.log("onCreateView");
        return this.binding.getRoot();
    }

    @Override
    public final void N(View view) {
        j_2.f(view, "view");
        LogUtils.log("onViewCreated");
        // Listeners are set up before views here, the reverse of BaseBindingFragment.
        setupListeners();
        setupViews();
    }

}
