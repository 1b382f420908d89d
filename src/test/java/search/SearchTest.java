/*
 * Starts SearchActivity through intents the way other apps would and checks its modes. A plain
 * start lists and filters the shipped icons and offers favouriting. The launcher pick action and a
 * GET_CONTENT request each finish with RESULT_OK and an icon. start first checks that the intent
 * resolves to SearchActivity, then waits for the list; pick adds a tap on the first icon and waits
 * for the result. names reads the adapter's items, and shipped reads every item name from
 * res/xml/drawable.xml, so the two can be compared in order.
 */
package search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iconpacks.view.activity.SearchActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.IconItem;

/** SearchActivity as other apps start it through the manifest's filters: list, filter, pick. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity the intent resolves to (as Android would), and waits for the icons. */
    private ActivityController<SearchActivity> start(Intent intent) throws Exception {
        // setPackage limits resolution to this app and returns the same intent. That intent, now
        // carrying the package, is also the one the activity is launched with.
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(SearchActivity.class.getName(), ri.activityInfo.name);
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        RecyclerView rv = c.get().findViewById(R.id.rvResult);
        // Polls up to 200 times for the adapter to fill; after that the progress view must no
        // longer be visible.
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() == 0; i++) idle(20);
        assertFalse(c.get().findViewById(R.id.progress).getVisibility() == View.VISIBLE);
        return c;
    }

    private static void idle(long ms) throws InterruptedException {
        // Sleeps in real time first so background loading can run, then lets the same span pass on
        // the main looper so posted results are delivered.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static List<String> names(SearchActivity a) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's items field rather than its views, so icons that are not laid out
        // are counted too.
        for (Object o : ((SearchActivity.IconResultAdapter) ((RecyclerView) a.findViewById(R.id.rvResult)).getAdapter()).items) {
            out.add(((IconItem) o).drawableName);
        }
        return out;
    }

    private List<String> shipped() throws Exception {
        List<String> out = new ArrayList<>();
        try (XmlResourceParser p = app.getResources().getXml(R.xml.drawable)) {
            for (int e = p.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = p.next()) {
                // Collects item names across every category in file order, ignoring the grouping.
                if (e == XmlResourceParser.START_TAG && "item".equals(p.getName())) out.add(p.getAttributeValue(null, "drawable"));
            }
        }
        return out;
    }

    private static void tapFirst(SearchActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvResult);
        // A raw 1000 passed as a measure spec carries no mode bits, so the list is measured
        // unconstrained. It is then laid out at 1000 by 1000 so its first row exists as a child to
        // click.
        rv.measure(1000, 1000);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).findViewById(R.id.icon).performClick();
    }

    /** Taps the first icon and waits (bounded) for the picker to return its result. */
    private SearchActivity pick(Intent intent) throws Exception {
        SearchActivity a = start(intent).get();
        tapFirst(a);
        // Waits up to 250 rounds of 20 ms for the activity to finish before the result code is
        // checked.
        for (int i = 0; i < 250 && !a.isFinishing(); i++) idle(20);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return a;
    }

    @Test
    public void plainStartListsAllIconsAndQueryNarrows() throws Exception {
        SearchActivity a = start(new Intent(app, SearchActivity.class)).get();
        List<String> all = shipped();
        assertEquals(all, names(a));
        SearchView sv = a.findViewById(R.id.searchBar);
        TextView result = a.findViewById(R.id.tvResult);
        // The expected result is every shipped name starting with ic_ca, three of them. The
        // activity must turn "IC CA" into exactly that selection and keep the "No Result" text
        // hidden while something matches.
        sv.setQuery("IC CA", false);
        List<String> want = new ArrayList<>();
        for (String n : all) if (n.startsWith("ic_ca")) want.add(n);
        assertEquals(3, want.size());
        assertEquals(want, names(a));
        assertEquals(View.GONE, result.getVisibility());
        sv.setQuery("no such icon", false);
        assertTrue(names(a).isEmpty());
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("No Result", result.getText().toString());
        // Clearing the query restores the full list in file order and hides the notice.
        sv.setQuery("", false);
        assertEquals(all, names(a));
        assertEquals(View.GONE, result.getVisibility());
    }

    @Test
    public void plainTapOpensFavouriteAndLeavingBroadcastsChange() throws Exception {
        List<String> got = new ArrayList<>();
        BroadcastReceiver r = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { got.add(i.getAction()); }
        };
        // The receiver sits on the application context, so it hears broadcasts from both activity
        // runs below.
        LocalBroadcastManager.getInstance(app).registerReceiver(r, new IntentFilter("ACTION_UPDATE_FAVOURITE_TAB"));
        ActivityController<SearchActivity> c = start(new Intent(app, SearchActivity.class));
        c.get().findViewById(R.id.btnBack).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        idle(10);
        // Leaving without changing anything must send no favourite-change broadcast.
        assertTrue(got.isEmpty());

        c = start(new Intent(app, SearchActivity.class));
        tapFirst(c.get());
        idle(10);
        // In the plain mode, tapping an icon opens a dialog instead of finishing the activity.
        assertFalse(c.get().isFinishing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.cbFavourite).performClick();
        c.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        idle(10);
        // One favourite toggle, followed by leaving through the back dispatcher and destroying,
        // sends exactly one broadcast.
        assertEquals(List.of("ACTION_UPDATE_FAVOURITE_TAB"), got);
    }

    @Test
    public void launcherPickReturnsBitmap() throws Exception {
        // The pick action's result carries the icon as a non-empty Bitmap in the icon extra.
        SearchActivity a = pick(new Intent("org.adw.launcher.icons.ACTION_PICK_ICON"));
        Bitmap b = shadowOf(a).getResultIntent().getParcelableExtra("icon");
        assertTrue(b.getWidth() > 0 && b.getHeight() > 0);
    }

    @Test
    public void contentPickReturnsReadableUri() throws Exception {
        Intent in = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        SearchActivity a = pick(in);
        Uri u = shadowOf(a).getResultIntent().getData();
        assertNotNull(u);
        // The returned Uri must open through the content resolver, and its first four bytes must
        // match the PNG file signature.
        try (InputStream s = a.getContentResolver().openInputStream(u)) {
            byte[] head = new byte[4];
            assertEquals(4, s.read(head));
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
        }
    }
}
