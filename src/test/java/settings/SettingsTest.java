/*
 * Drives the settings dialog that MainActivity's menu button opens, under Robolectric, against a
 * local WallpaperServer whose base URL goes into the wallpaper.api.url system property.
 * openSettings must run in this order: start the server, set the property, build the activity,
 * click the menu button, then look up the SettingsFragment. Every test then goes through click,
 * which taps a view inside that dialog, runs one second of main-looper time and returns the next
 * intent the activity started, or null. close destroys the activity before it stops the server.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.apply.*;
import server.WallpaperServer;

/** The settings dialog as the main screen's menu button opens it: each row and icon does its job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Found once per test after the menu click; click reaches every row through this fragment's
     * view.
     */
    private SettingsFragment settings;

    @Before
    public void openSettings() throws Exception {
        server = WallpaperServer.start(0);
        // Set before the activity is built, so anything the activity reads from the property
        // during setup gets this server's address.
        System.setProperty("wallpaper.api.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets work posted during setup run before the menu button is tapped.
        idle();
        activity.findViewById(R.id.btnMenu).performClick();
        idle();
        settings = find(SettingsFragment.class);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private void idle() {
        // Advances the paused main looper's clock by one second and runs everything due by then;
        // anything delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Looks only at the activity's top-level fragments, not at child fragments; the first
        // match wins, and the result is null when none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private Intent click(int id) {
        settings.requireView().findViewById(id).performClick();
        idle();
        // Takes the oldest started intent not yet read, so each call reads a new one; null when
        // the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dialogRowsOpenTheirDialogs() {
        click(R.id.btnReqIcon);
        // The fragment on screen must be the object held in the static instance field; dismissing
        // it lets the next rows open their own dialogs.
        assertSame(RequestIconFragment.instance, find(RequestIconFragment.class));
        RequestIconFragment.instance.dismiss();
        click(R.id.btnHowToUse);
        assertNotNull(find(HowToUseFragment.class));
        click(R.id.btnFavorite);
        TextView title = find(IconPackDetailFragment.class).requireView().findViewById(R.id.tvTitle);
        assertEquals(activity.getString(R.string.my_favorite_icons), title.getText().toString());
    }

    @Test
    public void policyRowsOpenTheirPage() {
        // Each pair holds a row id and the string the policy page must show as its title.
        int[][] rows = {{R.id.btnPrivacy, R.string.privacy_policy}, {R.id.btnTermOfUse, R.string.term_of_use}};
        for (int[] row : rows) {
            // Robolectric starts no activity on its own, so PolicyActivity is built by hand from
            // the intent the row started.
            PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, click(row[0])).setup().get();
            assertEquals(activity.getString(row[1]), ((TextView) page.findViewById(R.id.tvPolicyTitle)).getText().toString());
        }
    }

    @Test
    public void contactUsMailsTheAppAddress() {
        // The mail intent is the EXTRA_INTENT extra of the intent the row started; the pattern
        // needs mailto data that ends with to= and the app's email string.
        Intent mail = click(R.id.btnContactUs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString(), mail.getDataString().matches("mailto:.*to=" + activity.getString(R.string.email)));
    }

    @Test
    public void shareOffersTheStorePage() {
        Intent share = click(R.id.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.shareapp", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reviewWithoutPlayStoreOpensTheStorePage() {
        // With no store app installed under Robolectric, the row falls back to a market details
        // URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), click(R.id.btnReviewApp).getDataString());
    }

    @Test
    public void socialIconsOpenTheirPagesInTheirApps() {
        int[] icons = {R.id.facebook, R.id.instagram, R.id.tik_tok};
        // Each pair lines up with icons by index: a host the data URI must contain, and the
        // package the intent must target.
        String[][] pages = {{"facebook.com", "com.facebook.katana"}, {"instagram.com", "com.instagram.android"}, {"tiktok.com", "com.zhiliaoapp.musically"}};
        for (int i = 0; i < 3; i++) {
            Intent page = click(icons[i]);
            assertTrue(page.getDataString().contains(pages[i][0]));
            assertEquals(pages[i][1], page.getPackage());
        }
    }

    @Test
    public void withoutTheAppsIconsFallBackToTheBrowserAndContactToasts() {
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the app's fallbacks run.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("test.browser", "test.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        // Registers one browser activity for https VIEW intents in the default category, so only
        // package-free https intents resolve.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        for (int icon : new int[] {R.id.facebook, R.id.instagram, R.id.tik_tok}) {
            Intent page = click(icon);
            assertTrue(page.getDataString().startsWith("https://"));
            assertNull(page.getPackage());
        }
        // Now the contact row starts nothing and shows the no-email toast instead.
        assertNull(click(R.id.btnContactUs));
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDialog() {
        click(R.id.btnBack);
        assertFalse(settings.isAdded());
    }
}
