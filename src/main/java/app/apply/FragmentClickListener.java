package app.apply;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click handler that shows the request dialog for the owning fragment, and keeps a reference to
 * that fragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final HostFragment owner;

    @Override
    public final void onClick(View v) {

        int initialTabIndex = HostFragment.INITIAL_TAB_INDEX;

        Fragment fragment = owner;

        AppConfig appConfig = AppConfig.INSTANCE;
        AppConfig.RequestDialogs.showDialog(fragment.f());
    }

    public FragmentClickListener(HostFragment hostFragment) {
        this.owner = hostFragment;
    }
}
