/*
 * Displays a paged, mixed list of wallpaper models and native ads in a RecyclerView.
 * getItemViewType maps each item to a type number, onCreateViewHolder inflates the matching
 * binding for that number, and onBindViewHolder casts the item back and fills the holder.
 * Wallpapers get a sized, Glide-loaded image with a click handler, and ads get a freshly built ad
 * view. All three methods must agree on 0 for NativeAd and 1 for WallpaperDetailModel.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdBinder
import app.apply.WallpaperPreviewCallback
import app.databinding.NativeViewBinding
import app.databinding.WallpaperItemBinding
import app.wallpaper.WallpaperDetailModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import views.onClick
import views.setCornerRadius

/**
 * Items are typed Any so one paged list can hold both kinds, and WallpaperDiffCallback decides
 * item identity when the paged list changes.
 */
class WallpaperAdapter(callback: WallpaperPreviewCallback) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(WallpaperDiffCallback.DIFF_CALLBACK) {
    /**
     * Stores the constructor's callback under the click-listener interface, so
     * WallpaperPreviewCallback has to be a subtype of OnWallpaperClickListener.
     */
    val listener: OnWallpaperClickListener = callback

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders this adapter creates extend BaseHolder, so this cast holds; the item casts
        // below rely on getItemViewType having picked the holder for that item's own type.
        val baseHolder = holder as BaseHolder<*>
        when (holder) {
            is WallpaperViewHolder -> {
                val item = getItem(position) as WallpaperDetailModel
                val binding = (baseHolder as WallpaperViewHolder).binding

                binding.root.setCornerRadius(16)

                // Half the screen width minus 35 dp: 1080 px at density 3 gives 540 - 105 = 435
                // px. Only the height derived from it is applied, since the image width is set to
                // MATCH_PARENT.
                val width = binding.root.context.resources.displayMetrics.widthPixels / 2 -
                        Resources.getSystem().displayMetrics.density.times(35).toInt()
                // Keeps a 1.65 ratio to that width: 435 × 1.65 = 717.75, truncated to 717 px.
                val height = (width * 1.65).toInt()
                binding.image.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.image.layoutParams.height = height

                // Caches both the source and the transformed image on disk and skips Glide's
                // default transition.
                Glide.with(binding.root.context)
                    .load(item.pathWallpaper)
                    .listener(ShimmerHideListener(holder))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(binding.image)

                binding.image.onClick(
                    WallpaperClickHandler(
                        this@WallpaperAdapter,
                        item
                    )
                )
            }
            is NativeAdViewHolder -> {
                val item = getItem(position) as NativeAd
                val adView =
                    NativeAdBinder.createNativeAdView(baseHolder.itemView.context, item)

                val nativeViewBinding = (baseHolder as NativeAdViewHolder).binding
                // Clearing first keeps a recycled holder from showing the previous ad view
                // alongside the new one.
                nativeViewBinding.shimmer.removeAllViews()
                nativeViewBinding.shimmer.addView(adView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 = native ad, 1 = wallpaper
        return when (viewType) {
            0 -> {
                // Inflated without a parent, so the root's XML layout params are not applied at
                // this point.
                val binding = NativeViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null, false
                )
                NativeAdViewHolder(binding)
            }
            1 -> {
                val binding = WallpaperItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null, false
                )
                WallpaperViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a paging placeholder, or any other type falls to the else branch
        // and throws.
        return when (getItem(position)) {
            is NativeAd -> 0
            is WallpaperDetailModel -> 1
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class WallpaperDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Any pair that is not two wallpaper models, including two ads, counts as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two wallpapers are the same item only when their models are equal
            return if (oldItem is WallpaperDetailModel && newItem is WallpaperDetailModel) {
                oldItem == newItem
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two wallpapers have the same contents when their ids match
            return if (oldItem is WallpaperDetailModel && newItem is WallpaperDetailModel) {
                oldItem._id == newItem._id
            } else {
                false
            }
        }

        companion object {
            /**
             * One shared instance is handed to the adapter's constructor.
             */
            val DIFF_CALLBACK = WallpaperDiffCallback()
        }
    }

    /**
     * Inner, so each holder keeps a reference to the enclosing adapter.
     */
    inner class WallpaperViewHolder(val binding: WallpaperItemBinding) :
        BaseHolder<WallpaperDetailModel>(binding.root)

    interface OnWallpaperClickListener {
        fun onPathSelected(path: String)
    }

}
