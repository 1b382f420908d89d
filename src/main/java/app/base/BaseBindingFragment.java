/*
 * Base fragment that builds its view from a subclass ViewBinding. It registers six activity-result
 * callbacks during construction. onCreateView stores the binding, and onViewCreated then calls
 * onPreViewSetup, setupViews and setupListeners in that order. Subclasses may read binding in all
 * three hooks, but only after onCreateView has run.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView assigns it; use getBinding to fail loudly on early access.
     */
    public VB binding;

    public abstract VB createBinding(ViewGroup container);

    public abstract void setupViews();

    public abstract void setupListeners();

    public void onPreViewSetup() {}

    /**
     * AndroidX accepts registerForActivityResult only before the fragment reaches the CREATED
     * state, which is why registration happens here rather than in onCreate or later.
     */
    public BaseBindingFragment() {
        // Activity result launchers are registered while the fragment is constructed
        RequestMultiplePermissions hostContract = new RequestMultiplePermissions();
        registerForActivityResult(hostContract, new MultiplePermissionsResultCallback(this));
        RequestPermission permissionContract = new RequestPermission();
        registerForActivityResult(permissionContract, new PermissionResultCallback(this));
        RequestMultiplePermissions defaultContract = new RequestMultiplePermissions();
        registerForActivityResult(defaultContract, result -> { });
        StartActivityForResult resultContract = new StartActivityForResult();
        registerForActivityResult(resultContract, new ActivityResultReceiver(this));
        RequestPermission requestPermissionContract = new RequestPermission();
        registerForActivityResult(requestPermissionContract, new ActivityResultHandler(this));
        StartActivityForResult writeSettingsContract = new StartActivityForResult();
        // This handler checks the write-settings permission when the launched activity returns and
        // warns if it is still missing.
        registerForActivityResult(writeSettingsContract, new WriteSettingsResultHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB binding = this.createBinding(container);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        return this.getBinding().getRoot();
    }

    /**
     * Only delegates to super; it is final, so subclasses place their setup in the view hooks
     * instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onPreViewSetup runs first, so subclasses can prepare state that setupViews and
        // setupListeners depend on.
        onPreViewSetup();
        setupViews();
        setupListeners();
    }

    /**
     * Throws once throwUninitializedPropertyAccessException returns, so callers must not use it
     * before the view is created.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null)
            return vb;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
