package foundation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.onepack.appicon.iconpacks.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScratchBindingCheck {
    AppCompatActivity act;
    LayoutInflater inf;
    FrameLayout parent;
    RecyclerView rv;
    int fails;

    void check(String name, Callable<Object> c) {
        try {
            Object b = c.call();
            StringBuilder nulls = new StringBuilder();
            for (Class<?> k = b.getClass(); k != null && k != Object.class && k != ViewDataBinding.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                    f.setAccessible(true);
                    if (f.get(b) == null) nulls.append(' ').append(f.getName());
                }
            System.out.println("OK   " + name + " -> " + b.getClass().getName() + (nulls.length() > 0 ? " NULL:" + nulls : ""));
        } catch (Throwable t) {
            fails++;
            System.out.println("FAIL " + name + ": " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int i = 0; i < Math.min(6, st.length); i++) System.out.println("       at " + st[i]);
            if (t.getCause() != null) System.out.println("   cause " + t.getCause());
        }
    }

    Fragment attach(Fragment f) {
        act.getSupportFragmentManager().beginTransaction().add(f, "x" + System.nanoTime())
                .setMaxLifecycle(f, Lifecycle.State.CREATED).commitNow();
        return f;
    }

    <A extends Activity> A built(Class<A> c) {
        A a = Robolectric.buildActivity(c).get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void all() throws Exception {
        act = Robolectric.buildActivity(AppCompatActivity.class).get();
        act.setTheme(R.style.AppTheme);
        Robolectric.buildActivity(AppCompatActivity.class);
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        act.setTheme(R.style.AppTheme);
        inf = act.getLayoutInflater();
        parent = new FrameLayout(act);
        rv = new RecyclerView(act); rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(act));
        int[] dl = {R.layout.fragment_apply, R.layout.fragment_home, R.layout.fragment_icon, R.layout.fragment_viewstub, R.layout.fragment_wallpapers};
        for (int l : dl) check("DBU " + act.getResources().getResourceEntryName(l), () -> DataBindingUtil.inflate(inf, l, parent, false));
        for (int l : dl) check("DBU.bind " + act.getResources().getResourceEntryName(l), () -> DataBindingUtil.bind(inf.inflate(l, parent, false)));
        check("HomeBaseBinding.inflate", () -> app.databinding.HomeBaseBinding.inflate(inf, parent, false));
        check("LauncherListBaseBinding.inflate", () -> app.databinding.LauncherListBaseBinding.inflate(inf, parent, false));
        check("IconItemBinding.inflate", () -> app.databinding.IconItemBinding.inflate(inf, parent));
        check("NativeViewBinding.inflate", () -> app.databinding.NativeViewBinding.inflate(inf, parent, false));
        check("WallpaperItemBinding.inflate", () -> app.databinding.WallpaperItemBinding.inflate(inf, parent, false));
        check("ActivityFlashBinding.inflate", () -> com.onepack.appicon.iconpacks.databinding.ActivityFlashBinding.inflate(inf));
        check("BannerBinding.bind", () -> ads.BannerBinding.bind(inf.inflate(R.layout.layout_banner, parent, false)));
        // fragments
        check("ApplyFragment", () -> ((app.apply.ApplyFragment) attach(new app.apply.ApplyFragment())).createBinding(parent));
        check("HomeFragment", () -> ((app.apply.HomeFragment) attach(new app.apply.HomeFragment())).createBinding(parent));
        check("IconPackListFragment", () -> ((app.apply.IconPackListFragment) attach(new app.apply.IconPackListFragment())).createBinding(parent));
        check("WallpapersFragment", () -> ((app.apply.WallpapersFragment) attach(new app.apply.WallpapersFragment())).createBinding(parent));
        check("SettingsFragment", () -> ((app.apply.SettingsFragment) attach(new app.apply.SettingsFragment())).createBinding(parent));
        check("HowToUseFragment", () -> ((app.apply.HowToUseFragment) attach(new app.apply.HowToUseFragment())).createBinding(parent));
        check("RequestIconFragment", () -> ((app.apply.RequestIconFragment) attach(new app.apply.RequestIconFragment())).createBinding(parent));
        check("IconPackDetailFragment", () -> ((app.apply.IconPackDetailFragment) attach(new app.apply.IconPackDetailFragment())).createBinding(parent));
        check("SetWallpaperBottomSheet", () -> ((app.apply.SetWallpaperBottomSheet) attach(new app.apply.SetWallpaperBottomSheet())).createBinding(parent));
        // adapters
        check("IconAdapter", () -> new app.ui.IconAdapter().createBinding(inf, rv, 0));
        check("PackAdapter", () -> new app.ui.PackAdapter(null).createBinding(inf, rv, 0));
        check("LauncherAdapter", () -> new app.ui.LauncherAdapter().createBinding(inf, rv, 0));
        check("MixedAdapter0", () -> new app.ui.MixedAdapter(null).createBinding(inf, rv, 0));
        check("MixedAdapter1", () -> new app.ui.MixedAdapter(null).createBinding(inf, rv, 1));
        check("RequestIconAdapter", () -> new app.apply.RequestIconFragment.RequestIconAdapter(null).createBinding(inf, rv, 0));
        check("StepAdapter", () -> new app.apply.HowToUseFragment().new StepAdapter(new ArrayList()).createBinding(inf, rv, 0));
        check("IconResultAdapter", () -> new com.example.iconpacks.view.activity.SearchActivity().new IconResultAdapter(new ArrayList(), null).createBinding(inf, rv, 0));
        // activities
        check("MainActivity", () -> built(com.example.iconpacks.view.activity.MainActivity.class).inflateBinding());
        check("PreviewWallpaperActivity", () -> built(com.example.iconpacks.view.activity.PreviewWallpaperActivity.class).inflateBinding());
        check("SearchActivity", () -> built(com.example.iconpacks.view.activity.SearchActivity.class).inflateBinding());
        check("FlashActivity", () -> built(com.example.iconpacks.view.activity.FlashActivity.class).inflateBinding());
        System.out.println("FAILS " + fails);
    }
}
