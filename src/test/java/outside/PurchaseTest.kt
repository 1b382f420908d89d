/*
 * Runs PurchaseManager's remove-ads check on an IO coroutine, as the splash screen does, and
 * expects it to finish with false and leave PremiumPrefs non-premium.
 */
package outside

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PremiumPrefs
import purchase.PurchaseManager

/** The "remove ads" check, run off the main thread as the splash screen runs it, with no Play Store. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test fun checkAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val check = CoroutineScope(Dispatchers.IO).async { PurchaseManager.getInstance().isRemovedAds(app) }
        // Up to 200 rounds of 50 ms of main-looper time plus a 10 ms real sleep, stopping early
        // once the check completes, so any work the check posts to the main thread gets to run.
        for (i in 0 until 200) {
            if (check.isCompleted) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(check.isCompleted)
        // getCompleted throws unless the deferred has finished, which is why completion is
        // asserted first.
        assertFalse(check.getCompleted())
        assertFalse(PremiumPrefs.isPremium())
    }
}
