package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.onepack.appicon.iconpacks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.HomeBaseBinding;
import app.databinding.HomeBinding;
import app.databinding.LauncherListBinding;
import app.databinding.PacksBinding;
import databinding.ViewStubBinding;
import databinding.WallpapersBinding;

/** The data-binding runtime finds the app's mapper and hands back the app's binding classes. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void mappedLayoutsInflateToTheirBindings() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);

        HomeBinding home = (HomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, false);
        assertSame(home, DataBindingUtil.getBinding(home.getRoot()));
        for (Field f : HomeBaseBinding.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) assertNotNull(f.getName(), f.get(home));
        }
        // each field holds the view of its own id, not a neighbour of the same type
        assertSame(home.getRoot().findViewById(R.id.rvIcons), home.iconsList);
        assertSame(home.getRoot().findViewById(R.id.rvLaunchers), home.launchersList);
        assertSame(home.getRoot().findViewById(R.id.rvWallpaper), home.wallpaperList);
        assertSame(home.getRoot().findViewById(R.id.tvMoreLaunchers), home.tvMoreLaunchers);
        assertSame(home.getRoot().findViewById(R.id.shimmerIcons), home.shimmerIcons);

        int[] layouts = {R.layout.fragment_apply, R.layout.fragment_icon, R.layout.fragment_viewstub, R.layout.fragment_wallpapers};
        Class<?>[] bindings = {LauncherListBinding.class, PacksBinding.class, ViewStubBinding.class, WallpapersBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding b = DataBindingUtil.inflate(inflater, layouts[i], parent, false);
            assertEquals(bindings[i], b.getClass());
        }
        PacksBinding packs = DataBindingUtil.inflate(inflater, R.layout.fragment_icon, parent, false);
        assertSame(packs.getRoot().findViewById(R.id.rvPacks), packs.packsList);
        assertNotNull(packs.bannerLayout);
    }
}
