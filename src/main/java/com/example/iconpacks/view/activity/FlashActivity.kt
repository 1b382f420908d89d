/*
 * Shows a splash screen that resets the ad state, preloads ads, hides the system bars and then
 * opens MainActivity. A SplashTimer reports elapsed time through onTick, and once it reaches
 * splashDelay the timer is cancelled and this activity hands over to MainActivity. The lifecycle
 * hooks pause and resume the timer with the activity, and onDestroy cancels it.
 */
package com.example.iconpacks.view.activity

import android.content.Intent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ads.AdState
import com.onepack.appicon.iconpacks.databinding.ActivityFlashBinding
import com.priberio.mytools.AppAdmob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import purchase.PurchaseManager
import timer.SplashTimer
import ui.BaseActivity

class FlashActivity : BaseActivity<ViewBinding>() {
    /**
     * The threshold that onTick compares elapsed against.
     */
    val splashDelay: Int = 3000
    val splashTimer: SplashTimer = SplashTimer(object : SplashTimer.TickListener {
        override fun onTick(elapsed: Long) {
            // Using >= means any tick at or past the threshold triggers, even one that skips the
            // exact value.
            if (elapsed >= splashDelay) {
                // Cancelled first so that later ticks don't start MainActivity again.
                splashTimer.cancel()
                startActivity(Intent(this@FlashActivity, MainActivity::class.java))
                // Finishing removes the splash screen from the back stack, so Back does not return
                // to it.
                finish()
            }
        }
    })

    override fun inflateBinding(): ViewBinding {
        return ActivityFlashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Clears any current or loaded ad and resets the AdState counters, so each launch starts
        // from a fresh ad state.
        AppAdmob.currentAd = null
        AppAdmob.loadedAds.clear()
        AdState.position = -1
        AdState.count = 0

        AppAdmob.instance().preload()

        // Draw edge to edge and hide the system bars
        try {
            // Passing false lets the content draw behind the system bars. A failure here is only
            // logged.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Check the purchase state off the main thread, then load the ads
        lifecycleScope.launch(Dispatchers.IO) {
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            PurchaseManager.getInstance()?.isRemovedAds(this@FlashActivity)
            AppAdmob.instance().preload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashTimer.cancel()
    }

    override fun onPause() {
        super.onPause()
        splashTimer.pause()
    }

    override fun onResume() {
        super.onResume()
        splashTimer.resume()
    }
}
