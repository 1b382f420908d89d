package packs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.iconpacks.view.activity.MainActivity;
import com.onepack.appicon.iconpacks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PacksTest {
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        RecyclerView icons = main.findViewById(R.id.rvIcons);
        System.out.println("icons " + icons.getAdapter().getItemCount() + " label " + ((TextView) main.findViewById(R.id.tvLabelIcons)).getText());
        RecyclerView launchers = main.findViewById(R.id.rvLaunchers);
        System.out.println("launchers " + launchers.getAdapter().getItemCount());
        main.findViewById(R.id.tvMoreIcons).performClick();
        idle(500);
        RecyclerView packs = main.findViewById(R.id.rvPacks);
        System.out.println("packs " + packs.getAdapter().getItemCount() + " children " + packs.getChildCount());
        View row = packs.getChildAt(0);
        System.out.println("name " + ((TextView) row.findViewById(R.id.tvName)).getText() + " amount " + ((TextView) row.findViewById(R.id.tvAmountIcon)).getText()
            + " row " + ((RecyclerView) row.findViewById(R.id.rvIconsInPack)).getAdapter().getItemCount());
        row.findViewById(R.id.tvAmountIcon).performClick();
        idle(500);
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().getFragments().get(4);
        View dv = detail.requireView();
        RecyclerView grid = dv.findViewById(R.id.rvIconInPacks);
        System.out.println("title " + ((TextView) dv.findViewById(R.id.tvTitle)).getText() + " grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount());
        grid.getChildAt(1).performClick();
        idle(300);
        android.app.Dialog fav = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("fav name " + ((TextView) fav.findViewById(R.id.tvName)).getText());
        android.widget.CheckBox cb = fav.findViewById(R.id.cbFavourite);
        System.out.println("checked " + cb.isChecked());
        cb.performClick();
        idle(300);
        System.out.println("rows " + com.example.iconpacks.view.AppIconPack.iconDataDao.getAll());
        fav.dismiss();
        dv.findViewById(R.id.btnBack).performClick();
        idle(300);
        System.out.println("after back " + main.getSupportFragmentManager().getFragments().size());
        main.findViewById(R.id.btnMenu).performClick();
        idle(500);
        System.out.println(main.getSupportFragmentManager().getFragments());
        androidx.fragment.app.DialogFragment settings = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().getFragments().get(4);
        settings.requireView().findViewById(R.id.btnFavorite).performClick();
        idle(500);
        System.out.println(main.getSupportFragmentManager().getFragments());
        androidx.fragment.app.DialogFragment favs = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().getFragments().get(5);
        dv = favs.requireView();
        grid = dv.findViewById(R.id.rvIconInPacks);
        System.out.println("title " + ((TextView) dv.findViewById(R.id.tvTitle)).getText() + " grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount());
        grid.getChildAt(0).performClick();
        idle(300);
        fav = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        cb = fav.findViewById(R.id.cbFavourite);
        System.out.println("fav name " + ((TextView) fav.findViewById(R.id.tvName)).getText() + " checked " + cb.isChecked());
        cb.performClick();
        idle(300);
        System.out.println("rows " + com.example.iconpacks.view.AppIconPack.iconDataDao.getAll() + " grid " + grid.getAdapter().getItemCount());
        fav.dismiss();
        final java.util.List<String> got = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(main).registerReceiver(new android.content.BroadcastReceiver() {
            public void onReceive(android.content.Context c, android.content.Intent i) { got.add(i.getAction()); }
        }, new android.content.IntentFilter("ACTION_UPDATE_FAVOURITE_TAB"));
        dv.findViewById(R.id.btnBack).performClick();
        idle(300);
        System.out.println("got " + got + " " + main.getSupportFragmentManager().getFragments());
    }
}
