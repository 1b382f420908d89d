package app.apply;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.WallpaperCategory;

import java.util.ArrayList;

public final class WallpaperTabListener implements TabLayout.d_2 {
    public final WallpapersFragment fragment;
    public final ArrayList<WallpaperCategory> wallpapers;

    /**
     * item.d indexes the category list, so tabs must keep the order they were built in. Each
     * selection starts a fresh load.
     */
    @Override
    public final void b(TabLayout.g_2 item) {
        kc.j_2.c(item);
        String category = this.wallpapers.get(item.d).getTitle();
        androidx.activity.q_2.d(androidx.activity.p.j(this.fragment), xc.n_2.a, new LoadWallpaperCoroutine(category, this.fragment, null), 2);

    }

    public WallpaperTabListener(WallpapersFragment host, ArrayList<WallpaperCategory> wallpapers) {
        this.fragment = host;
        this.wallpapers = wallpapers;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }
}
