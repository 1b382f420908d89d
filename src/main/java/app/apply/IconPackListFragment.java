/*
 * Shows the list of icon packs and opens a pack's detail dialog when one is tapped. onPreViewSetup
 * observes iconPacks on the activity-scoped MainActivityViewModel; each successful result replaces
 * the adapter's items and hides the progress bar. setupViews registers a local receiver for
 * ACTION_UPDATE_FAVOURITE_TAB, loads the banner and sets up the list, and onDestroyView
 * unregisters that receiver. The adapter and receiver fields are set once in the constructor and
 * used for the fragment's whole lifetime.
 */
package app.apply;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onepack.appicon.iconpacks.R;

import app.banner.BannerErrorCallback;
import app.banner.BannerLoadCallback;
import app.banner.BannerLoader;
import ads.BannerBinding;
import app.base.BaseBindingFragment;
import app.databinding.FragmentIconBinding;
import app.decoration.SpaceItemDecoration;
import app.iconpacks.loader.MainActivityViewModel;
import app.ui.PackAdapter;
import app.view.ViewUtils;
import app.wallpaper.Pack;
import app.wallpaper.Resource;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IconPackListFragment extends BaseBindingFragment<FragmentIconBinding> {
    /**
     * Built once in the constructor and reused when the view is recreated, so its items remain
     * after the view is destroyed and rebuilt.
     */
    public final PackAdapter listAdapter;
    /**
     * The same instance is used to register and to unregister; LocalBroadcastManager matches
     * receivers by the object itself, so a different instance in the two calls would leave the
     * first one registered.
     */
    public final FavouriteUpdateReceiver receiver;
    public final Lazy<MainActivityViewModel> viewModel;

    /**
     * Tap handler given to PackAdapter: opens the detail dialog for the tapped pack's name.
     * Launcher.show does nothing when the activity is null or cannot take fragment transactions.
     */
    public final class PackClickHandler extends Lambda implements Function1 {
        public PackClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Pack pack = (Pack) obj;
            Intrinsics.checkNotNullParameter(pack, "it");
            IconPackDetailFragment.Launcher.show(IconPackListFragment.this.getActivity(), pack.getPackName());
            return Unit.INSTANCE;
        }
    }

    public final class PackListResultHandler extends Lambda implements Function1 {
        public PackListResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // Results without SUCCESS status are ignored, so the progress bar stays visible until
            // a success arrives.
            Resource result = (Resource) o;
            if (result.getStatus() == Resource.Status.SUCCESS) {
                IconPackListFragment fragment = IconPackListFragment.this;
                PackAdapter adapter = fragment.listAdapter;
                List data = (List) result.getData();
                // Null data keeps the current list, and the progress bar is still hidden below.
                if (data != null) {
                    // The adapter's own list is cleared and refilled in place rather than
                    // replaced, then a full refresh is requested.
                    ArrayList<Pack> items = adapter.items;
                    items.clear();
                    items.addAll((Collection) data);
                    adapter.notifyDataSetChanged();
                }
                ProgressBar bar = fragment.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(bar, "binding.progress");
                ViewUtils.hide(bar);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The supplier classes point the view model at the activity's store, so this fragment and
     * IconPackDetailFragment get the same MainActivityViewModel.
     */
    public IconPackListFragment() {
        FragmentStoreSupplier storeSupplier = new FragmentStoreSupplier(this);
        FragmentCreationExtrasSupplier extrasSupplier = new FragmentCreationExtrasSupplier(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), storeSupplier, extrasSupplier, new FragmentDefaultFactorySupplier(this));
        this.listAdapter = new PackAdapter(new PackClickHandler());
        this.receiver = new FavouriteUpdateReceiver();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews() {
        LocalBroadcastManager manager;
        Context context = getContext();
        // Registration here is paired with unregistering in onDestroyView. When there is no
        // context, nothing is registered.
        if (context != null) {
            FavouriteUpdateReceiver updateReceiver = this.receiver;
            manager = LocalBroadcastManager.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(manager, "getInstance(this)");
            IntentFilter filter = new IntentFilter("ACTION_UPDATE_FAVOURITE_TAB");
            manager.registerReceiver(updateReceiver, filter);
        }
        FragmentIconBinding binding = getBinding();
        BannerBinding banner = binding.bannerLayout;
        Intrinsics.checkNotNullExpressionValue(banner, "bannerLayout");
        Context bannerContext = banner.root.getContext();
        Intrinsics.checkNotNullExpressionValue(bannerContext, "root.context");
        BannerLoader.load(bannerContext, new BannerLoadCallback(banner), new BannerErrorCallback(banner));
        // The adapter and decoration are applied again each time a new view is set up.
        binding.packsList.setAdapter(this.listAdapter);
        RecyclerView recyclerView = binding.packsList;
        // 24 dp and 8 dp are converted with the system density: at density 2 they become 48 and 16
        // px, passed as outer, inner, outer, inner. NaN is rejected because Math.round would turn
        // it into 0.
        float outer = 24 * Resources.getSystem().getDisplayMetrics().density;
        if (Float.isNaN(outer)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int outerSpacing = Math.round(outer);
        float inner = Resources.getSystem().getDisplayMetrics().density * 8;
        if (Float.isNaN(inner)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int innerSpacing = Math.round(inner);
        recyclerView.addItemDecoration(new SpaceItemDecoration(outerSpacing, innerSpacing, outerSpacing, innerSpacing));
    }

    /**
     * Observed with the view lifecycle owner, so the observer for an old view is dropped when that
     * view is destroyed, and a value the LiveData already holds is delivered once the new view is
     * started.
     */
    @Override
    public final void onPreViewSetup() {
        ((MainActivityViewModel) this.viewModel.getValue()).iconPacks.observe(getViewLifecycleOwner(), new ListObserver(new PackListResultHandler()));
    }

    @Override
    public final FragmentIconBinding createBinding(ViewGroup viewGroup) {
        // attachToParent is false, so the fragment framework adds the inflated view to the
        // container itself.
        FragmentIconBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_icon, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater,viewGroup,attachToParent)");
        return binding;
    }

    @Override
    public final void onDestroyView() {
        // The receiver is unregistered before super.onDestroyView() while the context is still
        // available.
        // With no context, the step is skipped.
        Context context = getContext();
        if (context != null) {
            FavouriteUpdateReceiver updateReceiver = this.receiver;
            Intrinsics.checkNotNullParameter(updateReceiver, "broadcastReceiver");
            LocalBroadcastManager.getInstance(context).unregisterReceiver(updateReceiver);
        }
        super.onDestroyView();
    }
}
