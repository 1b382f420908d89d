/*
 * BaseActivity is a view-binding activity template: onCreate inflates the binding, stores it, sets
 * its root as content and then calls initViews, initListeners, initData and observeData in that
 * order. Three activity result launchers are registered at construction; the one kept in launcher
 * hands permission results to permissionCallback. releaseResources runs before the superclass
 * teardown in onDestroy.
 */
package ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding> extends androidx.appcompat.app.AppCompatActivity {

    public static final String TAG = Reflection.getOrCreateKotlinClass(BaseActivity.Companion.class).getSimpleName();
    public VB binding;

    public abstract VB inflateBinding();

    /**
     * Throws when called before onCreate has stored the binding, instead of returning null.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ActivityResultLauncher<String> launcher;

    /**
     * Registration is done in the constructor because the activity result API requires it before
     * the activity is started; only the third launcher is stored, and its TaskHandler passes
     * results to permissionCallback.
     */
    public BaseActivity() {
        registerForActivityResult(new StartActivityForResult(), new ResultHandler(this));
        registerForActivityResult(new RequestPermission(), new AnalyticsHandler(this));
        launcher = registerForActivityResult(new RequestPermission(), new TaskHandler(0, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before setContentView and the init hooks, since subclasses
        // reach views through getBinding.
        VB binding = inflateBinding();
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        initViews();
        initListeners();
        initData();
        observeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        lb.a_2.a(this, null, null, 0);
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the superclass destroy, while the activity's state is still
        // intact.
        releaseResources();
        super.onDestroy();
    }

    public void releaseResources() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public abstract void initData();

    public void observeData() {
    }

    /**
     * Set by subclasses to receive the launcher's Boolean result through TaskHandler.onActivityResult.
     */
    public Function1<? super Boolean, Unit> permissionCallback;

    public static final class Companion {
    }
}
