/*
 * Fragment that shows wallpaper categories as tabs above a two-column grid of paged wallpapers.
 * The constructor wires a WallpaperViewModel lazy from three getters that share one store-owner
 * lazy, and it also sets up a lazy adapter. setupViews creates the executor and configures the
 * grid. onPreViewSetup observes the categories to build the tabs and start the first load, and it
 * observes pages to feed the adapter. Each load runs as a LoadWallpaperCoroutine, which reads
 * executor and viewModel directly from this fragment.
 */
package app.apply;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.iconpacks.api.MainThreadExecutor;
import com.google.android.material.tabs.TabLayout;
import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingFragment;
import app.databinding.FragmentWallpapersBinding;
import app.decoration.SpaceItemDecoration;
import app.ui.WallpaperAdapter;
import app.viewmodel.WallpaperViewModel;
import app.wallpaper.WallpaperCategory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WallpapersFragment
extends BaseBindingFragment<FragmentWallpapersBinding> {
    /**
     * Resolves to a WallpaperViewModel on the first getValue, through the store, extras and
     * factory getters set in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Read directly by LoadWallpaperCoroutine.
     */
    public MainThreadExecutor executor;
    /**
     * Holds the WallpaperAdapter, which AdapterCreator builds on first access; later accesses
     * reuse it.
     */
    public final Lazy adapterLazy;

    public WallpapersFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means this lazy does no synchronization. All three getters share it, so the owner
        // is resolved once.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WallpaperViewModel.class),
                new ViewModelStoreGetter(storeOwnerLazy),
                new CreationExtrasGetter(storeOwnerLazy),
                new DefaultFactoryGetter(this, storeOwnerLazy)
        );

        // This lazy uses the default synchronized mode, unlike the store-owner lazy above.
        adapterLazy = LazyKt.lazy(new AdapterCreator());
    }

    @Override
    public final FragmentWallpapersBinding createBinding(ViewGroup parent) {
        FragmentWallpapersBinding inflate = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_wallpapers, parent, false);
        // Throws NullPointerException if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater,viewGroup,attachToParent)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        // This must be set before any category is loaded. LoadWallpaperCoroutine does nothing
        // while executor is null.
        this.executor = new MainThreadExecutor();
        // Called only for its check: it throws IllegalStateException when the fragment is not
        // attached.
        requireContext();

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        // The first access here creates the adapter.
        getBinding().recyclerView.setAdapter((WallpaperAdapter) this.adapterLazy.getValue());
        getBinding().recyclerView.setLayoutManager(layoutManager);

        // items of view type 0 take both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // Every other view type takes one of the two columns, so two such items share a
                // row.
                return ((WallpaperAdapter) adapterLazy.getValue()).getItemViewType(position) == 0 ? 2 : 1;
            }
        });

        // 8dp of spacing on every side
        float spacing = 8 * Resources.getSystem().getDisplayMetrics().density;
        // Density comes from the system display metrics, not the fragment's context. For example,
        // a density of 2.75 gives 22.0, which rounds to 22 px. The result is NaN only if the
        // density itself were NaN.
        if (Float.isNaN(spacing)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int round = Math.round(spacing);
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(round, round, round, round));
    }

    @Override
    public final void onPreViewSetup() {
        Lazy viewModelLazy = this.viewModel;
        // Read through the lazy, which creates the view model on first use.
        LiveData categories = ((WallpaperViewModel) viewModelLazy.getValue()).categories;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        class TabsUpdater
                extends Lambda
                implements Function1 {

            TabsUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ArrayList wallpapers = (ArrayList) obj;
                // A null value is ignored and leaves the tabs and the progress view unchanged.
                if (wallpapers != null) {
                    if (!wallpapers.isEmpty()) {
                        View progress = getBinding().progress;
                        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                        progress.setVisibility(View.GONE);
                    } else {
                        View progress = getBinding().progress;
                        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                        progress.setVisibility(View.VISIBLE);
                        // An empty list keeps the progress view visible and returns before any tab
                        // or load is created.
                        return Unit.INSTANCE;
                    }

                    int size = wallpapers.size();

                    // Tabs are added in list order. WallpaperTabListener uses the tab's position to
                    // index this same list.
                    for (int index = 0; index < size; ++index) {
                        TextView tabTitle = null;
                        TabLayout.Tab tab = getBinding().tabLayout.newTab();
                        // Inflated with the tab view as parent but not attached, so layout params
                        // come from that parent while the tab owns the view.
                        tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.tab_item, tab.view, false));

                        View tabRoot = tab.getCustomView();
                        if (tabRoot != null) {
                            tabTitle = (TextView) tabRoot.findViewById(R.id.tabTitle);
                        }

                        // A tab whose custom layout lacks tabTitle is still added, just without
                        // text.
                        if (tabTitle != null) {
                            tabTitle.setText(((WallpaperCategory) wallpapers.get(index)).getTitle());
                        }

                        TabLayout tabs = getBinding().tabLayout;
                        tabs.addTab(tab);
                    }

                    TabLayout.Tab firstTab = getBinding().tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        // This selection happens before the listener below is added, so it does
                        // not start a load itself; the explicit launch that follows does.
                        getBinding().tabLayout.selectTab(firstTab, true);
                    }
                    // get(0) cannot fail here, since an empty list returned earlier.
                    String category = ((WallpaperCategory) wallpapers.get(0)).getTitle();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(WallpapersFragment.this), Dispatchers.getMain(),
                            CoroutineStart.DEFAULT, new LoadWallpaperCoroutine(category, WallpapersFragment.this, null));
                    WallpaperTabListener listener = new WallpaperTabListener(WallpapersFragment.this, wallpapers);
                    // WallpaperTabListener has no equals, so the library's check only rejects the
                    // same instance. Each new list adds another listener.
                    getBinding().tabLayout.addOnTabSelectedListener(listener);

                    View progress = getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                    progress.setVisibility(View.GONE);
                }

                return Unit.INSTANCE;
            }
        }
        TabsUpdater tabsUpdater = new TabsUpdater();
        // Tied to the view's lifecycle owner, so the observer is removed when the fragment's view
        // is destroyed.
        categories.observe(lifecycleOwner, new LiveDataObserver(tabsUpdater));

        LiveData pages = ((WallpaperViewModel) viewModelLazy.getValue()).pages;
        LifecycleOwner pagesLifecycleOwner = getViewLifecycleOwner();

        class PagedListUpdater extends Lambda
                implements Function1 {

            PagedListUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                ((WallpaperAdapter) adapterLazy.getValue()).submitList(pagedList);
                return Unit.INSTANCE;
            }
        }

        PagedListUpdater pagedListUpdater = new PagedListUpdater();
        // Also bound to the view's lifecycle; every new PagedList that LoadWallpaperCoroutine
        // publishes reaches the adapter through this observer.
        pages.observe(pagesLifecycleOwner, new LiveDataObserver(pagedListUpdater));
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Builds the adapter with a WallpaperPreviewCallback that holds this fragment.
     */
    private final class AdapterCreator extends Lambda implements Function0 {
        AdapterCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new WallpaperAdapter(new WallpaperPreviewCallback(WallpapersFragment.this));
        }
    }
}
