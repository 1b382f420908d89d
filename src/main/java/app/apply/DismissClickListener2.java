package app.apply;

import android.view.View;

/**
 * Calls a0(false, false) on the fragment for every click and ignores the clicked view.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final androidx.fragment.app.DialogFragment fragment;

    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public DismissClickListener2(androidx.fragment.app.DialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
