/*
 * Closes the SettingsFragment it was given whenever the view it is attached to is clicked.
 */
package app.apply;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    private final SettingsFragment fragment;
    public DismissClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
