package settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void rate() throws Exception {
        Activity a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        try {
            util.ToastUtil.rateApp(a);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            Intent n = shadowOf(a).peekNextStartedActivity();
            System.out.println("DBG " + i + " " + n);
        }
    }
}
