/*
 * Tab listener that turns a selected tab into a category title and launches LoadWallpaperCoroutine
 * for it on the main dispatcher in the fragment's lifecycle scope.
 */
package app.apply;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.WallpaperCategory;

import java.util.ArrayList;

public final class WallpaperTabListener implements TabLayout.OnTabSelectedListener {
    public final WallpapersFragment fragment;
    /**
     * The same list the tabs were built from.
     */
    public final ArrayList<WallpaperCategory> wallpapers;

    /**
     * The tab's position indexes the category list, so tabs must keep the order they were built
     * in. Each selection starts a fresh load.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab item) {
        // Throws if the library passes a null tab.
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        // A position past the end of the list throws IndexOutOfBoundsException.
        String category = this.wallpapers.get(item.getPosition()).getTitle();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWallpaperCoroutine(category, this.fragment, null));

    }

    public WallpaperTabListener(WallpapersFragment host, ArrayList<WallpaperCategory> wallpapers) {
        this.fragment = host;
        this.wallpapers = wallpapers;
    }

    /**
     * Reselecting the current tab does not reload it.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
