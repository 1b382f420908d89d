package app.apply;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click handler that shows the request dialog for the owning fragment, and keeps a reference to
 * that fragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View v) {

        int initialTabIndex = HomeFragment.INITIAL_TAB_INDEX;

        Fragment fragment = owner;

        RequestIconFragment.Launcher.show(fragment.getActivity());
    }

    public FragmentClickListener(HomeFragment hostFragment) {
        this.owner = hostFragment;
    }
}
