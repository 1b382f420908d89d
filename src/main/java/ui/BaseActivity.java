package ui;

import android.os.Bundle;

import e.c_2;
import e.d_2;

import jc.l_2;

import kc.j_2;
import kc.t_2;

import xb.k_2;

public abstract class BaseActivity<VB extends d2.a_2> extends androidx.appcompat.app.c_2 {

    public static final String TAG = t_2.a(BaseActivity.Companion.class).b();
    public VB binding;

    public abstract VB inflateBinding();

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        // Reached when binding is read before onCreate assigns it. The throw null ensures the
        // method never returns.
        j_2.l("binding");
        throw null;
    }

    public final androidx.activity.result.e_2 launcher;

    /**
     * Registered in the constructor, in this order. Only the third registration is kept, as
     * launcher.
     */
    public BaseActivity() {
        C(new ResultHandler(this), new d_2());
        C(new AnalyticsHandler(this), new c_2());
        launcher = (androidx.activity.result.e_2) C(new TaskHandler(0, this), new c_2());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView and the init hooks, which rely on getBinding.
        VB binding = inflateBinding();
        j_2.f(binding, "<set-?>");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        // Hooks run in this order after the content view is set.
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
        // Runs before super.onDestroy so subclasses release resources while the activity is still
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
     * Set by subclasses to receive the launcher's Boolean result through TaskHandler.a.
     */
    public l_2<? super Boolean, k_2> permissionCallback;

    public static final class Companion {
    }
}
