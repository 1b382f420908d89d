package settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SearchView;

import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.apply.RequestIconFragment;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void sv() throws Exception {
        WallpaperServer server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, android.view.View v, android.os.Bundle b) {
                if (!(f instanceof RequestIconFragment)) return;
                try {
                    SearchView sv = v.findViewById(R.id.searchBar);
                    java.lang.reflect.Field fl = SearchView.class.getDeclaredField("mOnQueryChangeListener");
                    fl.setAccessible(true);
                    SearchView.OnQueryTextListener orig = (SearchView.OnQueryTextListener) fl.get(sv);
                    sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        public boolean onQueryTextSubmit(String q) { return false; }
                        public boolean onQueryTextChange(String q) { new Exception("DBG0 change '" + q + "'").printStackTrace(System.out); return orig.onQueryTextChange(q); }
                    });
                } catch (Exception e) { throw new RuntimeException(e); }
            }
        }, false);
        for (int round = 0; round < 2; round++) {
            RequestIconFragment.Launcher.show(a);
            shadowOf(Looper.getMainLooper()).idle();
            SearchView sv = RequestIconFragment.instance.requireView().findViewById(R.id.searchBar);
            System.out.println("DBG round " + round + " checkAll=" + RequestIconFragment.instance.requireView().findViewById(R.id.btnCheckAll).getVisibility());
            sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextSubmit(String q) { return false; }
                public boolean onQueryTextChange(String q) { new Exception("DBG change '" + q + "'").printStackTrace(System.out); return true; }
            });
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
            System.out.println("DBG after load checkAll=" + RequestIconFragment.instance.requireView().findViewById(R.id.btnCheckAll).getVisibility());
            RequestIconFragment.instance.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }
}
