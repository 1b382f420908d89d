/*
 * Search screen that inflates its own view binding, stores the launching intent's action in the
 * shared PickState.mode and starts the view model's icon fetch on the IO dispatcher. Loaded icons
 * arrive through the view model's icons LiveData and IconsLoadedListener, which fill iconItems,
 * cachedIcons and the adapter. Typing filters iconItems by drawable name into the adapter. A tap
 * on a cell goes through IconItemClickHandler to IconTapHandler, which acts on PickState.mode. The
 * favouriteChanged flag then decides whether releaseResources broadcasts an update.
 */
package com.example.iconpacks.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseBindingAdapter;
import app.databinding.IconItemBinding;
import app.databinding.ActivitySearchBinding;
import app.iconpacks.loader.SearchIconListFetch;
import app.iconpacks.loader.SearchViewModel;

import java.util.ArrayList;
import java.util.Locale;

import ads.BannerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.text.StringsKt;

import util.ToastUtil;
import app.view.ViewUtils;

import app.decoration.SpaceItemDecoration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.IconItem;

import ui.BaseActivity;
import ui.listener.SearchCloseClickListener;

import state.PickState;

import kotlin.Lazy;
import kotlin.Unit;

public final class SearchActivity extends BaseActivity {


    /**
     * The SearchViewModel is created on the first getValue from the store, factory and
     * creation-extras providers passed in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Full list of loaded icons; the query filter always reads from this list.
     */
    public final Lazy iconItems;
    /**
     * Second copy of the loaded icons, reset to the contents of iconItems whenever the query
     * becomes empty.
     */
    public final Lazy cachedIcons;
    /**
     * Adapter that starts empty and is refilled by IconsLoadedListener and by each query change.
     */
    public final Lazy adapter;
    /**
     * Set by FavouriteChangeHandler and read only in releaseResources.
     */
    public boolean favouriteChanged;

    public SearchActivity() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this),
                new CreationExtrasProvider(this)
        );
        this.cachedIcons = LazyKt.lazy(NewIconListFactory.INSTANCE);
        this.iconItems = LazyKt.lazy(NewFullIconListFactory.INSTANCE);

        // A local factory lets the adapter's tap handler capture this activity; it runs only on
        // the first adapter.getValue().
        final class IconAdapterFactory extends Lambda implements Function0 {
            public IconAdapterFactory() {
                super(0);
            }
            @Override
            public Object invoke() {
                return new IconResultAdapter(new ArrayList(), new IconTapHandler(SearchActivity.this));
            }
        }
        // Adapter clicks go to IconTapHandler, which chooses what a tap does from PickState.mode.
        this.adapter = LazyKt.lazy(new IconAdapterFactory());
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the root's XML layout params are not applied; each
        // required child is then checked in turn.
        View rootView = getLayoutInflater().inflate(com.onepack.appicon.iconpacks.R.layout.activity_search, null, false);
        // id always names the view being looked up, so a failed lookup makes the exception below
        // report that view's resource.
        int id = com.onepack.appicon.iconpacks.R.id.bannerLayout;
        View bannerView = ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.bannerLayout);
        if (bannerView != null) {
            BannerBinding.bind(bannerView);
            id = com.onepack.appicon.iconpacks.R.id.btnBack;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.btnBack);
            if (backBtn != null) {
                id = com.onepack.appicon.iconpacks.R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.progress);
                if (progressBar != null) {
                    id = com.onepack.appicon.iconpacks.R.id.rvResult;
                    RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.rvResult);
                    if (resultList != null) {
                        id = com.onepack.appicon.iconpacks.R.id.searchBar;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.searchBar);
                        if (searchView != null) {
                            id = com.onepack.appicon.iconpacks.R.id.textView2;
                            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.textView2);
                            if (headerText != null) {
                                id = com.onepack.appicon.iconpacks.R.id.tvResult;
                                TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, com.onepack.appicon.iconpacks.R.id.tvResult);
                                if (resultText != null) {
                                    return new ActivitySearchBinding(
                                            (LinearLayout) rootView,
                                            backBtn,
                                            progressBar,
                                            resultList,
                                            searchView,
                                            resultText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six child lookups returned null; for example, a layout
        // without rvResult fails with that ID's resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public final void initViews() {
        // Stays 0 when there is no intent, no action or an unlisted action, and a tap in mode 0
        // opens the favourite dialog.
        int mode = 0;
        Intent intent = this.getIntent();
        // Remember which kind of request opened this screen
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "android.intent.action.SET_WALLPAPER":
                        mode = 3;
                        break;
                    case "android.intent.action.PICK":
                    case "android.intent.action.GET_CONTENT":
                        mode = 2;
                        break;
                    case "jp.co.a_tm.android.launcher.icons.ACTION_PICK_ICON":
                    case "ch.deletescape.lawnchair.ICONPACK":
                    case "com.phonemetra.turbo.launcher.icons.ACTION_PICK_ICON":
                    case "net.oneplus.launcher.icons.ACTION_PICK_ICON":
                    case "com.novalauncher.THEME":
                    case "org.adw.launcher.icons.ACTION_PICK_ICON":
                        mode = 1;
                        break;
                }
            }
        }
        // The mode goes into a static field shared with IconTapHandler, so each new SearchActivity
        // overwrites the mode left by the previous one.
        PickState.mode = mode;
    }

    @Override
    public final void initData() {
        View progressView = ((ActivitySearchBinding) this.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
        // The progress bar stays visible until IconsLoadedListener receives a non-null icon list.
        progressView.setVisibility(View.VISIBLE);

        SearchViewModel vm = (SearchViewModel) this.viewModel.getValue();
        // The fetch coroutine runs in the view model's scope on the IO dispatcher, so its lifetime
        // follows the view model rather than the activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchIconListFetch(this, vm, null));

        SearchCloseClickListener closeListener = new SearchCloseClickListener(this);
        ((ActivitySearchBinding) this.getBinding()).btnBack.setOnClickListener(closeListener);
        ((ActivitySearchBinding) this.getBinding()).tvResult.setVisibility(View.GONE);

        RecyclerView resultList = ((ActivitySearchBinding) this.getBinding()).rvResult;
        resultList.setAdapter((IconResultAdapter) this.adapter.getValue());
        resultList.setHasFixedSize(true);

        // 8 dp uses the system display density: at density 2.75 this gives 22.0, rounded to 22 px
        // on all four sides. Math.round would silently turn NaN into 0, so NaN throws instead.
        float dp = 8 * Resources.getSystem().getDisplayMetrics().density;
        if (Float.isNaN(dp)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int padding = Math.round(dp);
        resultList.addItemDecoration(new SpaceItemDecoration(padding, padding, padding, padding));

        SearchActivity activityRef = this;
        ((ActivitySearchBinding) this.getBinding()).searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public final boolean onQueryTextChange(String query) {
                ArrayList filteredResults = new ArrayList<>();
                // An empty query resets cachedIcons, and the filter then matches every item
                // because every name contains the empty keyword. A null query also resets it but
                // matches nothing, which shows "No Result".
                boolean isEmpty = query == null || query.length() == 0;
                if (isEmpty) {
                    ((ArrayList) cachedIcons.getValue()).clear();
                    ((ArrayList) cachedIcons.getValue()).addAll((ArrayList) iconItems.getValue());
                }

                for (int i = 0, size = getIconItems(activityRef).size(); i < size; i++) {
                    boolean matches = false;
                    if (query != null) {
                        // Spaces become underscores before trimming so the keyword matches
                        // drawable names: "Google Maps" gives "google_maps", which matches
                        // "ic_google_maps". A leading space becomes a leading underscore and is
                        // not trimmed.
                        String keyword = StringsKt.trim(StringsKt.replace(query, " ", "_", false)).toString()
                                .toLowerCase(Locale.ROOT);
                        if (keyword != null) {
                            String targetName = ((IconItem) ((ArrayList) iconItems.getValue()).get(i)).drawableName;
                            Intrinsics.checkNotNullExpressionValue(targetName, "listIconFull[i].drawableName");
                            String targetLower = targetName.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(targetLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // The substring test runs on the lower-cased name, so matching ignores
                            // case, and Locale.ROOT keeps lower-casing the same in every device
                            // locale.
                            matches = StringsKt.contains(targetLower, keyword, false);
                        }
                    }
                    if (matches) {
                        filteredResults.add(((ArrayList) iconItems.getValue()).get(i));
                    }
                }

                // An empty match list shows the "No Result" text, and any match hides it again.
                if (filteredResults.size() == 0) {
                    ((ActivitySearchBinding) activityRef.getBinding()).tvResult.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) activityRef.getBinding()).tvResult.setText("No Result");
                } else {
                    ((ActivitySearchBinding) activityRef.getBinding()).tvResult.setVisibility(View.GONE);
                }

                // On every query change the adapter's list is replaced by the matches and fully
                // redrawn. Both query callbacks return false, leaving the SearchView's default
                // handling in place.
                IconResultAdapter resultAdapter = (IconResultAdapter) adapter.getValue();
                resultAdapter.items.clear();
                resultAdapter.items.addAll(filteredResults);
                resultAdapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    @Override
    public final void initListeners() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        LiveData iconsLiveData = ((SearchViewModel) this.viewModel.getValue()).icons;
        IconsLoadedListener iconsListener = new IconsLoadedListener(this);
        iconsLiveData.observe(this, new IconsLoadedObserver(iconsListener));
    }

    @Override
    public final void releaseResources() {
        // Only a change reported by the favourite dialog during this screen's life sends the
        // update intent.
        if (this.favouriteChanged) {
            Intent updateIntent = new Intent("ACTION_UPDATE_FAVOURITE_TAB");
            ToastUtil.sendLocalBroadcast(this, updateIntent);
        }
    }

    /**
     * Static accessor for the full icon list; the query listener uses it for its loop bound.
     */
    public static final ArrayList getIconItems(SearchActivity activity) {
        return (ArrayList) activity.iconItems.getValue();
    }

    /**
     * An inner class, so each adapter holds its SearchActivity. Its items list comes from
     * BaseBindingAdapter and is rewritten by IconsLoadedListener and the query listener.
     */
    public final class IconResultAdapter extends BaseBindingAdapter {
        /**
         * IconItemClickHandler reads this on every click.
         */
        public final Function1<? super IconItem, Unit> onItemClick;

        public IconResultAdapter(ArrayList items, IconTapHandler listener) {
            super(items);
            this.onItemClick = listener;
        }

        @Override
        public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return IconItemBinding.inflate(inflater, parent);
        }

        @Override
        public final void bindItem(ViewBinding holder, int position) {
            IconItemBinding itemBinding = (IconItemBinding) holder;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Object itemObj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(itemObj, "data[position]");
            IconItem item = (IconItem) itemObj;
            ImageView icon = itemBinding.icon;
            // Cells load the drawable straight from resources, not through Glide. Each bind
            // installs a new click handler tied to this position's current item.
            icon.setImageResource(item.drawableRes);
            ViewUtils.setSafeClickListener(icon, new IconItemClickHandler(this, item));
        }
    }
}
