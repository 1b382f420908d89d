package app.apply;

import android.view.View;

/**
 * Calls dismiss() on the fragment for every click and ignores the clicked view.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final androidx.fragment.app.DialogFragment fragment;

    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public DialogDismissClickListener(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }
}
