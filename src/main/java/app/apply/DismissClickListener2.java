package app.apply;

import android.view.View;

/**
 * Calls a0(false, false) on the fragment for every click and ignores the clicked view.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final WallpaperDialogFragment fragment;

    @Override
    public final void onClick(View v) {
        kc.j_2.f(fragment, "this$0");
        fragment.a0(false, false);
    }

    public DismissClickListener2(WallpaperDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
