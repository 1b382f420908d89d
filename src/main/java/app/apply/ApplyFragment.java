/*
 * Hosts two launcher lists and a banner ad, feeding the lists from view models scoped to the
 * activity and to this fragment. The activity-scoped MainActivityViewModel holds a packs LiveData.
 * Each new value, and the current value on every resume, is handed to the fragment-scoped
 * ListViewModel through applyPacks. ListViewModel's topItems and bottomItems LiveData then replace
 * the contents of two lazily built LauncherAdapters. Those adapters differ only in their
 * presenter: InstalledAppPresenter for the top list and InstallPromptPresenter for the bottom
 * list. Observers are registered in onPreViewSetup against the view lifecycle, and the adapters
 * are attached to their RecyclerViews in setupViews.
 */
package app.apply;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerBinding;
import app.banner.BannerErrorCallback;
import app.banner.BannerLoadCallback;
import app.banner.BannerLoader;
import app.base.BaseBindingFragment;
import app.databinding.FragmentApplyBinding;
import app.iconpacks.loader.MainActivityViewModel;
import app.list.ListViewModel;
import app.ui.LauncherAdapter;
import app.wallpaper.Launcher;
import app.decoration.SpaceItemDecoration;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class ApplyFragment extends BaseBindingFragment<FragmentApplyBinding> {

    /**
     * Created on first getValue and kept in this fragment's own ViewModelStore through the
     * supplier chain built in the constructor, so it is not the instance the activity would get.
     */
    public final ViewModelLazy listViewModel;
    /**
     * Built on first getValue with an InstalledAppPresenter bound to this fragment; the same
     * adapter then serves both the RecyclerView in setupViews and the topItems observer.
     */
    public final Lazy topAdapter;
    public final Lazy bottomAdapter;
    /**
     * Resolved from the activity's ViewModelStore, extras and default factory. Any fragment of the
     * same activity asking for MainActivityViewModel gets this instance, and each supplier calls
     * requireActivity, so the value can only be read while the fragment is attached.
     */
    public final ViewModelLazy appViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreSupplier(this), new ActivityExtrasSupplier(this), new ActivityFactorySupplier(this));


    /**
     * Passes the activity's pack list on to the list view model.
     */
    private final class PackListCallback extends Lambda implements Function1 {
        public PackListCallback() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object arg) {
            ArrayList<Launcher> packs = (ArrayList<Launcher>) arg;
            if (packs != null) {
                ListViewModel viewModel = (ListViewModel) listViewModel.getValue();
                viewModel.applyPacks(getContext(), packs);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Receives each topItems value and replaces the top adapter's items; the first call is also
     * what creates that adapter if setupViews has not already done so.
     */
    private final class TopItemsCallback extends Lambda implements Function1 {
        public TopItemsCallback() {
            super(1);
        }
        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object arg) {
            LauncherAdapter adapter = (LauncherAdapter) topAdapter.getValue();
            ArrayList it = (ArrayList) arg;
            // A null list fails here with a NullPointerException rather than clearing the adapter.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            adapter.replaceItems(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirror of TopItemsCallback for bottomItems and the bottom adapter, with the same null rule.
     */
    private final class BottomItemsCallback extends Lambda implements Function1 {
        public BottomItemsCallback() {
            super(1);
        }
        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object arg) {
            LauncherAdapter adapter = (LauncherAdapter) bottomAdapter.getValue();
            ArrayList it = (ArrayList) arg;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            adapter.replaceItems(it);
            return Unit.INSTANCE;
        }
    }

    @Override // app.base.BaseBindingFragment
    public final FragmentApplyBinding createBinding(ViewGroup parent) {
        // attachToParent is false, so the inflated view is returned detached and is not added to
        // parent here.
        FragmentApplyBinding binding = FragmentApplyBinding.inflate(getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater,viewGroup,attachToParent)");
        return binding;
    }

    @Override // app.base.BaseBindingFragment
    public final void setupViews() {
        FragmentApplyBinding binding = this.getBinding();

        // bind the ads.
        {
            // load the ads banner.
            BannerBinding ads = binding.bannerLayout;
            Intrinsics.checkNotNullExpressionValue(ads, "bannerLayout");
            Context context = ads.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
    
            BannerLoadCallback loadedCallback = new BannerLoadCallback(ads);
            BannerErrorCallback errorCallback = new BannerErrorCallback(ads);
            BannerLoader.load(context, loadedCallback, errorCallback);
        }
    
        {
            // initialize top list adapter
            LauncherAdapter adapter = (LauncherAdapter) this.topAdapter.getValue();

            RecyclerView listView = binding.installedList;
            listView.setAdapter(adapter);

            // Converts 4 dp to pixels with the system display density, not the fragment's own
            // resources. For example, a density of 2.625 gives 10.5, which Math.round turns into
            // 11.
            float spacingPx = 4 * Resources.getSystem().getDisplayMetrics().density;
            if (Float.isNaN(spacingPx)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int spacing = Math.round(spacingPx);
            // The same rounded pixel value is passed for all four arguments of the decoration.
            listView.addItemDecoration(new SpaceItemDecoration(spacing, spacing, spacing, spacing));
            // Declares that the list's size does not depend on its adapter contents, letting
            // RecyclerView skip relayout of itself when items change.
            listView.setHasFixedSize(true);
        }
        {
            // initialize bottom list adapter
            LauncherAdapter adapter = (LauncherAdapter) this.bottomAdapter.getValue();

            RecyclerView listView = binding.supportedList;
            listView.setAdapter(adapter);

            // Duplicates the top list's spacing computation, so a change to the spacing must be
            // made in both blocks to keep the two lists alike.
            float spacingPx = 4 * Resources.getSystem().getDisplayMetrics().density;
            if (Float.isNaN(spacingPx)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int spacing = Math.round(spacingPx);
            listView.addItemDecoration(new SpaceItemDecoration(spacing, spacing, spacing, spacing));
            listView.setHasFixedSize(true);
        }
    
    
    }

    @Override
    public final void onResume() {
        super.onResume();

        MainActivityViewModel appModel = (MainActivityViewModel) this.appViewModel.getValue();

        // Reads the current packs value directly, so the lists are rebuilt on every resume and not
        // only when packs changes.
        ArrayList<Launcher> packs = (ArrayList<Launcher>) appModel.packs.getValue();
        if (packs != null) {
            ListViewModel listModel = (ListViewModel) this.listViewModel.getValue();
            // applyPacks can therefore run for the same list both here and from PackListCallback
            // when the observer becomes active.
            listModel.applyPacks(getContext(), packs);
        }


    }

    @Override // app.base.BaseBindingFragment
    public final void setupListeners() {
    }

    @Override // app.base.BaseBindingFragment
    public final void onPreViewSetup() {
        // Reading appViewModel here requires an attached activity.
        MainActivityViewModel appModel = (MainActivityViewModel) this.appViewModel.getValue();

        LiveData viewModelData = appModel.packs;

        PackListCallback callback = new PackListCallback();
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so
        // re-creating the view does not stack observers. getViewLifecycleOwner throws if the view
        // does not exist, so this method must run only while it does.
        viewModelData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(callback));

        // First access creates the ListViewModel in this fragment's store.
        ListViewModel listModel = (ListViewModel) this.listViewModel.getValue();

        {
            LiveData topData = listModel.topItems;

            TopItemsCallback topCallback = new TopItemsCallback();
            topData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(topCallback));

        }
        {
            LiveData bottomData = listModel.bottomItems;

            BottomItemsCallback bottomCallback = new BottomItemsCallback();
            bottomData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(bottomCallback));
        }

    }

    /**
     * Adapts a Kotlin Function1 to LiveData's Observer by forwarding onChanged to it.
     */
    private static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object other) {
            boolean eq = false;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                // Two wrappers are equal when they wrap equal functions, and hashCode agrees by
                // using the function's hash, so observer lookups treat them as the same observer.
                eq = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return eq;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which scopes appViewModel to the activity.
     */
    private static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    /**
     * Supplies the activity's default creation extras for appViewModel.
     */
    private static final class ActivityExtrasSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory; a null factory fails with a NullPointerException.
     */
    private static final class ActivityFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Returns the fragment itself, making it the ViewModelStoreOwner for listViewModel.
     */
    private static final class OwnerSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public OwnerSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the owner to ViewModelStoreOwner; it is wrapped in a Lazy so that store, extras and
     * factory all read the same owner.
     */
    private static final class StoreOwnerSupplier extends Lambda implements Function0 {
        private final Function0 supplier;

        public StoreOwnerSupplier(OwnerSupplier supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.supplier.invoke();
        }
    }

    private static final class OwnerStoreSupplier extends Lambda implements Function0 {
        private final Lazy lazy;

        public OwnerStoreSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Yields the owner's own store, here the fragment's.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            return owner.getViewModelStore();
        }
    }

    private static final class OwnerExtrasSupplier extends Lambda implements Function0 {
        private final Lazy lazy;

        public OwnerExtrasSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory supplier = 
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner
                : null;
            // An owner without a default factory contributes CreationExtras.Empty instead of
            // failing.
            CreationExtras extras = supplier != null ? supplier.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            return extras;
        }
    }

    private static final class OwnerFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy lazy;

        public OwnerFactorySupplier(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory supplier = 
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner
                : null;
            // Prefers the owner's default factory and falls back to the fragment's only when the
            // owner has none. With the fragment as owner, both paths use the same fragment.
            ViewModelProvider.Factory factory = supplier != null ? supplier.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
                return factory;
            }
            ViewModelProvider.Factory provider = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(provider, "defaultViewModelProviderFactory");
            return provider;
        }
    }

    public ApplyFragment() {
        final OwnerSupplier supplier = new OwnerSupplier(this);

        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be resolved from one
        // thread, as view model access on the main thread does.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(supplier));

        // the view model scope.
        this.listViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListViewModel.class), new OwnerStoreSupplier(lazy), new OwnerExtrasSupplier(lazy), new OwnerFactorySupplier(this, lazy));

        // initialize the adapter lazily.
        {
            final class TopAdapterFactory extends Lambda implements Function0 {
                public TopAdapterFactory() {
                    super(0);
                }
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return new LauncherAdapter(new InstalledAppPresenter(ApplyFragment.this));
                }
            }
            // The default lazy is synchronized, so concurrent first reads still build a single
            // adapter.
            this.topAdapter = LazyKt.lazy(new TopAdapterFactory());

            final class BottomAdapterFactory extends Lambda implements Function0 {
                public BottomAdapterFactory() {
                    super(0);
                }
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    return new LauncherAdapter(new InstallPromptPresenter(ApplyFragment.this));
                }
            }
            this.bottomAdapter = LazyKt.lazy(new BottomAdapterFactory());
        }
    }
}
