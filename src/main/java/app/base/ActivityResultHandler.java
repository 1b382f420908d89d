/*
 * Receives the Boolean result of a single-permission request that BaseBindingFragment registers,
 * casting the result and checking that the owning fragment reference is non-null.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final BaseBindingFragment fragment;

    public ActivityResultHandler(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    }
}
