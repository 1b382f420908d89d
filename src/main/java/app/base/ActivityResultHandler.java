package app.base;

import kc.j_2;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {
    public final BaseBindingFragment fragment;

    public ActivityResultHandler(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // The result must be a Boolean, or this cast throws ClassCastException.
        Boolean it = (Boolean) obj;
        int num = BaseBindingFragment.REQUEST_CODE;
        BaseBindingFragment host = this.fragment;
        j_2.f(host, "this$0");
    }
}
