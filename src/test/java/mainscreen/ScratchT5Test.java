package mainscreen;

import com.example.iconpacks.view.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchT5Test {
    static void m(String s) { System.err.println("=== " + s); System.err.flush(); }
    @Test public void t() throws Exception {
        com.priberio.mytools.AppAdmob.instance().versions.add("1.3");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (java.lang.reflect.Field f : com.onepack.appicon.iconpacks.R.layout.class.getFields()) {
            m(f.getName());
            try { android.view.View v = a.getLayoutInflater().inflate(f.getInt(null), new android.widget.FrameLayout(a), false); } catch (Throwable e) { m("fail " + e); }
        }
    }
}
