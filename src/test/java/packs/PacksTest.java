/*
 * Drives MainActivity against a local WallpaperServer and checks the icon screens against
 * res/xml/drawable.xml. setUp parses that file into the shipped map of pack title to drawable ids,
 * in file order. Tests click through the home tab, the pager tabs, a pack's IconPackDetailFragment
 * and the favourites view, reading the shown ids with drawables and comparing them with that map.
 * Favourites are checked both in AppIconPack.iconDataDao and through the
 * ACTION_UPDATE_FAVOURITE_TAB local broadcast. All waiting goes through idle, and last finds the
 * latest fragment of a type in the manager's list.
 */
package packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.iconpacks.database.IconData;
import com.example.iconpacks.view.AppIconPack;
import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.apply.IconPackDetailFragment;
import app.apply.RequestIconFragment;
import app.apply.SettingsFragment;
import server.WallpaperServer;

/** Home tab icons, the icon packs tab, a pack's detail and the favourites, from res/xml/drawable.xml. */
@RunWith(RobolectricTestRunner.class)
public class PacksTest {
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /** Pack title -> drawable ids, read from the shipped resource. */
    private final Map<String, List<Integer>> shipped = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = WallpaperServer.start(0);
        // The server's URL goes into the wallpaper.api.url property before the activity is built,
        // so setup code that reads the property reaches this server.
        System.setProperty("wallpaper.api.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // group is the list of the most recent category. An item tag before any category would
        // find it null, so the file must open each pack with a category tag.
        List<Integer> group = null;
        try (XmlResourceParser p = main.getResources().getXml(R.xml.drawable)) {
            for (int e = p.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlResourceParser.START_TAG) continue;
                // A category starts a new list under its title attribute. An item appends its
                // drawable name, resolved to a resource id in this package. The LinkedHashMap
                // keeps packs in file order for later order checks.
                if (p.getName().equals("category")) shipped.put(p.getAttributeValue(null, "title"), group = new ArrayList<>());
                else if (p.getName().equals("item")) group.add(main.getResources().getIdentifier(p.getAttributeValue(null, "drawable"), "drawable", main.getPackageName()));
            }
        }
        // Waits up to 200 steps of 50 ms for the shimmerIcons placeholder to become GONE, then 200
        // ms more so the lists it covered can bind.
        for (int i = 0; i < 200 && main.findViewById(R.id.shimmerIcons).getVisibility() != View.GONE; i++) idle(50);
        idle(200);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void homeShowsEightIconsAndTheShippedCount() {
        int total = 0;
        for (List<Integer> ids : shipped.values()) total += ids.size();
        // With more than eight shipped icons, a home list of exactly eight shows the list is
        // capped, while the label counts every pack. For example, 3 packs of 10 give "30 Custom
        // Icons".
        assertTrue(total > 8);
        assertEquals(total + " Custom Icons", ((TextView) main.findViewById(R.id.tvLabelIcons)).getText().toString());
        RecyclerView icons = main.findViewById(R.id.rvIcons);
        assertEquals(8, icons.getAdapter().getItemCount());
        // The first four home icons must be the first four of the first pack in the file.
        assertEquals(shipped.values().iterator().next().subList(0, 4), drawables(icons).subList(0, 4));
    }

    @Test
    public void moreButtonsSwitchTabsAndGetMoreOpensTheRequestDialog() throws Exception {
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        // Each pair is a clickable view id and the pager page it must select; two different views
        // both lead to page 2.
        int[][] cases = {{R.id.tvMoreIcons, 1}, {R.id.btnShowTabWallpaper, 2}, {R.id.tvMoreLaunchers, 3}, {R.id.tvMoreWallpaper, 2}};
        for (int[] c : cases) {
            main.findViewById(c[0]).performClick();
            idle(100);
            assertEquals(c[1], pager.getCurrentItem());
        }
        main.findViewById(R.id.btnGetMoreApp).performClick();
        idle(100);
        // RequestIconFragment.instance is a static field, so isAdded tells whether this button put
        // that dialog on screen.
        assertTrue(RequestIconFragment.instance.isAdded());
    }

    @Test
    public void packsTabListsTheShippedPacksAndATapOpensThatPack() throws Exception {
        main.findViewById(R.id.tvMoreIcons).performClick();
        idle(200);
        RecyclerView packs = main.findViewById(R.id.rvPacks);
        List<String> names = new ArrayList<>();
        // Rows are read from the RecyclerView's attached children, so every pack's row must be
        // bound. Each row's inner grid must show exactly its pack's ids, in order.
        for (int i = 0; i < packs.getChildCount(); i++) {
            View row = packs.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
            names.add(name);
            assertEquals(shipped.get(name), drawables(row.findViewById(R.id.rvIconsInPack)));
        }
        // Row names in screen order must equal the map's keys in file order.
        assertEquals(new ArrayList<>(shipped.keySet()), names);
        // Tapping the icon count on the second row must open that same pack's detail, titled with
        // its name and showing its full list.
        packs.getChildAt(1).findViewById(R.id.tvAmountIcon).performClick();
        idle(200);
        View detail = last(IconPackDetailFragment.class).requireView();
        assertEquals(names.get(1), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(shipped.get(names.get(1)), drawables(detail.findViewById(R.id.rvIconInPacks)));
        detail.findViewById(R.id.btnBack).performClick();
        idle(100);
        // After back, no IconPackDetailFragment remains in the manager, so last returns null.
        assertNull(last(IconPackDetailFragment.class));
    }

    @Test
    public void packsTabHearsFavouriteUpdatesAfterAStopAndReboundRowsKeepOneSpacing() throws Exception {
        main.findViewById(R.id.tvMoreIcons).performClick();
        idle(200);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        // sendBroadcast returns true only when a registered receiver matches. This checks that a
        // listener exists both before and after the activity is stopped and restarted.
        assertTrue(broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_FAVOURITE_TAB")));
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertTrue(broadcasts.sendBroadcast(new Intent("ACTION_UPDATE_FAVOURITE_TAB")));

        RecyclerView packs = main.findViewById(R.id.rvPacks);
        // Forcing every row to rebind must not stack decorations: each row's inner grid keeps
        // exactly one.
        packs.getAdapter().notifyDataSetChanged();
        idle(100);
        for (int i = 0; i < packs.getChildCount(); i++) {
            assertEquals(1, ((RecyclerView) packs.getChildAt(i).findViewById(R.id.rvIconsInPack)).getItemDecorationCount());
        }
    }

    @Test
    public void favouriteStoresTheRowAndTheFavouritesListRemovesIt() throws Exception {
        String first = shipped.keySet().iterator().next();
        // Opens the first pack directly and taps its second cell. The preview dialog must name
        // that icon Messages and show it as not yet a favourite.
        IconPackDetailFragment.Launcher.show(main, first);
        idle(200);
        RecyclerView grid = last(IconPackDetailFragment.class).requireView().findViewById(R.id.rvIconInPacks);
        grid.getChildAt(1).performClick();
        idle(100);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("Messages", ((TextView) preview.findViewById(R.id.tvName)).getText().toString());
        CheckBox toggle = preview.findViewById(R.id.cbFavourite);
        assertFalse(toggle.isChecked());
        // Each checkbox click writes straight to the database: first one row whose res is the
        // tapped icon's drawable id, then no rows.
        toggle.performClick();
        List<IconData> rows = AppIconPack.iconDataDao.getAll();
        assertEquals(1, rows.size());
        assertEquals(shipped.get(first).get(1).intValue(), rows.get(0).getRes());
        toggle.performClick();
        assertTrue(AppIconPack.iconDataDao.getAll().isEmpty());
        assertEquals(shipped.get(first).size(), grid.getAdapter().getItemCount()); // a pack's grid keeps unfavourited icons
        // A third click leaves the icon stored as a favourite for the favourites checks below.
        toggle.performClick();
        preview.dismiss();
        last(IconPackDetailFragment.class).dismiss();
        idle(100);

        List<String> sent = new ArrayList<>();
        // Registered only now, so it counts just the broadcasts sent while the favourites view is
        // used and closed.
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent.getAction());
            }
        }, new IntentFilter("ACTION_UPDATE_FAVOURITE_TAB"));
        View favourites = openFavourites();
        grid = favourites.findViewById(R.id.rvIconInPacks);
        // The favourites view lists exactly the one stored icon, with the empty notice hidden.
        assertEquals(List.of(shipped.get(first).get(1)), drawables(grid));
        assertEquals(View.GONE, favourites.findViewById(R.id.tvNotify).getVisibility());
        grid.getChildAt(0).performClick();
        idle(100);
        toggle = ShadowDialog.getLatestDialog().findViewById(R.id.cbFavourite);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        idle(100);
        assertTrue(AppIconPack.iconDataDao.getAll().isEmpty());
        // Unlike a pack's grid, the favourites grid drops an icon as soon as it is unfavourited.
        assertEquals(0, grid.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();
        // No broadcast is sent while favourites stays open; closing it with back sends exactly
        // one.
        assertTrue(sent.isEmpty());
        favourites.findViewById(R.id.btnBack).performClick();
        idle(100);
        assertEquals(List.of("ACTION_UPDATE_FAVOURITE_TAB"), sent);
    }

    @Test
    public void noFavouritesShowsTheNotice() throws Exception {
        View favourites = openFavourites();
        assertEquals(0, ((RecyclerView) favourites.findViewById(R.id.rvIconInPacks)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tvNotify).getVisibility());
        // With no stored favourites the notice shows and the banner area is removed.
        assertEquals(View.GONE, favourites.findViewById(R.id.bannerLayout).getVisibility());
    }

    /**
     * Reaches favourites the way a user does: through the menu's SettingsFragment. It checks that
     * the opened IconPackDetailFragment carries the my_favorite_icons title.
     */
    private View openFavourites() throws InterruptedException {
        main.findViewById(R.id.btnMenu).performClick();
        idle(100);
        last(SettingsFragment.class).requireView().findViewById(R.id.btnFavorite).performClick();
        idle(200);
        View view = last(IconPackDetailFragment.class).requireView();
        assertEquals(main.getString(R.string.my_favorite_icons), ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
        return view;
    }

    /**
     * Keeps the last match while walking the manager's list, or returns null when nothing matches.
     */
    private <T extends Fragment> T last(Class<T> type) {
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found = type.cast(f);
        return found;
    }

    /** The drawable ids a grid of icon cells shows, read from each cell's ImageView. */
    private static List<Integer> drawables(RecyclerView grid) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView icon = grid.getChildAt(i).findViewById(R.id.icon);
            // getCreatedFromResId gives the resource id the shadow drawable was loaded from, which
            // is comparable with the ids parsed from the XML. Only attached cells are counted.
            ids.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return ids;
    }

    private static void idle(long ms) throws InterruptedException {
        // Advances the looper in 50 ms steps with a 5 ms real sleep between them so background
        // threads can progress. The step count rounds up: idle(100) runs 2 steps and idle(30) runs
        // 1.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }
}
