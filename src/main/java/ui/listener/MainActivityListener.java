/*
 * Maps bottom-bar taps to page indexes on the main activity.
 */
package ui.listener;

import android.view.MenuItem;

import com.example.iconpacks.view.activity.MainActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.onepack.appicon.iconpacks.R;

/**
 * Bottom bar listener: a tapped item selects its page (home, icon packs, wallpapers, apply).
 */
public final class MainActivityListener implements NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The icon item maps to 1, wallpapers to 2 and apply to 3, and any other id falls back to
        // 0; returning true shows the tapped item as selected.
        activity.selectPage(id == R.id.icon ? 1 : id == R.id.wallpapers ? 2 : id == R.id.apply ? 3 : 0);
        return true;
    }
}
