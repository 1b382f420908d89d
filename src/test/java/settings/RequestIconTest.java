package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import app.apply.RequestIconFragment;
import server.WallpaperServer;

/** The icon-request dialog over three launchable apps installed in the package manager. */
@RunWith(RobolectricTestRunner.class)
public class RequestIconTest {
    private static final String[] NAMES = {"Camera Plus", "Calendar Pro", "Music Box"};
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private FragmentActivity activity;
    private View root;

    @Before
    public void open() throws Exception {
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : NAMES) {
            String pkg = "test." + name.replace(" ", "").toLowerCase();
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(pm).installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(pm).addActivityIfNotPresent(main).nonLocalizedLabel = name;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(main, filter);
        }
        server = WallpaperServer.start(0);
        System.setProperty("wallpaper.api.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        RequestIconFragment.Launcher.show(activity);
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root = RequestIconFragment.instance.getView();
            list = root == null ? null : root.findViewById(R.id.rvAllApp);
        }
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private RecyclerView list() {
        return root.findViewById(R.id.rvAllApp);
    }

    private String rowName(int i) {
        return ((TextView) list().getChildAt(i).findViewById(R.id.name)).getText().toString();
    }

    private void search(String query) {
        ((SearchView) root.findViewById(R.id.searchBar)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private TextView button() {
        return root.findViewById(R.id.btn_request);
    }

    @Test
    public void listsTheLaunchableAppsAndFiltersBySearch() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) names.append(rowName(i)).append(';');
        System.out.println("DBG " + names);
        for (String n : NAMES) assertTrue(names.toString(), names.toString().contains(n));
        search("ca");
        assertEquals(2, list().getChildCount());
        assertEquals(View.GONE, root.findViewById(R.id.tvResult).getVisibility());
        search("zzz");
        assertEquals(0, list().getChildCount());
        TextView result = root.findViewById(R.id.tvResult);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("No results found for \"zzz\".", result.getText().toString());
    }

    @Test
    public void requestMailsTheTwoSelectedApps() {
        search("ca");
        list().getChildAt(0).performClick();
        list().getChildAt(1).findViewById(R.id.checkbox).performClick();
        assertTrue(button().isEnabled());
        assertEquals("2 " + activity.getString(R.string.request_icon), button().getText().toString());
        Intent mail = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        android.content.pm.ResolveInfo client = new android.content.pm.ResolveInfo();
        client.activityInfo = new android.content.pm.ActivityInfo();
        client.activityInfo.packageName = "test.mail";
        client.activityInfo.name = "test.mail.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, client);
        button().performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        String body = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("test.cameraplus") && body.contains("test.calendarpro"));
        assertEquals(activity.getString(R.string.email), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void withoutAMailAppTheRequestToasts() {
        list().getChildAt(0).performClick();
        button().performClick();
        assertEquals("Your device does not have an application to send mail!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkAllSelectsEveryListedAppAndClears() {
        CheckBox all = root.findViewById(R.id.btnCheckAll);
        assertEquals(View.GONE, all.getVisibility());
        search("a");
        assertEquals(View.VISIBLE, all.getVisibility());
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list().getChildCount() + " " + activity.getString(R.string.request_icon), button().getText().toString());
        assertTrue(((CheckBox) list().getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button().isEnabled());
    }

    @Test
    public void emptySelectionLeavesTheButtonDisabled() {
        assertFalse(button().isEnabled());
        list().getChildAt(0).performClick();
        list().getChildAt(0).performClick();
        assertFalse(button().isEnabled());
        button().performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesTheDialog() {
        root.findViewById(R.id.btnBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RequestIconFragment.instance.isAdded());
    }
}
