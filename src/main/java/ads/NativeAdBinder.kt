/*
 * Hands out native ads from the shared AppAdmob.nativeAds list in round-robin order and builds a
 * small ad view for one ad. nextNativeAd keeps its place in currentIndex and wraps to zero once
 * past the end of the list. createNativeAdView inflates native_small_layout and registers its
 * child views as the NativeAdView's asset slots. It then fills or hides each slot according to
 * which assets the ad carries, and attaches the ad only after all of that.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.onepack.appicon.iconpacks.R
import com.priberio.mytools.AppAdmob

object NativeAdBinder {
    /**
     * Shared by every caller and never reset when the list changes, so it can point past the end
     * of a shorter list; nextNativeAd handles that by wrapping.
     */
    var currentIndex = 0

    @JvmStatic
    fun nextNativeAd(): NativeAd? {
        val list = AppAdmob.nativeAds
        if (list.isEmpty()) return null
        // Example: with 3 ads and currentIndex 3, the else branch resets to 0, returns ad 0 and
        // leaves currentIndex at 1.
        return if (currentIndex in list.indices) {
            val ad = list[currentIndex]
            currentIndex += 1
            ad
        } else {
            currentIndex = 0
            list[currentIndex++]
        }
    }

    @JvmStatic
    fun createNativeAdView(context: Context, nativeAd: NativeAd): NativeAdView {
        // Inflated with no parent, so the caller must attach the view; the layout's root must be a
        // NativeAdView or this cast throws.
        val adView = LayoutInflater.from(context).inflate(R.layout.native_small_layout, null) as NativeAdView

        // The asset views are registered before setNativeAd is called below, so the SDK knows
        // which views show which asset.
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.headlineView = adView.findViewById(R.id.primary)
        adView.callToActionView = adView.findViewById(R.id.cta)
        adView.iconView = adView.findViewById(R.id.icon)
        adView.starRatingView = adView.findViewById(R.id.rating_bar)
        adView.storeView = adView.findViewById(R.id.secondary)
        adView.bodyView = adView.findViewById(R.id.body)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Hide the media view when the ad has no main image
        val nativeStuff = nativeAd.mediaContent?.mainImage != null

        // GONE removes the media view's space entirely when there is no main image.
        if (!nativeStuff) {
            adView.mediaView?.visibility = View.GONE
        } else {
            nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
        }

        // INVISIBLE keeps the view's space so the layout does not shift; only the media and icon
        // views use GONE.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        // Called last, after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd)

        val controller = nativeAd.mediaContent?.videoController

        if (controller != null && controller.hasVideoContent()) {
            // The callbacks object overrides nothing, so it adds no behaviour to video events.
            controller.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }

        return adView
    }
}
