/*
 * Builds the home screen's three preview sections (launchers, icons and wallpapers), each in its
 * own list backed by a lazily created adapter. setupViews attaches the adapters and spacing, and
 * onPreViewSetup observes the activity-scoped view model with viewLifecycleOwner, filling each
 * adapter when its LiveData emits and hiding the matching shimmer placeholder. Click handlers
 * switch MainActivity pages. onResume swaps the ad slot's shimmer for a native ad view, or hides
 * the slot when no ad is ready.
 */
package app.apply

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseBindingFragment
import app.databinding.FragmentHomeBinding
import app.iconpacks.loader.MainActivityViewModel
import app.ui.IconAdapter
import app.ui.MixedAdapter
import app.wallpaper.Resource
import com.example.iconpacks.view.activity.MainActivity
import app.decoration.SpaceItemDecoration
import app.view.ViewUtils
import views.applyRipple
import views.onClick
import views.setCornerRadius
import ads.NativeAdBinder

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {


  private val _iconsAdapter by lazy {
    IconAdapter(activity, null, 2)
  }
  private val _launchersAdapter by lazy {
    // Tapping in this adapter runs SwitchToLaunchersTab, which opens page 3 of the host activity.
    IconAdapter(null, SwitchToLaunchersTab(this), 1)
  }
  private val _wallpapersAdapter by lazy {
    MixedAdapter(PreviewWallpaperLambda(this))
  }
  /**
   * Scoped to the activity, so this fragment shares one instance with the host activity and with
   * any fragment that uses activityViewModels.
   */
  private val viewModel: MainActivityViewModel by activityViewModels()

  override fun onResume() {
    super.onResume()
    // show the next native ad, or hide the ad slot when none is available
    val nativeAd = NativeAdBinder.nextNativeAd()
    if (nativeAd == null) {
      binding.nativeLayout.root.visibility = View.GONE
    } else {
      val view =
          NativeAdBinder.createNativeAdView(
              binding.root.context,
              nativeAd,
          )
      // The shimmer container is reused as the ad host. Clearing its children before inserting at
      // index 0 keeps repeated resumes from stacking ad views.
      binding.nativeLayout.shimmer.stopShimmer()
      binding.nativeLayout.shimmer.hideShimmer()
      binding.nativeLayout.shimmer.removeAllViews()
      binding.nativeLayout.shimmer.addView(view, 0)
    }
  }

  override fun createBinding(container: ViewGroup?): FragmentHomeBinding =
      FragmentHomeBinding.inflate(layoutInflater, container, false)

  @SuppressLint("SetTextI18n")
  override fun setupViews() {
    binding.btnShowTabWallpaper.applyRipple()

    binding.btnGetMoreApp.setCornerRadius(10)
    binding.ctlLauncher.setCornerRadius(16)
    binding.ctlIcons.setCornerRadius(16)

    // equal spacing on every side of each item
    binding.iconsList.adapter = _iconsAdapter
    val iconsSpacing = ViewUtils.dpToPx(8)
    binding.iconsList.addItemDecoration(
        SpaceItemDecoration(iconsSpacing, iconsSpacing, iconsSpacing, iconsSpacing))
    binding.launchersList.adapter = _launchersAdapter
    val launchersSpacing = ViewUtils.dpToPx(8)
    binding.launchersList.addItemDecoration(
        SpaceItemDecoration(launchersSpacing, launchersSpacing, launchersSpacing, launchersSpacing))

    binding.wallpaperList.adapter = _wallpapersAdapter
    // Wallpaper tiles get half the spacing of the icon and launcher lists, 4dp instead of 8dp.
    val wallpaperSpacing = ViewUtils.dpToPx(4)
    binding.wallpaperList.addItemDecoration(
        SpaceItemDecoration(wallpaperSpacing, wallpaperSpacing, wallpaperSpacing, wallpaperSpacing))
  }

  override fun onPreViewSetup() {

    viewModel.packs.observe(
        viewLifecycleOwner,
    ) { packs ->
      packs?.let {
        // Only the first eight packs are previewed: 12 packs become subList(0, 8), while 5 pass
        // through unchanged. A null value skips the update and leaves the shimmer showing.
        val data = if (it.size >= 8) it.subList(0, 8) else it
        _launchersAdapter.setIcons(data)
        binding.shimmerLaunchers.visibility = View.GONE
      }
    }
    viewModel.wallpapers.observe(
        viewLifecycleOwner,
    ) { resource ->
      val wallpapers = resource.data
      if (!wallpapers.isNullOrEmpty()) {
        // The label counts the full list, so 20 items read "20 Custom Icons" even though only 8
        // reach the adapter. Null or empty data leaves the label and shimmer untouched.
        binding.iconsLabel.text = wallpapers.size.toString() + " Custom Icons"
        val data = if (wallpapers.size >= 8) wallpapers.subList(0, 8) else wallpapers
        _iconsAdapter.setIcons(data)
        binding.shimmerIcons.visibility = View.GONE
      }
    }
    viewModel.categories.observe(
        viewLifecycleOwner,
    ) { resource ->
      if (resource.status == Resource.Status.SUCCESS) {
        val wallpapers = resource.data
        _wallpapersAdapter.submitData(wallpapers)
      }
    }
  }

  override fun setupListeners() {
    // Each handler needs the host to be MainActivity, because the cast throws otherwise.
    binding.tvMoreIcons.onClick {
      // go to icons tab
      (activity as MainActivity).selectPage(1)
    }
    binding.btnShowTabWallpaper.onClick {
      // go to wallpapers tab
      (activity as MainActivity).selectPage(2)
    }
    binding.tvMoreWallpaper.onClick {
      // go to wallpapers tab
      (activity as MainActivity).selectPage(2)
    }
    binding.tvMoreLaunchers.onClick {
      // go to launchers tab
      (activity as MainActivity).selectPage(3)
    }

    binding.btnGetMoreApp.setOnClickListener(FragmentClickListener(this))
  }
}
