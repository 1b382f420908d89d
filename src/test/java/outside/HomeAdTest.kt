/*
 * Checks how the home tab's native ad slot reacts to the shared AppAdmob.nativeAds list. Each test
 * either leaves that list empty or puts one ad in it. It then builds MainActivity, runs the main
 * looper and reads the nativeLayout view from the single HomeFragment. With no ad the whole slot
 * is gone; with a headline-only ad the slot shows, and each missing part is either kept as blank
 * space or removed.
 */
package outside

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.apply.HomeFragment
import com.example.iconpacks.view.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.onepack.appicon.iconpacks.R
import com.priberio.mytools.AppAdmob
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

/** The home tab's native slot, fed by the ad stand-in's AppAdmob.nativeAds. */
@RunWith(RobolectricTestRunner::class)
class HomeAdTest {
    private lateinit var server: WallpaperServer

    @Before fun start() {
        server = WallpaperServer.start(0)
        System.setProperty("wallpaper.api.url", server.baseUrl())
        // The ad list is static shared state, so it is emptied before and after every test;
        // otherwise an ad added by one test would reach the next.
        AppAdmob.nativeAds.clear()
    }

    @After fun stop() {
        AppAdmob.nativeAds.clear()
        server.stop()
    }

    private fun homeSlot(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Half a second of main-looper time lets the fragment's posted work run before the slot is
        // read. single() fails unless exactly one HomeFragment is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return home.requireView().findViewById(R.id.nativeLayout)
    }

    @Test fun noAdRemovesTheSlot() {
        assertEquals(View.GONE, homeSlot().visibility)
    }

    @Test fun oneAdShowsItsHeadlineAndHidesMissingParts() {
        // Only the headline is overridden. The asserts below require body and call-to-action to be
        // INVISIBLE, keeping their space, while media and icon become GONE.
        AppAdmob.nativeAds.add(object : NativeAd() {
            override fun getHeadline(): String = "Try this app"
        })
        val slot = homeSlot()
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals("Try this app", slot.findViewById<TextView>(R.id.primary).text.toString())
        assertEquals(View.INVISIBLE, slot.findViewById<View>(R.id.body).visibility)
        assertEquals(View.INVISIBLE, slot.findViewById<View>(R.id.cta).visibility)
        assertEquals(View.GONE, slot.findViewById<View>(R.id.media_view).visibility)
        assertEquals(View.GONE, slot.findViewById<View>(R.id.icon).visibility)
    }
}
