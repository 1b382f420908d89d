package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.k1_2;
import androidx.fragment.app.p;

import e.b_2;
import e.c_2;
import e.d_2;

import g5.ActivityResultReceiver;
import g5.HostFragment;

import d2.a_2;
import kc.j_2;

import t0.PermissionResultCallback;

/**
 * Subclasses provide the binding. Once the view exists, onPreViewSetup, setupViews and
 * setupListeners run in that order.
 */
public abstract class BaseBindingFragment<VB extends a_2> extends p {
    
    public static final int REQUEST_CODE = 0;

    public VB binding;

    public abstract VB createBinding(ViewGroup container);

    public abstract void setupViews();

    public abstract void setupListeners();

    public void onPreViewSetup() {}

    public BaseBindingFragment() {
        // Activity result launchers are registered while the fragment is constructed
        b_2 hostContract = new b_2();
        Q(new HostFragment(this), hostContract);
        c_2 permissionContract = new c_2();
        Q(new PermissionResultCallback(this), permissionContract);
        b_2 defaultContract = new b_2();
        Q(new k1_2(), defaultContract);
        d_2 resultContract = new d_2();
        Q(new ActivityResultReceiver(this), resultContract);
        c_2 requestPermissionContract = new c_2();
        Q(new ActivityResultHandler(this), requestPermissionContract);
        d_2 writeSettingsContract = new d_2();
        Q(new WriteSettingsResultHandler(this), writeSettingsContract);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        VB binding = this.createBinding(container);
        j_2.f(binding, "<set-?>");
        // Set before getBinding runs, so getBinding returns normally here and in every later
        // callback.
        this.binding = binding;
        return this.getBinding().getRoot();
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
    }

    @Override
    public final void N(View view) {
        j_2.f(view, "view");
        // Runs after the binding is set but before any views or listeners are set up.
        onPreViewSetup();
        setupViews();
        setupListeners();
    }

    /**
     * Throws once j_2.l returns, so callers must not use it before the view is created.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null)
            return vb;
        j_2.l("binding");
        throw null;
    }

}
