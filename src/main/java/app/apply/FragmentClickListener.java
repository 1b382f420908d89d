/*
 * Click listener that opens the request-icon screen through RequestIconFragment.Launcher, passing
 * the activity of the HomeFragment it holds.
 */
package app.apply;

import android.view.View;


public final class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View v) {
        RequestIconFragment.Launcher.show(owner.getActivity());
    }

    public FragmentClickListener(HomeFragment hostFragment) {
        this.owner = hostFragment;
    }
}
