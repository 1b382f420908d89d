/*
 * Shows the icons of one pack, or the user's favourite icons, in a dialog. A caller opens it
 * through Launcher.show, which stores the pack name in the arguments; onInit reads that name back,
 * and setupListeners then picks the data source, observes it, and wires the back button, title and
 * list. Its view model comes from the host activity's store, so it shares one
 * MainActivityViewModel and its LiveData with other fragments of that activity. When the adapter
 * reports a removal request, closing the dialog announces it on ACTION_UPDATE_FAVOURITE_TAB.
 */
package app.apply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.onepack.appicon.iconpacks.R;

import app.action.ActionRunner;
import app.banner.BannerErrorCallback;
import app.banner.BannerLoadCallback;
import app.banner.BannerLoader;
import ads.BannerBinding;
import app.base.BaseBindingDialogFragment;
import app.databinding.FragmentIconDetailBinding;
import app.decoration.SpaceItemDecoration;
import app.iconpacks.loader.FavoriteListFetch;
import app.iconpacks.loader.MainActivityViewModel;
import app.ui.IconAdapter;
import app.wallpaper.Pack;
import app.wallpaper.Resource;
import model.IconItem;
import util.ToastUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;

public final class IconPackDetailFragment extends BaseBindingDialogFragment<FragmentIconDetailBinding> {
    /**
     * The adapter is built on the first getAdapter call and receives whatever getActivity()
     * returns at that moment, which is null if the fragment is detached.
     */
    public final Lazy<IconAdapter> iconAdapter;
    /**
     * Set by onInit and not null afterwards; code that reads it before onInit throws
     * UninitializedPropertyAccessException.
     */
    public String packName;
    /**
     * Resolved lazily against the activity's store, extras and factory from the three supplier
     * classes, so the first getValue must happen while attached.
     */
    public final Lazy<MainActivityViewModel> viewModel;

    public final class AdapterFactory extends Lambda implements Function0 {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new IconAdapter(IconPackDetailFragment.this.getActivity(), null, 2);
        }
    }

    public static final class Launcher {
        // Opens the detail dialog for a pack while the activity can still take fragment transactions.
        public static void show(FragmentActivity activity, String packName) {
            Intrinsics.checkNotNullParameter(packName, "packName");
            // Skipping when state is saved avoids the IllegalStateException that fragment
            // transactions throw after onSaveInstanceState; a destroyed manager cannot show
            // anything either.
            if (activity != null && !activity.getSupportFragmentManager().isDestroyed()
                    && !activity.getSupportFragmentManager().isStateSaved()) {
                // ActionRunner receives the activity and the deferred show step; the dialog is
                // built only when that step is invoked.
                ActionRunner.INSTANCE.run(activity, new ShowDialogAction(activity, packName));
            }
        }
    }

    /**
     * Builds the dialog and its arguments only when invoked, so nothing is created if the action
     * never runs.
     */
    public static final class ShowDialogAction extends Lambda implements Function0 {
        private final FragmentActivity activity;
        private final String packName;

        public ShowDialogAction(FragmentActivity activity, String packName) {
            super(0);
            this.activity = activity;
            this.packName = packName;
        }

        @Override
        public final Object invoke() {
            String str = packName;
            Intrinsics.checkNotNullParameter(str, "packName");
            IconPackDetailFragment fragment = new IconPackDetailFragment();
            Bundle bundle = new Bundle();
            // The key must match the one onInit reads; with no value under it, the dialog falls
            // back to the "basic" pack.
            bundle.putString("EXTRA_PACK_NAME", str);
            fragment.setArguments(bundle);
            // A null tag is passed, so the dialog cannot later be found by tag.
            fragment.show(activity.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Observer body for the favourites list: only a SUCCESS result changes the screen, and any
     * other status leaves the previous content in place.
     */
    public final class FavoritesResultHandler extends Lambda implements Function1 {
        public FavoritesResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Resource result = (Resource) o;
            if (result.getStatus() == Resource.Status.SUCCESS) {
                IconPackDetailFragment fragment = IconPackDetailFragment.this;
                // The result's data goes straight to setIcons with no null check.
                fragment.getAdapter().setIcons((List) result.getData());
                BannerBinding banner = fragment.getBinding().bannerLayout;
                Intrinsics.checkNotNullExpressionValue(banner, "binding.bannerLayout");
                Context context = banner.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                // A banner load starts on every success, so repeated results start repeated loads.
                BannerLoader.load(context, new BannerLoadCallback(banner), new BannerErrorCallback(banner));
                // A non-empty list hides the notice and shows the banner, and an empty list does
                // the reverse.
                if (fragment.getAdapter().getItemCount() > 0) {
                    View notify = fragment.getBinding().tvNotify;
                    Intrinsics.checkNotNullExpressionValue(notify, "binding.tvNotify");
                    notify.setVisibility(View.GONE);
                    View bannerRoot = fragment.getBinding().bannerLayout.root;
                    Intrinsics.checkNotNullExpressionValue(bannerRoot, "binding.bannerLayout.root");
                    bannerRoot.setVisibility(View.VISIBLE);
                } else {
                    View notify = fragment.getBinding().tvNotify;
                    Intrinsics.checkNotNullExpressionValue(notify, "binding.tvNotify");
                    notify.setVisibility(View.VISIBLE);
                    View bannerRoot = fragment.getBinding().bannerLayout.root;
                    Intrinsics.checkNotNullExpressionValue(bannerRoot, "binding.bannerLayout.root");
                    bannerRoot.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Observer body for the full pack list: on SUCCESS it finds the pack whose name equals
     * packName and shows that pack's icons.
     */
    public final class PacksResultHandler extends Lambda implements Function1 {
        public PacksResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Resource result = (Resource) o;
            if (result.getStatus() == Resource.Status.SUCCESS) {
                List data = (List) result.getData();
                List<IconItem> list = null;
                IconPackDetailFragment fragment = IconPackDetailFragment.this;
                if (data != null) {
                    Iterator iterator = ((Iterable) data).iterator();
                    Object candidate;
                    String packName;
                    String s;
                    // Linear search: the loop ends with candidate set to the first pack whose name
                    // equals packName, or null once the iterator runs out. For packs "basic" and
                    // "dark" and packName "dark", the second pass matches and the loop stops.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        packName = ((Pack) candidate).getPackName();
                        s = fragment.packName;
                        // packName is read on every pass, so an unset name throws on the first
                        // element; an empty list never reaches this check.
                        if (s == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packName");
                            throw null;
                        }
                    } while (!Intrinsics.areEqual(packName, s));
                    Pack pack = (Pack) candidate;
                    if (pack != null) {
                        list = pack.getIconsInPack();
                    }
                }
                // list stays null when data is null or no pack matches, and setIcons then receives
                // null.
                fragment.getAdapter().setIcons(list);
                BannerBinding banner = fragment.getBinding().bannerLayout;
                Intrinsics.checkNotNullExpressionValue(banner, "binding.bannerLayout");
                Context context = banner.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                BannerLoader.load(context, new BannerLoadCallback(banner), new BannerErrorCallback(banner));
                // Same visibility rule as the favourites handler: when icons are shown the notice
                // is hidden and the banner is shown; an empty adapter shows the notice and hides
                // the banner.
                if (fragment.getAdapter().getItemCount() > 0) {
                    View notify = fragment.getBinding().tvNotify;
                    Intrinsics.checkNotNullExpressionValue(notify, "binding.tvNotify");
                    notify.setVisibility(View.GONE);
                    View bannerRoot = fragment.getBinding().bannerLayout.root;
                    Intrinsics.checkNotNullExpressionValue(bannerRoot, "binding.bannerLayout.root");
                    bannerRoot.setVisibility(View.VISIBLE);
                } else {
                    View notify = fragment.getBinding().tvNotify;
                    Intrinsics.checkNotNullExpressionValue(notify, "binding.tvNotify");
                    notify.setVisibility(View.VISIBLE);
                    View bannerRoot = fragment.getBinding().bannerLayout.root;
                    Intrinsics.checkNotNullExpressionValue(bannerRoot, "binding.bannerLayout.root");
                    bannerRoot.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The lazy view model is tied to the host activity through the three suppliers; no lookup
     * happens until the first getValue.
     */
    public IconPackDetailFragment() {
        ActivityStoreSupplier storeSupplier = new ActivityStoreSupplier(this);
        ActivityCreationExtrasSupplier extrasSupplier = new ActivityCreationExtrasSupplier(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), storeSupplier, extrasSupplier, new DefaultFactorySupplier(this));
        this.iconAdapter = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Empty; all view wiring happens in setupListeners.
     */
    @Override
    public final void setupViews() {
    }

    /**
     * The first call builds the adapter through AdapterFactory and later calls return that same
     * instance, so the handlers, the list and onDismiss all see one adapter.
     */
    public final IconAdapter getAdapter() {
        return (IconAdapter) iconAdapter.getValue();
    }

    /**
     * Inflates the layout and binds its five required children in order, setting missingId before
     * each lookup. On the first child not found, its resource name goes into the thrown
     * NullPointerException: if the banner is found but btnBack is not, the message names
     * R.id.btnBack.
     */
    @Override
    public final FragmentIconDetailBinding createBinding(ViewGroup viewGroup) {
        View view = getLayoutInflater().inflate(R.layout.fragment_icon_detail, viewGroup, false);
        int missingId = R.id.bannerLayout;
        View bannerView = ViewBindings.findChildViewById(view, R.id.bannerLayout);
        if (bannerView != null) {
            BannerBinding bannerBinding = BannerBinding.bind(bannerView);
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                missingId = R.id.rvIconInPacks;
                RecyclerView rvIconInPacks = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvIconInPacks);
                if (rvIconInPacks != null) {
                    missingId = R.id.tvNotify;
                    TextView tvNotify = (TextView) ViewBindings.findChildViewById(view, R.id.tvNotify);
                    if (tvNotify != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new FragmentIconDetailBinding((ConstraintLayout) view, bannerBinding, btnBack, rvIconInPacks, tvNotify, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run before setupListeners, which reads packName. A missing bundle and a missing key
     * both give "basic".
     */
    @Override
    public final void onInit() {
        String string;
        Bundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("EXTRA_PACK_NAME");
        } else {
            string = null;
        }
        if (string == null) {
            string = "basic";
        }
        this.packName = string;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void setupListeners() {
        String name = this.packName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packName");
            throw null;
        }
        // Favourites mode is chosen by comparing the pack name with the localized favourites
        // string, so a pack whose name equals that text is treated as favourites.
        boolean isFavorites = Intrinsics.areEqual(name, getString(R.string.my_favorite_icons));
        Lazy<MainActivityViewModel> model = this.viewModel;
        LifecycleOwner owner;
        FunctionObserver observer;
        LiveData source;
        if (isFavorites) {
            // Favourites mode lets the adapter offer removal; onDismiss later checks
            // removeRequested on this same adapter.
            getAdapter().removalAllowed = true;
            MainActivityViewModel value = (MainActivityViewModel) model.getValue();
            CoroutineScope scope = ViewModelKt.getViewModelScope(value);
            // The fetch coroutine runs on the view model's scope, so it is cancelled when the view
            // model is cleared, not when this dialog closes; its results reach the screen through
            // the favorites LiveData observed below.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoriteListFetch(value, null));
            MainActivityViewModel favoritesModel = (MainActivityViewModel) model.getValue();
            // Observing with the view lifecycle owner removes the observer when the dialog's view
            // is destroyed, so a rebuilt view does not keep an old observer active.
            owner = getViewLifecycleOwner();
            FavoritesResultHandler handler = new FavoritesResultHandler();
            observer = new FunctionObserver(handler);
            source = favoritesModel.favorites;
        } else {
            MainActivityViewModel value = (MainActivityViewModel) model.getValue();
            owner = getViewLifecycleOwner();
            PacksResultHandler handler = new PacksResultHandler();
            observer = new FunctionObserver(handler);
            source = value.iconPacks;
        }
        // LiveData sends its latest value, if it has one, once the owner is at least started, so a
        // pack list that is already loaded shows without a new request.
        source.observe(owner, observer);
        SecondClickRouter backListener = new SecondClickRouter(this, 0);
        getBinding().btnBack.setOnClickListener(backListener);
        String title = this.packName;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packName");
            throw null;
        }
        getBinding().tvTitle.setText(title);
        IconAdapter adapter = getAdapter();
        RecyclerView iconList = getBinding().rvIconInPacks;
        iconList.setAdapter(adapter);
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // list view's own size, so it can skip a full relayout on each change.
        iconList.setHasFixedSize(true);
        // 8 dp in pixels from the system display density: density 2.75 gives 22.0, which rounds to
        // 22 and is used for all four sides.
        float spacing = 8 * Resources.getSystem().getDisplayMetrics().density;
        // Math.round would turn NaN into 0, so NaN is rejected with an exception instead.
        if (!Float.isNaN(spacing)) {
            int round = Math.round(spacing);
            iconList.addItemDecoration(new SpaceItemDecoration(round, round, round, round));
            return;
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * After the normal dismiss, a pending removal is announced by passing an
     * ACTION_UPDATE_FAVOURITE_TAB intent to ToastUtil.sendLocalBroadcast, the action
     * IconPackListFragment registers its receiver for. With no context, nothing is sent.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (getAdapter().removeRequested) {
            Context context = getContext();
            if (context != null) {
                ToastUtil.sendLocalBroadcast(context, new Intent("ACTION_UPDATE_FAVOURITE_TAB"));
            }
        }
    }
}
