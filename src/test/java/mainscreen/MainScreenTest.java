/*
 * Robolectric tests of the splash screen's delay and of MainActivity: bottom bar and pager kept in
 * step with the title, the help and settings dialogs, and the update sheet that a listed version
 * brings up instead of the pager. Time is driven by advancing the main looper's clock, and started
 * activities are read from the application's shadow.
 */
package mainscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.apply.HowToUseFragment;
import app.apply.SettingsFragment;
import com.example.iconpacks.view.activity.FlashActivity;
import com.example.iconpacks.view.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onepack.appicon.iconpacks.R;
import com.priberio.mytools.AppAdmob;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import sheet.BottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static ShadowApplication app() {
        // The shadow application records each activity start so tests can pop them in order.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static void idle(long ms) {
        // Runs main-looper tasks due within the next ms of looper time, advancing its clock;
        // idle(0) runs only what is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void assertStarted(Class<?> type) {
        Intent next = app().getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static MainActivity main(String version) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        // The version goes into AppAdmob's versions list before setup, so MainActivity sees it
        // when it is created.
        if (version != null) AppAdmob.instance().versions.add(version);
        MainActivity a = c.setup().get();
        // idle(0) flushes work posted during setup.
        idle(0);
        return a;
    }

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        FlashActivity splash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // 2900 ms is just short of the three-second delay; 200 more pass it.
        idle(2900);
        assertNull(app().getNextStartedActivity());
        idle(200);
        assertStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        idle(1000);
        // A further second must start nothing more, so the splash launches the main screen once.
        assertNull("opened twice", app().getNextStartedActivity());
    }

    @Test
    public void splashCountsOnlyResumedTime() {
        ActivityController<FlashActivity> c = Robolectric.buildActivity(FlashActivity.class).setup();
        idle(2000);
        c.pause();
        // The 5000 ms spent paused must not count; after resuming, 2000 + 900 ms is still short,
        // and 200 more cross three seconds.
        idle(5000);
        assertNull(app().getNextStartedActivity());
        c.resume();
        idle(900);
        assertNull(app().getNextStartedActivity());
        idle(200);
        assertStarted(MainActivity.class);
    }

    @Test
    public void bottomItemsSelectPageAndTitle() {
        MainActivity a = main(null);
        ViewPager2 pager = a.findViewById(R.id.viewPager2);
        BottomNavigationView nav = a.findViewById(R.id.bottom_nav);
        TextView title = a.findViewById(R.id.tvTitle);
        // The pager holds one page per bottom item.
        assertEquals(4, pager.getAdapter().getItemCount());
        int[] items = {R.id.home, R.id.icon, R.id.wallpapers, R.id.apply};
        int[] titles = {R.string.home, R.string.icons, R.string.wallpapers, R.string.apply};
        // Clicks go 1, 2, 3, then 0, so every click changes the page, since the pager starts on
        // page 0.
        for (int k : new int[] {1, 2, 3, 0}) {
            nav.findViewById(items[k]).performClick();
            idle(0);
            assertEquals(k, pager.getCurrentItem());
            assertEquals(a.getString(titles[k]), title.getText().toString());
            assertEquals(items[k], nav.getSelectedItemId());
        }
        // A page change not made by the bar (a swipe) moves the bar's selection and the title too.
        pager.setCurrentItem(2, false);
        idle(0);
        assertEquals(R.id.wallpapers, nav.getSelectedItemId());
        assertEquals(a.getString(R.string.wallpapers), title.getText().toString());
    }

    @Test
    public void helpListsSevenStepsAndCloses_menuOpensSettings() {
        MainActivity a = main(null);
        a.findViewById(R.id.btnHelp).performClick();
        idle(0);
        HowToUseFragment help = shown(a, HowToUseFragment.class);
        assertNotNull(help);
        assertTrue(help.getDialog().isShowing());
        RecyclerView steps = help.getView().findViewById(R.id.rv_step);
        assertEquals(7, steps.getAdapter().getItemCount());
        help.getView().findViewById(R.id.btn_close).performClick();
        idle(0);
        // Closing removes the fragment, not only hides it.
        assertNull(shown(a, HowToUseFragment.class));

        a.findViewById(R.id.btnMenu).performClick();
        idle(0);
        assertNotNull(shown(a, SettingsFragment.class));
    }

    @Test
    public void blockedVersionShowsUpdateSheetInsteadOfPager() {
        MainActivity a = main("1.3");
        ViewPager2 pager = a.findViewById(R.id.viewPager2);
        // For a listed version the pager gets no adapter and its parent is hidden, so no page is
        // built.
        assertNull(pager.getAdapter());
        assertEquals(View.INVISIBLE, ((View) pager.getParent()).getVisibility());
        BottomSheetFragment sheet = shown(a, BottomSheetFragment.class);
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.btnPositive).performClick();
        Intent store = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens this app's own market page.
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        sheet.getView().findViewById(R.id.btnNegative).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherVersionsLeaveTheMainScreen() {
        // Though 1.3 is a prefix of 1.30, this version brings no sheet, so the check is not a
        // prefix match.
        MainActivity a = main("1.30");
        assertNull(shown(a, BottomSheetFragment.class));
        assertEquals(4, ((ViewPager2) a.findViewById(R.id.viewPager2)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_nav).getVisibility());
    }
}
