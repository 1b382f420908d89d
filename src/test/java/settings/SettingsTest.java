package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.apply.HowToUseFragment;
import app.apply.IconPackDetailFragment;
import app.apply.PolicyActivity;
import app.apply.RequestIconFragment;
import app.apply.SettingsFragment;
import server.WallpaperServer;

/** The settings dialog as the main screen's menu button opens it: each row and icon does its job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private FragmentActivity activity;
    private SettingsFragment settings;

    @Before
    public void openSettings() throws Exception {
        server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        activity.findViewById(R.id.btnMenu).performClick();
        idle();
        settings = find(SettingsFragment.class);
        assertNotNull(settings);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private Intent click(int id) {
        settings.requireView().findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dialogRowsOpenTheirDialogs() {
        click(R.id.btnReqIcon);
        assertTrue(find(RequestIconFragment.class).isAdded());
        RequestIconFragment.instance.dismiss();
        click(R.id.btnHowToUse);
        assertNotNull(find(HowToUseFragment.class));
        click(R.id.btnFavorite);
        assertNotNull(find(IconPackDetailFragment.class));
    }

    @Test
    public void policyRowsOpenTheirPage() {
        for (int row : new int[] {R.id.btnPrivacy, R.id.btnTermOfUse}) {
            Intent intent = click(row);
            assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
            PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            String title = activity.getString(row == R.id.btnPrivacy ? R.string.privacy_policy : R.string.term_of_use);
            assertEquals(title, ((TextView) page.findViewById(R.id.tvPolicyTitle)).getText().toString());
        }
    }

    @Test
    public void contactUsMailsTheAppAddress() {
        Intent chooser = click(R.id.btnContactUs);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().endsWith("to=" + activity.getString(R.string.email)));
    }

    @Test
    public void shareOffersTheStorePage() {
        Intent chooser = click(R.id.btnShare);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void reviewAsksForARating() {
        Intent store = click(R.id.btnReviewApp);
        assertTrue(store.getDataString(), store.getDataString().contains("details?id=" + activity.getPackageName()));
    }

    @Test
    public void socialIconsOpenTheirPages() {
        assertTrue(click(R.id.facebook).getDataString().contains("facebook.com"));
        idle();
        assertTrue(click(R.id.instagram).getDataString().contains("instagram.com"));
        idle();
        assertTrue(click(R.id.tik_tok).getDataString().contains("tiktok.com"));
    }

    @Test
    public void backClosesTheDialog() {
        click(R.id.btnBack);
        assertFalse(settings.isAdded());
    }
}
