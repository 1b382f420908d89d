/*
 * Exercises the icon-request dialog, RequestIconFragment, inside MainActivity over three apps the
 * test installs as launchable activities in the shadow package manager. show opens the dialog and
 * waits for its view model to publish a new app list. The helpers then read row labels, type into
 * the search bar and click rows. Tests cover search filtering and selection one by one or through
 * check-all. They also cover the request mail to R.string.email, the toast when no mail client
 * resolves, and that reopening starts with a clean search and selection.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.apply.RequestIconFragment;
import server.WallpaperServer;
import viewmodel.RequestIconViewModel;

/** The icon-request dialog over three launchable apps installed in the package manager. */
@RunWith(RobolectricTestRunner.class)
public class RequestIconTest {
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        server = WallpaperServer.start(0);
        // Set before the activity is built, so setup code reading this property reaches the local
        // server.
        System.setProperty("wallpaper.api.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The apps are installed before show, so the first list load can include them.
        for (String name : new String[] {"Camera Plus", "Calendar Pro", "Music Box"}) install(name);
        show();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private void install(String name) throws Exception {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo info = new PackageInfo();
        // Labels map to package names by dropping spaces and lower-casing; "Camera Plus" becomes
        // test.cameraplus, which the mail text later shows.
        info.packageName = "test." + name.replace(" ", "").toLowerCase();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        pm.installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        // A main activity with a MAIN/LAUNCHER filter makes the package count as a launchable app;
        // its label is the name shown in the list.
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = name;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Opens the dialog as the settings row does; waits until this opening's app list is shown. */
    private void show() throws Exception {
        kotlin.Lazy model = RequestIconFragment.instance.viewModel;
        // On a reopen the lazy view model already exists, so its current list is remembered; on
        // the first open nothing is, and before is null.
        Object before = model.isInitialized() ? ((RequestIconViewModel) model.getValue()).apps.getValue() : null;
        RequestIconFragment.Launcher.show(activity);
        idle();
        // Waits up to 200 rounds until the apps value is a different object from the remembered
        // one and rows are shown, so a reopen cannot pass on the old list.
        for (int i = 0; i < 200 && (((RequestIconViewModel) model.getValue()).apps.getValue() == before || names().isEmpty()); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private <T extends View> T view(int id) {
        // instance is a static field, so every lookup goes to the view of whatever dialog it
        // currently holds.
        return RequestIconFragment.instance.requireView().findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.rvAllApp);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Only attached rows are read, so names are complete only for the rows laid out.
        for (int i = 0; i < list().getChildCount(); i++) names.add(((TextView) list().getChildAt(i).findViewById(R.id.name)).getText().toString());
        return names;
    }

    private void search(String query) {
        ((SearchView) view(R.id.searchBar)).setQuery(query, false);
        idle();
    }

    /** The request button is dimmed, not disabled, while nothing is selected. */
    private static boolean looksEnabled(View button) {
        // The compare is exact: any alpha below 1 counts as dimmed.
        return button.getAlpha() == 1f;
    }

    private void tap(int row) {
        // Clicks the whole row, which the tests below show toggles that app's selection.
        list().getChildAt(row).performClick();
    }

    @Test
    public void listsTheLaunchableAppsAndFiltersBySearch() {
        assertTrue(names().toString(), names().containsAll(List.of("Calendar Pro", "Camera Plus", "Music Box")));
        // Surrounding spaces and case are ignored: " CA " keeps Calendar Pro and Camera Plus, in
        // that order, and drops Music Box.
        search(" CA ");
        assertEquals(List.of("Calendar Pro", "Camera Plus"), names());
        assertEquals(View.GONE, view(R.id.tvResult).getVisibility());
        search("zzz");
        assertEquals(0, list().getChildCount());
        assertEquals(View.VISIBLE, view(R.id.tvResult).getVisibility());
        // With no match the list empties, the notice quotes the query, and check-all is hidden.
        assertEquals("No results found for \"zzz\".", ((TextView) view(R.id.tvResult)).getText().toString());
        assertEquals(View.GONE, view(R.id.btnCheckAll).getVisibility());
    }

    @Test
    public void requestMailsTheTwoSelectedApps() {
        search("ca");
        tap(0);
        // The second app is chosen through its checkbox instead of a row click; both routes count
        // toward the button label, giving 2.
        list().getChildAt(1).findViewById(R.id.checkbox).performClick();
        TextView button = view(R.id.btn_request);
        assertTrue(looksEnabled(button));
        assertEquals("2 Request icon", button.getText().toString());
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        ComponentName client = new ComponentName("test.mail", "test.mail.Compose");
        // A mail client answering SENDTO mailto intents is registered only in this test, so the
        // request has somewhere to resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(client);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(client, mailto);
        button.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Each selected app adds a line "label - package" followed by a newline and a space, in
        // list order.
        assertEquals("Calendar Pro - test.calendarpro\n Camera Plus - test.cameraplus\n ", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAMailAppTheRequestToasts() {
        tap(0);
        view(R.id.btn_request).performClick();
        // No mailto handler is registered here, so nothing starts and a toast explains why.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Your device does not have an application to send mail!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkAllShowsWithResultsAndSelectsOrClearsTheListedApps() {
        CheckBox all = view(R.id.btnCheckAll);
        // Check-all stays hidden until a search is typed, even though apps are listed.
        assertEquals(View.GONE, all.getVisibility());
        search("a");
        assertEquals(View.VISIBLE, all.getVisibility());
        all.performClick();
        idle();
        // Once all rows are checked, the label counts every listed app; three rows give "3 Request
        // icon".
        assertEquals(list().getChildCount() + " Request icon", ((TextView) view(R.id.btn_request)).getText().toString());
        for (int i = 0; i < list().getChildCount(); i++) assertTrue(((CheckBox) list().getChildAt(i).findViewById(R.id.checkbox)).isChecked());
        // A second click clears every row and dims the button again.
        all.performClick();
        idle();
        assertFalse(looksEnabled(view(R.id.btn_request)));
        assertFalse(((CheckBox) list().getChildAt(0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void emptySelectionLeavesTheButtonDisabled() {
        assertFalse(looksEnabled(view(R.id.btn_request)));
        tap(0);
        assertTrue(looksEnabled(view(R.id.btn_request)));
        tap(0);
        assertFalse(looksEnabled(view(R.id.btn_request)));
        // Deselecting back to none dims the button and the label shows 0; clicking it then starts
        // nothing.
        assertEquals("0 Request icon", ((TextView) view(R.id.btn_request)).getText().toString());
        view(R.id.btn_request).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesAndReopeningStartsAfreshWithTheCurrentApps() throws Exception {
        search("ca");
        view(R.id.btnCheckAll).performClick();
        view(R.id.btnBack).performClick();
        idle();
        assertFalse(RequestIconFragment.instance.isAdded());
        // A package installed while the dialog is closed must appear on reopen, which shows the
        // list is loaded again.
        install("Atlas");
        show();
        assertEquals("", ((SearchView) view(R.id.searchBar)).getQuery().toString());
        assertTrue(names().toString(), names().containsAll(List.of("Atlas", "Music Box")));
        // Neither the earlier search text nor the check-all selection survives closing the dialog.
        assertFalse(looksEnabled(view(R.id.btn_request)));
        assertEquals(View.GONE, view(R.id.btnCheckAll).getVisibility());
    }
}
