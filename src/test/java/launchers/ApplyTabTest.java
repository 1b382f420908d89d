/*
 * Robolectric tests of the apply tab of MainActivity: which launcher packages land in the
 * installed and the supported list, what a tap on each list does, and how the home screen's
 * launcher row leads there. Each test starts a WallpaperServer, builds MainActivity and idles the
 * main looper in short steps until the fragment and its lists are filled; packages are marked
 * installed through the shadow package manager.
 */
package launchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.iconpacks.view.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onepack.appicon.iconpacks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.apply.ApplyFragment;
import app.apply.HomeFragment;
import app.databinding.FragmentApplyBinding;
import app.ui.LauncherAdapter;
import app.wallpaper.Launcher;
import server.WallpaperServer;

/** The apply tab: installed and missing launchers, applying the pack, the install prompt. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTabTest {
    /**
     * Package of the launcher these tests install; when it is not installed it heads the supported
     * list, which the install prompt test relies on.
     */
    private static final String NOVA = "com.teslacoilsw.launcher";
    private final Application app = RuntimeEnvironment.getApplication();
    private WallpaperServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void installedLaunchersGoToTopListTheRestToBottom() throws Exception {
        install(NOVA);
        startOnApplyTab();
        // Only the installed package moves to the top list; the other five stay below in this
        // fixed order.
        assertEquals(List.of(NOVA), packages(true));
        assertEquals(List.of("com.actionlauncher.playstore", "org.adw.launcher", "com.anddoes.launcher",
                "ch.deletescape.lawnchair.plah", "ginlemon.flowerfree"), packages(false));
        assertEquals("Nova", ((TextView) row(true, 0).findViewById(R.id.tvLauncherName)).getText().toString());
        assertEquals(R.drawable.ic_launcher_nova, ((LauncherAdapter) list(true).getAdapter()).items.get(0).getResIcon());
        // The empty text is hidden once the top list has an entry.
        assertEquals(View.GONE, binding().resultText.getVisibility());
    }

    @Test
    public void noSupportedLauncherInstalledShowsEmptyText() throws Exception {
        startOnApplyTab();
        assertEquals(0, packages(true).size());
        // With nothing installed, all six supported launchers are in the bottom list.
        assertEquals(6, packages(false).size());
        assertEquals(View.VISIBLE, binding().resultText.getVisibility());
    }

    @Test
    public void tappingInstalledLauncherAppliesPackOrTellsItCannotOpen() throws Exception {
        install(NOVA);
        startOnApplyTab();
        row(true, 0).performClick();
        // The tap sends the launcher's apply-theme intent, aimed at its package and naming this
        // app as the icon pack.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", sent.getAction());
        assertEquals(NOVA, sent.getPackage());
        assertEquals(app.getPackageName(), sent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // From here Robolectric throws ActivityNotFoundException for intents that no activity
        // resolves, so the same tap must end in the could-not-be-opened toast.
        shadowOf(app).checkActivities(true);
        row(true, 0).performClick();
        idle();
        assertEquals("Nova could not be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingMissingLauncherPromptsAndConfirmOpensStore() throws Exception {
        startOnApplyTab();
        row(false, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Nova is not installed", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        row(false, 0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Confirm opens the market page of the missing launcher, not of this app.
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + NOVA), store.getData());

        // without a market app the web store page opens
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + NOVA);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser resolves the https page, so with activity checks on the market intent
        // fails and the fallback is taken.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        row(false, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void homeLauncherRowSwitchesToApplyTab() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView launchers = null;
        // Up to 200 idle rounds wait until HomeFragment has a view and its launcher list has laid
        // out the first row.
        for (int i = 0; i < 200 && (launchers == null || launchers.findViewHolderForAdapterPosition(0) == null); i++) {
            idle();
            HomeFragment home = fragment(HomeFragment.class);
            if (home != null && home.getView() != null) launchers = home.getView().findViewById(R.id.rvLaunchers);
        }
        launchers.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Page 3 is the apply tab, and the bottom bar follows the pager.
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.viewPager2)).getCurrentItem());
        assertEquals(R.id.apply, ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registering a PackageInfo is enough for the app's package checks to see it as installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void startOnApplyTab() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the bottom item creates ApplyFragment; the loop then waits up to 200 rounds
        // until either list holds packages.
        activity.findViewById(R.id.apply).performClick();
        for (int i = 0; i < 200 && (fragment(ApplyFragment.class) == null || packages(true).size() + packages(false).size() == 0); i++) {
            idle();
        }
        // A last idle lets the lists lay out their rows before row() looks them up.
        idle();
    }

    private void idle() throws InterruptedException {
        // Advances the looper clock by 50 ms and runs due tasks, then sleeps 10 ms of real time so
        // background threads can post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first fragment of the type, or null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private FragmentApplyBinding binding() {
        // Needs ApplyFragment to be shown.
        return fragment(ApplyFragment.class).getBinding();
    }

    private RecyclerView list(boolean installed) {
        // installed picks the top list, otherwise the bottom one.
        return installed ? binding().installedList : binding().supportedList;
    }

    private List<String> packages(boolean installed) {
        List<String> out = new ArrayList<>();
        for (Launcher l : ((LauncherAdapter) list(installed).getAdapter()).items) out.add(l.getPackageName());
        return out;
    }

    private View row(boolean installed, int position) {
        // The row must already be laid out; otherwise the view holder is null.
        return list(installed).findViewHolderForAdapterPosition(position).itemView;
    }
}
