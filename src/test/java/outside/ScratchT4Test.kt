package outside

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.apply.WallpapersFragment
import app.apply.HomeFragment
import com.example.iconpacks.view.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.onepack.appicon.iconpacks.R
import com.priberio.mytools.AppAdmob
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class ScratchT4Test {
    fun ads(v: View, out: MutableList<NativeAdView>) {
        if (v is NativeAdView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) ads(v.getChildAt(i), out)
    }
    @Test fun wallpapers() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val server = WallpaperServer.start(0)
        System.setProperty("wallpaper.api.url", server.baseUrl())
        AppAdmob.nativeAds.add(object : NativeAd() { override fun getHeadline(): String = "Try this app" })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.bottom_nav).let { }
        (activity as MainActivity).selectPage(2)
        for (i in 0 until 60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        for (f in activity.supportFragmentManager.fragments) {
            val l = mutableListOf<NativeAdView>(); f.view?.let { ads(it, l) }
            println("T4 " + f.javaClass.name + " ads=" + l.size + " " + l.map { (it.findViewById<TextView>(R.id.primary)).text })
            for (c in f.childFragmentManager.fragments) { val m = mutableListOf<NativeAdView>(); c.view?.let { ads(it, m) }; println("T4   child " + c.javaClass.name + " ads=" + m.size) }
        }
        server.stop()
    }
}
