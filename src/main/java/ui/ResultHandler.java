package ui;

import android.os.Bundle;
import android.util.Log;

import kc.j_2;

/**
 * The target is typed Object. Each callback casts it to the type its interface expects, so a
 * mismatched target fails with ClassCastException only on that call.
 */
public final class ResultHandler
        implements androidx.activity.result.b_2, i5.b_2.a_2, q9.a_2 {
    public final Object target;

    public ResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // i5.b_2.a_2
    public final Object c() {
        return ((h5.d_2) this.target).b();
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        BaseActivity this$0 = (BaseActivity) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        j_2.f(this$0, "this$0");
        String TAG = BaseActivity.TAG;
        // Every result is logged at error level whatever its outcome.
        Log.e(TAG, "ActivityResultContracts result= " + result);
        int resultCode = result.v;
    }

    @Override // q9.a_2
    public final void g(Bundle bundle) {
        ((o9.a_2) this.target).a.g(bundle);
    }
}
