package app.apply;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.u_2;

import com.example.iconpacks.api.MainThreadExecutor;
import com.google.android.material.tabs.TabLayout;
import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingFragment;
import app.databinding.FragmentWallpapersBinding;
import app.decoration.SpacingItemDecoration;
import app.ui.WallpaperAdapter;
import app.viewmodel.WallpaperViewModel;
import app.wallpaper.WallpaperCategory;

import java.util.ArrayList;

import p1.a_2$a;

/**
 * Shows wallpapers in a grid, with one tab per category. Choosing a tab loads a new paged list for
 * that category's title.
 */
public final class WallpapersFragment
extends BaseBindingFragment<FragmentWallpapersBinding> {
    public final m0_2 viewModel;
    public MainThreadExecutor dataSource;
    public final xb.i_2 adapterLazy;

    /**
     * The view model and the adapter are read only through getValue(). The three view model
     * getters share one store owner lazy, so they all resolve the same owner.
     */
    public WallpapersFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        xb.d_2 storeOwnerLazy = u_2.c(new StoreOwnerProvider(fragmentProvider));
        viewModel = c1_2.b(this, kc.t_2.a(WallpaperViewModel.class),
                new ViewModelStoreGetter(storeOwnerLazy),
                new CreationExtrasGetter(storeOwnerLazy),
                new DefaultFactoryGetter(this, storeOwnerLazy)
        );

        adapterLazy = u_2.d(new AdapterCreator());
    }

    @Override
    public final d2.a_2 createBinding(ViewGroup parent) {
        FragmentWallpapersBinding inflate = (FragmentWallpapersBinding) ViewDataBinding.p(l(),
                R.layout.fragment_wallpapers, parent, false);
        kc.j_2.e(inflate, "inflate(layoutInflater,viewGroup,attachToParent)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        // This must be set before any category is loaded. LoadWallpaperCoroutine does nothing
        // while dataSource is null.
        this.dataSource = new MainThreadExecutor();
        S();

        GridLayoutManager layoutManager = new GridLayoutManager();

        FragmentWallpapersBinding binding = getBinding();
        binding.recyclerView.setAdapter((WallpaperAdapter) this.adapterLazy.getValue());
        getBinding().recyclerView.setLayoutManager(layoutManager);

        // items of view type 0 take both columns
        layoutManager.f0 = new GridLayoutManager.c_2() {
            @Override
            public final int c(int position) {
                return ((WallpaperAdapter) adapterLazy.getValue()).e(position) == 0 ? 2 : 1;
            }
        };

        // 8dp of spacing on every side
        float spacing = 8 * Resources.getSystem().getDisplayMetrics().density;
        // Math.round(NaN) would quietly return 0, so NaN is rejected here instead.
        if (Float.isNaN(spacing)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // For example, at density 2.75, 8 * 2.75 = 22 pixels.
        int round = Math.round(spacing);
        // The same pixel value is used for left, top, right and bottom.
        getBinding().recyclerView.i(new SpacingItemDecoration(round, round, round, round));
    }

    @Override
    public final void onPreViewSetup() {
        m0_2 viewModelLazy = this.viewModel;
        LiveData categories = ((WallpaperViewModel) viewModelLazy.getValue()).categories;
        b1_2 lifecycleOwner = t();

        // A null list is ignored. An empty list leaves the progress indicator showing and builds
        // no tabs.
        class TabsUpdater
                extends kc.k_2
                implements jc.l_2 {

            TabsUpdater() {
                super(1);
            }

            @Override
            public final Object f(Object obj) {
                ArrayList wallpapers = (ArrayList) obj;
                if (wallpapers != null) {
                    if (!wallpapers.isEmpty()) {
                        View progress = getBinding().progress;
                        kc.j_2.e(progress, "binding.progress");
                        progress.setVisibility(8);
                    } else {
                        View progress = getBinding().progress;
                        kc.j_2.e(progress, "binding.progress");
                        progress.setVisibility(0);
                        return xb.k_2.a;
                    }

                    int size = wallpapers.size();

                    // Tabs are added in list order. WallpaperTabListener uses item.d to index this
                    // same list.
                    for (int index = 0; index < size; ++index) {
                        TextView tabTitle = null;
                        TabLayout.g_2 tab = getBinding().tabLayout.h();
                        tab.e = LayoutInflater.from(tab.h.getContext()).inflate(R.layout.tab_item, tab.h, false);
                        TabLayout.i_2 tabView = tab.h;
                        if (tabView != null) {
                            tabView.e();
                        }

                        View tabRoot = tab.e;
                        if (tabRoot != null) {
                            tabTitle = (TextView) tabRoot.findViewById(R.id.tabTitle);
                        }

                        if (tabTitle != null) {
                            tabTitle.setText(((WallpaperCategory) wallpapers.get(index)).getTitle());
                        }

                        TabLayout tabs = getBinding().tabLayout;
                        tabs.a(tab, tabs.w.isEmpty());
                    }

                    // The first category is selected and loaded here directly. The listener is
                    // attached only afterwards, so it would not see this selection.
                    TabLayout.g_2 firstTab = getBinding().tabLayout.g(0);
                    if (firstTab != null) {
                        getBinding().tabLayout.j(firstTab, true);
                    }
                    // The list is known to be non-empty here, so index 0 exists.
                    String category = ((WallpaperCategory) wallpapers.get(0)).getTitle();
                    androidx.activity.q_2.d(androidx.activity.p.j(WallpapersFragment.this), xc.n_2.a,
                            new LoadWallpaperCoroutine(category, WallpapersFragment.this, null), 2);
                    FragmentWallpapersBinding binding = getBinding();
                    WallpaperTabListener listener = new WallpaperTabListener(WallpapersFragment.this, wallpapers);
                    ArrayList<TabLayout.c_2> listeners = binding.tabLayout.j0_3;
                    // WallpaperTabListener has no equals, so this check only rejects the same
                    // instance. Each new list adds another listener.
                    if (!listeners.contains(listener)) {
                        listeners.add(listener);
                    }

                    View progress = getBinding().progress;
                    kc.j_2.e(progress, "binding.progress");
                    progress.setVisibility(8);
                }

                return xb.k_2.a;
            }
        }
        TabsUpdater tabsUpdater = new TabsUpdater();
        categories.observe(lifecycleOwner, new LiveDataObserver(tabsUpdater));

        LiveData pages = ((WallpaperViewModel) viewModelLazy.getValue()).pages;
        b1_2 pagesLifecycleOwner = t();

        // Passes each paged list to the adapter's differ. A null list clears the adapter, and any
        // other list is diffed against the current one.
        class PagedListUpdater extends kc.k_2
                implements jc.l_2 {

            PagedListUpdater() {
                super(1);
            }

            @Override
            public final Object f(Object obj) {
                p1.i_2 pagedList = (p1.i_2) obj;
                p1.a_2 differ = ((WallpaperAdapter) adapterLazy.getValue()).y;
                if (pagedList != null) {
                    // The first list decides whether this differ is contiguous. Any later list
                    // that differs throws.
                    if (differ.e == null && differ.f == null) {
                        differ.d = pagedList.o();
                    } else if (pagedList.o() != differ.d) {
                        throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
                    }
                }
                // The generation goes up on every call, even when the same list is sent again. It
                // travels with the diff so the result can be matched to its submission.
                int currentGeneration = ++differ.g;
                p1.i_2 oldList = differ.e;
                // Sending the same instance again changes nothing beyond the generation.
                if (pagedList != oldList) {
                    androidx.recyclerview.widget.b_2 updateCallback = differ.a;
                    a_2$a pagedListCallback = differ.h;
                    // fast simple remove all
                    if (pagedList == null) {
                        int previousSize;
                        // The count to remove comes from the live list, else from the snapshot,
                        // else it is 0.
                        if (oldList == null && (oldList = differ.f) == null) {
                            previousSize = 0;
                        } else {
                            previousSize = oldList.size();
                        }
                        p1.i_2 currentList = differ.e;
                        if (currentList != null) {
                            currentList.v(pagedListCallback);
                            differ.e = null;
                        } else if (differ.f != null) {
                            differ.f = null;
                        }
                        // notify last, after list is updated
                        updateCallback.c(0, previousSize);
                    } else if (oldList != null || differ.f != null) {
                        // The live list is detached from callbacks and moved into the snapshot
                        // slot. The diff then compares fixed contents while the adapter still
                        // shows the old items.
                        if (oldList != null) {
                            // capture the current list as a snapshot
                            oldList.v(pagedListCallback);
                            p1.i_2 currentList = differ.e;
                            differ.f = !currentList.r() ? new p1.o_2<>(currentList) : currentList;
                            differ.e = null;
                        }

                        p1.i_2 snapshot = differ.f;
                        if (snapshot == null || differ.e != null) {
                            throw new IllegalStateException("must be in snapshot state to diff");
                        }

                        // The diff is queued on an executor, and this method returns before it
                        // finishes.
                        p1.i_2 newList = pagedList.r() ? pagedList : new p1.o_2<>(pagedList);
                        differ.b.a.execute(new p1.b_2(differ,
                                snapshot, newList, currentGeneration, pagedList));
                    } else {
                        // first submit, so nothing to diff
                        differ.e = pagedList;
                        pagedList.g(null, pagedListCallback);
                        // notify last, after list is updated
                        updateCallback.b(0, pagedList.size());
                    }
                }
                return xb.k_2.a;
            }
        }

        PagedListUpdater pagedListUpdater = new PagedListUpdater();
        pages.observe(pagesLifecycleOwner, new LiveDataObserver(pagedListUpdater));
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Builds the adapter on first getValue(), with a WallpaperPreviewCallback bound to this
     * fragment.
     */
    private final class AdapterCreator extends kc.k_2 implements jc.a_2 {
        AdapterCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new WallpaperAdapter(new WallpaperPreviewCallback(WallpapersFragment.this));
        }
    }
}
