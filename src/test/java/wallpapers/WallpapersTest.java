/*
 * Tests the app's wallpaper features against a local WallpaperServer: MainActivity's wallpapers
 * tab and home row, PreviewWallpaperActivity's image load, download and set actions, the headers
 * RetrofitClient's wallpaper client adds, and what a server error leaves on screen. Each test gets
 * a new server from startServer, whose base URL goes into wallpaper.api.url; stopServer tears
 * Glide down, clears the property and stops the server, so no image cache or address carries over
 * into the next test. Retrofit and Glide run on background threads while Robolectric's main looper
 * is paused, so tests wait through idleUntil, which alternates looper time with real sleeps. The
 * expected names and counts, such as three categories and 13 Art images, are the data the server
 * must serve.
 */
package wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.iconpacks.api.RetrofitClient;
import com.example.iconpacks.view.activity.MainActivity;
import com.example.iconpacks.view.activity.PreviewWallpaperActivity;
import com.google.android.material.tabs.TabLayout;
import com.onepack.appicon.iconpacks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.apply.WallpapersFragment;
import app.iconpacks.loader.MainActivityViewModel;
import app.ui.WallpaperAdapter;
import app.wallpaper.Resource;
import app.wallpaper.WallpaperDetailModel;
import okhttp3.OkHttpClient;
import server.WallpaperServer;

/** Wallpapers against the stand-in server: tabs, paging, home row, preview, download, set as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {
    /**
     * Colour the test expects at pixel (0, 0) of art01.png as the preview shows it.
     */
    private static final int ART = Color.parseColor("#C0392B");
    private WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Drops Glide's singleton, so the next test's Glide starts with new caches and threads.
        Glide.tearDown();
        System.clearProperty("wallpaper.api.url");
        server.stop();
    }

    /** Idles the main looper while background work (Retrofit, Glide) runs, until done or about 20 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each of up to 400 rounds gives 50 ms of looper time and 50 ms of real sleep, so about 20
        // s in each; the assertion checks the condition once more, so a condition that turns true
        // in the last round still passes.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View wallpapersTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns that fragment's view, which is null if the fragment has not created one yet.
            if (f instanceof WallpapersFragment) return f.getView();
        }
        throw new AssertionError("no wallpapers tab");
    }

    private static List<String> images(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's current list and casts each item to WallpaperDetailModel to take its
        // image name.
        for (Object o : ((WallpaperAdapter) grid.getAdapter()).getCurrentList()) out.add(((WallpaperDetailModel) o).getImage());
        return out;
    }

    private String original(String folder, String image) {
        // For folder Art and image art01.png this gives the base URL followed by
        // img/original/Art/art01.png, which relies on the base URL ending in a slash.
        return server.baseUrl() + "img/original/" + folder + "/" + image;
    }

    /** Taps as a finger does: a disabled view would not take it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one time and the point (1, 1), so the view sees a press and a release
        // at the same spot, which its touch handling turns into a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private PreviewWallpaperActivity startedPreview() {
        // Builds the intent a grid tap would send, so the preview opens without going through the
        // main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewWallpaperActivity.class)
                .putExtra("EXTRA_URL", original("Art", "art01.png"));
        return Robolectric.buildActivity(PreviewWallpaperActivity.class, intent).setup().get();
    }

    private PreviewWallpaperActivity loadedPreview() throws InterruptedException {
        PreviewWallpaperActivity preview = startedPreview();
        ImageView image = preview.findViewById(R.id.imvPreview);
        // The preview counts as loaded once its image view holds a drawable.
        idleUntil(() -> image.getDrawable() != null);
        return preview;
    }

    @Test
    public void tabsAreTheServerCategoriesAndTheGridPagesOnScroll() throws Exception {
        View tab = wallpapersTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TabLayout tabs = tab.findViewById(R.id.tabLayout);
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // Waits for the first page of items and for the grid to lay out at least one row.
        idleUntil(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab shows its title in a custom view's tabTitle TextView.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTitle)).getText().toString());
        }
        assertEquals(Arrays.asList("Art", "Nature", "Space"), titles);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(View.GONE, tab.findViewById(R.id.progress).getVisibility());
        assertEquals(Arrays.asList("art01.png", "art02.png", "art03.png", "art04.png", "art05.png", "art06.png"), images(grid).subList(0, 6));
        ImageView cell = grid.getChildAt(0).findViewById(R.id.image);
        // Lets Glide fill the first cell before checking that the first page stops short of
        // art13.png.
        idleUntil(() -> cell.getDrawable() != null);
        assertFalse(images(grid).contains("art13.png"));

        // Scrolling to the last item loaded makes the grid ask for the next page; 13 items in
        // total must follow.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idleUntil(() -> images(grid).contains("art13.png"));
        assertEquals(13, images(grid).size());
    }

    @Test
    public void anotherTabLoadsItsOwnWallpapersAndATapOpensTheOriginal() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = wallpapersTab(main);
        TabLayout tabs = tab.findViewById(R.id.tabLayout);
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        idleUntil(() -> images(grid).contains("art01.png"));
        tabs.getTabAt(1).select();
        // The second tab is the Nature category; its images must replace the Art list, not be
        // added to it.
        idleUntil(() -> images(grid).contains("nature01.png"));
        for (String image : images(grid)) assertTrue(image, image.startsWith("nature"));
        idleUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        // Runs the work the click posted, so the started intent has been recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(original("Nature", "nature01.png"), started.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void homeRowShowsTheServerWallpapersAndATapOpensThePreview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = main.findViewById(R.id.rvWallpaper);
        // The home row must hold exactly 9 items and have laid out at least one.
        idleUntil(() -> row.getAdapter().getItemCount() == 9 && row.getChildCount() > 0);
        row.getChildAt(0).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(original("Art", "art01.png"), started.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void previewLoadsTheImageAndLeavesSetAsItIs() throws Exception {
        PreviewWallpaperActivity preview = loadedPreview();
        // Throws ClassCastException if the view holds a drawable other than a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imvPreview)).getDrawable()).getBitmap();
        assertEquals(ART, shown.getPixel(0, 0));
        assertNotEquals(View.VISIBLE, preview.findViewById(R.id.progress).getVisibility());
        // The set button stays dimmed once the image has loaded and, below, once a load has
        // failed.
        assertTrue(preview.findViewById(R.id.btnSetWallpaper).getAlpha() < 1f);

        // An image name the server does not have, to take the load-failure path.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), PreviewWallpaperActivity.class)
                .putExtra("EXTRA_URL", original("Art", "none.png"));
        PreviewWallpaperActivity failed = Robolectric.buildActivity(PreviewWallpaperActivity.class, missing).setup().get();
        idleUntil(() -> failed.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertTrue(failed.findViewById(R.id.btnSetWallpaper).getAlpha() < 1f);
        assertEquals("Cannot load this wallpaper!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWritesAJpegUnderPicturesIconPacks() throws Exception {
        PreviewWallpaperActivity preview = loadedPreview();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IconPacks");
        // A file where the folder should be: the JPEG can't be written, and no saved toast shows.
        dir.getParentFile().mkdirs();
        // createNewFile succeeds only if nothing exists at that path yet; the file blocks the app
        // from making its folder there.
        assertTrue(dir.createNewFile());
        preview.findViewById(R.id.btnDownload).performClick();
        idleUntil(() -> "Can't save image!".equals(ShadowToast.getTextOfLatestToast()));
        // With the file gone, the second tap can create the folder and save into it.
        assertTrue(dir.delete());
        preview.findViewById(R.id.btnDownload).performClick();
        idleUntil(() -> "IMAGE SAVED".equals(ShadowToast.getTextOfLatestToast()));
        File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, files.length);
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        // Every JPEG file starts with the bytes FF D8, the start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    @Test
    public void eachRequestCarriesTheTimeItWasSentAndItsOwnToken() throws Exception {
        List<okhttp3.Request> sent = new ArrayList<>();
        // newBuilder keeps the app client's interceptors, and this one runs after them, so it
        // records each request with the headers they added.
        OkHttpClient client = ((OkHttpClient) RetrofitClient.INSTANCE.getClientWallpaper().callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        for (int i = 0; i < 2; i++) {
            // The 20 ms gap before each call gives the two calls different send times, so the
            // unittime header must differ.
            Thread.sleep(20);
            // The response is closed so its connection is released before the next call.
            client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "img/original/Art/art01.png").build()).execute().close();
        }
        assertNotEquals(sent.get(0).header("unittime"), sent.get(1).header("unittime"));
        assertNotEquals(sent.get(0).header("token"), sent.get(1).header("token"));
    }

    @Test
    public void belowApi33DownloadAsksForStorageAndSavesNothingWhenDenied() throws Exception {
        PreviewWallpaperActivity preview = loadedPreview();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally even when the wait times out.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            preview.findViewById(R.id.btnDownload).performClick();
            idleUntil(() -> shadowOf(preview).getLastRequestedPermission() != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(preview).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Calls the result callback directly with the recorded request code, as a denied system
        // dialog would.
        preview.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This feature requires permission \"Write Storage\"", ShadowToast.getTextOfLatestToast());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IconPacks");
        // list() gives null because the folder was never created, so nothing was saved.
        assertNull(dir.list());
    }

    @Test
    public void homeLockAndBothSetTheWallpaperWithTheirFlagsBeforeOrAfterTheLoad() throws Exception {
        // Each row holds a button in the sheet, then 1 if the home id must change and 1 if the
        // lock id must change; for the lock case, the home id must stay and the lock id must
        // change.
        int[][] cases = {{R.id.btnSetHomeScreen, 1, 0}, {R.id.btnSetLockScreen, 0, 1}, {R.id.btnSetBoth, 1, 1}};
        for (int[] c : cases) {
            // The home case taps set before the preview's image has loaded.
            PreviewWallpaperActivity preview = c[0] == R.id.btnSetHomeScreen ? startedPreview() : loadedPreview();
            WallpaperManager manager = WallpaperManager.getInstance(preview);
            View set = preview.findViewById(R.id.btnSetWallpaper);
            // The wallpaper ids before the tap; a changed id afterwards is taken as that screen
            // having been set.
            int home = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
            // In the home case the image has not loaded yet, so the set button must still take the
            // tap.
            tap(set);
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet is taken to be the first fragment of the preview's manager.
            DialogFragment sheet = (DialogFragment) preview.getSupportFragmentManager().getFragments().get(0);
            sheet.getDialog().findViewById(c[0]).performClick();
            // Waits until the sheet has been dismissed and no fragment is left.
            idleUntil(() -> preview.getSupportFragmentManager().getFragments().isEmpty());
            // Used in failure messages, such as the button's entry name followed by lock.
            String name = preview.getResources().getResourceEntryName(c[0]);
            assertEquals(name + " home", c[1] == 1, manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(name + " lock", c[2] == 1, manager.getWallpaperId(WallpaperManager.FLAG_LOCK) != lock);
            assertEquals("Set wallpaper successful", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, set.getVisibility());
        }
    }

    @Test
    public void aServerErrorLeavesTheTabWithItsProgress() throws Exception {
        // Set before the activity is built, so its first requests already reach the failing
        // server.
        server.failing = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The provider is keyed by the activity, so this is the same ViewModel instance the
        // activity uses.
        MainActivityViewModel home = new ViewModelProvider(main).get(MainActivityViewModel.class);
        OkHttpClient client = (OkHttpClient) RetrofitClient.INSTANCE.getClientWallpaper().callFactory();
        // Waits for the categories error and for no OkHttp call still running, so no late response
        // changes the views after the check.
        idleUntil(() -> home.categories.getValue() != null && home.categories.getValue().getStatus() == Resource.Status.ERROR
                && client.dispatcher().runningCallsCount() == 0);
        // Delivers any results that were posted just before the wait ended.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = wallpapersTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.progress).getVisibility());
        assertEquals(0, ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvWallpaper)).getAdapter().getItemCount());
        assertFalse(main.isFinishing());
    }
}
