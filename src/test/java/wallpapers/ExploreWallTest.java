package wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iconpacks.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.onepack.appicon.iconpacks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.apply.WallpapersFragment;
import app.wallpaper.WallpaperDetailModel;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreWallTest {
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void explore() throws Exception {
        WallpaperServer s = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", s.baseUrl());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(2000);
            WallpapersFragment f = null;
            for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof WallpapersFragment) f = (WallpapersFragment) x;
            View root = f.getView();
            TabLayout tabs = root.findViewById(R.id.tabLayout);
            System.out.println("tabs " + tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) System.out.println(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTitle)).getText());
            RecyclerView rv = root.findViewById(R.id.recyclerView);
            dump(rv);
            System.out.println("progress " + root.findViewById(R.id.progress).getVisibility() + " rv size " + rv.getWidth() + "x" + rv.getHeight() + " children " + rv.getChildCount());
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            idle(2000);
            dump(rv);
            tabs.getTabAt(1).select();
            idle(2000);
            dump(rv);
            rv.scrollToPosition(0); idle(300);
            rv.getChildAt(0).findViewById(R.id.image).performClick();
            idle(300);
            android.content.Intent in = shadowOf(main).getNextStartedActivity();
            System.out.println("grid tap -> " + in + " " + (in == null ? null : in.getExtras()));
            RecyclerView home = main.findViewById(R.id.rvWallpaper);
            System.out.println("home items " + home.getAdapter().getItemCount() + " children " + home.getChildCount());
            home.getChildAt(0).findViewById(R.id.image).performClick();
            idle(300);
            in = shadowOf(main).getNextStartedActivity();
            System.out.println("home tap -> " + in + " " + (in == null ? null : in.getExtras()));
            com.example.iconpacks.view.activity.PreviewWallpaperActivity p = Robolectric.buildActivity(com.example.iconpacks.view.activity.PreviewWallpaperActivity.class, in).setup().get();
            View set = p.findViewById(R.id.btnSetWallpaper);
            System.out.println("set enabled on open " + set.isEnabled());
            idle(3000);
            android.widget.ImageView iv = p.findViewById(R.id.imvPreview);
            System.out.println("preview drawable " + iv.getDrawable() + " set enabled " + set.isEnabled() + " progress " + p.findViewById(R.id.progress).getVisibility());
            p.findViewById(R.id.btnDownload).performClick();
            idle(3000);
            System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "IconPacks");
            System.out.println("files " + java.util.Arrays.toString(dir.list()));
            int[] ids = {R.id.btnSetHomeScreen, R.id.btnSetLockScreen, R.id.btnSetBoth};
            for (int id : ids) {
                set.performClick();
                idle(300);
                androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) p.getSupportFragmentManager().getFragments().get(0);
                System.out.println("sheet " + sheet + " set visible " + set.getVisibility());
                sheet.getDialog().findViewById(id).performClick();
                idle(3000);
                android.app.WallpaperManager wm = android.app.WallpaperManager.getInstance(p);
                org.robolectric.shadows.ShadowWallpaperManager sw = shadowOf(wm);
                System.out.println(p.getResources().getResourceEntryName(id) + ": system " + sw.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) + " lock " + sw.getBitmap(android.app.WallpaperManager.FLAG_LOCK)
                    + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " frags " + p.getSupportFragmentManager().getFragments() + " set " + set.getVisibility() + set.isEnabled());
            }
        } finally {
            s.stop();
        }
    }

    static void dump(RecyclerView rv) {
        StringBuilder b = new StringBuilder("items " + rv.getAdapter().getItemCount() + ":");
        app.ui.WallpaperAdapter a = (app.ui.WallpaperAdapter) rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            Object o = a.getCurrentList().get(i);
            b.append(' ').append(o instanceof WallpaperDetailModel ? ((WallpaperDetailModel) o).getImage() : String.valueOf(o));
        }
        System.out.println(b);
    }
}
