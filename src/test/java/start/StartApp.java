/*
 * Launches the app from its launcher intent under Robolectric with native drawing at a fixed 360
 * by 640 dp xhdpi screen, then steps through the first activity, the one it starts next and each
 * bottom-bar item, saving a PNG after each step. Control runs through launch, which builds an
 * activity from an intent; run, which moves looper time forward while background threads get real
 * time; find, a depth-first view search; and shoot, which draws the decor view. Files are numbered
 * 1 for the first screen and 2 upward for the tabs. The server is stopped in finally, even when a
 * step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.WallpaperServer;

/**
 * The start: the host's part only. Brings up the stand-in wallpaper server, launches the app the way
 * Android does (the manifest's launcher activity), lets it run until the next activity starts, taps
 * each bottom-bar item, and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        WallpaperServer server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The package manager resolves the manifest's MAIN and LAUNCHER activity; this is null
            // if there is none.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = launch(launch);
            shoot(splash, "1-splash");
            Intent next = null;
            // At most 100 rounds of run(100), about 10 s of looper time, for the first activity to
            // start another; if none does, next stays null and launch fails with a
            // NullPointerException.
            for (int i = 0; i < 100 && next == null; i++) {
                run(100);
                next = shadowOf(app).getNextStartedActivity();
            }
            // Robolectric does not start the recorded intent itself, so it is built here.
            Activity main = launch(next);
            run(2000);
            BottomNavigationView nav = find(main.getWindow().getDecorView(), BottomNavigationView.class);
            Menu menu = nav.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                // Each item's view is looked up by its menu item id inside the bar; after the
                // click, 2 s of looper time pass before the shot.
                nav.findViewById(menu.getItem(i).getItemId()).performClick();
                run(2000);
                // For the first item this gives 2-tab- followed by that item's title.
                shoot(main, (i + 2) + "-tab-" + menu.getItem(i).getTitle());
            }
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and the app's background work (network, images) run for about ms. */
    private static void run(long ms) throws InterruptedException {
        // Each 50 ms step moves the looper clock by 50 ms but sleeps only 10 ms, so run(2000)
        // takes 40 steps: 2 s of looper time and about 0.4 s of real time for background threads.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static <T> T find(View view, Class<T> type) {
        // Pre-order and depth-first: the view itself is checked before its children, and the first
        // match is returned.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the width or height is 0, which is the case for a decor view
        // that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out);
    }
}
