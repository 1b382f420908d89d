/*
 * Shows a dialog listing apps that LoadAppsTask loads into the view model's apps LiveData, with a
 * search box, a checkbox per app, a check-all box and a request button labelled with the selection
 * count. setupListeners launches the load on the IO dispatcher and observes apps, so each emitted
 * list is copied into the adapter. QueryListener rebuilds the adapter's items from the full list
 * on every query change. Ticked apps live in the adapter's selected set, apart from the shown
 * items, so filtering never drops a selection. The single reused instance keeps its adapter across
 * openings, and onDestroyView resets the selection and the query.
 */
package app.apply;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onepack.appicon.iconpacks.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.base.BaseBindingAdapter;
import app.base.BaseBindingDialogFragment;
import app.databinding.RequestIconItemBinding;
import app.databinding.FragmentRequestIconBinding;
import app.wallpaper.AppInfo;
import ads.BannerBinding;
import app.view.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import viewmodel.LoadAppsTask;
import viewmodel.RequestIconViewModel;

public final class RequestIconFragment extends BaseBindingDialogFragment<FragmentRequestIconBinding> {
    /**
     * One shared instance is used by Launcher. The adapter and its selection live as long as this
     * object, so onDestroyView() clears them.
     */
    public static final RequestIconFragment instance = new RequestIconFragment();

    /**
     * Holds a RequestIconAdapter that is created on the first getAdapter() call. Its items are
     * what the list shows, and both the load callback and the search filter overwrite them.
     */
    public final Lazy adapter;
    /**
     * Resolves to RequestIconViewModel through the providers built in the constructor. Its apps
     * LiveData holds the full, unfiltered list that search filters from.
     */
    public final Lazy viewModel;

    /**
     * Implements both the framework and the androidx query listener interfaces. setupListeners
     * registers it on the androidx SearchView.
     */
    final class QueryListener implements android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {
        QueryListener() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public boolean onQueryTextChange(String newText) {
            Intrinsics.checkNotNullParameter(newText, "newText");
            // Filtering starts from the view model's full list, not from the adapter's items, so
            // deleting characters widens the results again. A null list, meaning nothing has
            // loaded yet, leaves the display untouched.
            List<AppInfo> iconList = ((RequestIconViewModel) RequestIconFragment.this.viewModel.getValue()).apps.getValue();
            if (iconList != null) {
                final RequestIconFragment requestIconFragment = RequestIconFragment.this;
                List filterList = new ArrayList();
                for (Object element : iconList) {
                    AppInfo app = (AppInfo) element;
                    // The match is a case-insensitive substring test on the trimmed query. For
                    // example, with apps named Camera and Calendar, " cam " keeps only Camera,
                    // while an all-blank query trims to empty and matches every name.
                    if (StringsKt.contains(app.getName(), StringsKt.trim(newText).toString(), true)) {
                        filterList.add(element);
                    }
                }
                List<AppInfo> resultList = new ArrayList<AppInfo>();
                // toCollection appends every match to resultList in the same order.
                CollectionsKt.toCollection(filterList, resultList);
                RequestIconAdapter adapter = requestIconFragment.getAdapter();
                ArrayList items = adapter.items;
                // The adapter's list is emptied and refilled in place, so the adapter keeps the
                // same list object. The selection set is not touched, so ticked apps stay ticked
                // even when they are filtered out.
                items.clear();
                items.addAll(resultList);
                adapter.notifyDataSetChanged();
                // An empty result shows the message and hides the check-all box, because there is
                // nothing to check.
                if (resultList.size() > 0) {
                    View emptyText = requestIconFragment.getBinding().tvResult;
                    Intrinsics.checkNotNullExpressionValue(emptyText, "binding.tvResult");
                    emptyText.setVisibility(View.GONE);
                    View checkBox = requestIconFragment.getBinding().btnCheckAll;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "binding.btnCheckAll");
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    View emptyText = requestIconFragment.getBinding().tvResult;
                    Intrinsics.checkNotNullExpressionValue(emptyText, "binding.tvResult");
                    emptyText.setVisibility(View.VISIBLE);
                    View checkBox = requestIconFragment.getBinding().btnCheckAll;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "binding.btnCheckAll");
                    checkBox.setVisibility(View.GONE);
                    // The message repeats the trimmed query. For example, typing "xyz " shows: No
                    // results found for "xyz".
                    requestIconFragment.getBinding().tvResult.setText("No results found for \"" + StringsKt.trim(newText).toString() + "\".");
                }
            }
            // Returning true marks every change as handled here, including changes that arrive
            // before the list has loaded.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            Log.e("SEARCH", "submit ".concat(query));
            // Returning false leaves the submit to the SearchView's default action. Filtering has
            // already happened on each text change.
            return false;
        }
    }

    public static final class Launcher {
        public static void show(FragmentActivity activity) {
            if (activity == null) {
                return;
            }
            RequestIconFragment capture = RequestIconFragment.instance;
            // The call is skipped when the instance is already added, so it is never added twice.
            // It is also skipped when the activity's fragment manager is destroyed and can take no
            // transaction.
            if ((capture.isAdded() || activity.getSupportFragmentManager().isDestroyed())) {
                return;
            }
            capture.show(activity.getSupportFragmentManager(), capture.getTag());
        }
    }


    /**
     * Shows AppInfo rows and keeps the ticked entries in selected, in insertion order.
     * onSelectionChanged receives the selection size whenever selectAll changes it.
     */
    public static final class RequestIconAdapter extends BaseBindingAdapter {
        public final Function1<Integer, Unit> onSelectionChanged;
        public final LinkedHashSet selected;

        /**
         * Selecting all adds every item currently shown, which after a search is only the filtered
         * ones. Clearing drops all selections, visible or not. Either way the new size goes to
         * onSelectionChanged: three shown items added to an empty set report 3, a clear reports 0.
         * The whole list is then redrawn so the checkboxes follow.
         */
        public final void selectAll(boolean selectedAll) {
            LinkedHashSet selectedSet = this.selected;
            if (selectedAll) {
                selectedSet.addAll(items);
            } else {
                selectedSet.clear();
            }
            this.onSelectionChanged.invoke(selectedSet.size());
            notifyDataSetChanged();
        }

        @Override
        public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Each required child is looked up by id. viewId always holds the last id tried, so
            // the exception below names the first view that is missing.
            View view = inflater.inflate(R.layout.request_icon_item, parent, false);
            int viewId = R.id.checkbox;
            CheckBox chkBox = (CheckBox) ViewBindings.findChildViewById(view, viewId);
            if (chkBox != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                viewId = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (icon != null) {
                    viewId = R.id.name;
                    TextView txtIconName = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (txtIconName != null) {
                        RequestIconItemBinding itemBinding = new RequestIconItemBinding(layout, chkBox, layout, icon, txtIconName);
                        return itemBinding;
                    }
                }
            }
            // This is reached only when a lookup returned null. getResourceName turns viewId into
            // its resource name for the message.
            String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
            throw new NullPointerException(concat);
        }

        @Override
        public final void bindItem(ViewBinding binding, int position) {
            RequestIconItemBinding itemBinding = (RequestIconItemBinding) binding;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
            AppInfo currentItem = (AppInfo) obj;
            Drawable icon = currentItem.getImage();
            itemBinding.icon.setImageDrawable(icon);
            itemBinding.name.setText(currentItem.getName());
            // Look up the selected entry with the same package name
            Iterator iterator = this.selected.iterator();
            while (true) {
                // Rows are matched by package name, not by object identity, so an AppInfo reloaded
                // as a new object still shows as ticked. The loop leaves obj as the matching entry
                // or null, and its cost is linear in the selection size for each bound row.
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((AppInfo) obj).getPackageName(), currentItem.getPackageName())) {
                    break;
                }
            }
            AppInfo existingIcon = (AppInfo) obj;
            boolean isChecked = existingIcon != null;
            itemBinding.checkbox.setChecked(isChecked);
            // The container's listener receives the matched selected entry, which is null for an
            // unticked row. The checkbox's listener receives the row's own item and this adapter.
            ItemClickListener holder = new ItemClickListener(itemBinding, existingIcon);
            itemBinding.container.setOnClickListener(holder);
            itemBinding.checkbox.setOnClickListener(new ItemCheckListener(itemBinding, this, currentItem));
        }

        /**
         * Starts with an empty item list and an empty selection. The listener passed in receives
         * the selection sizes.
         */
        public RequestIconAdapter(IndexSelectedListener onSelectionChanged) {
            super(new ArrayList());
            this.onSelectionChanged = onSelectionChanged;
            this.selected = new LinkedHashSet();
        }
    }

    public RequestIconFragment() {
        // Builds the chain the view model is resolved through: OwnerProvider returns this fragment
        // and StoreOwnerProvider casts it to a store owner. ownerLazy caches that owner without
        // locking (NONE) and feeds the store, extras and factory providers, so the view model
        // lives in this fragment's own store.
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RequestIconViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new RequestIconAdapter(new IndexSelectedListener(RequestIconFragment.this));
            }
        }
        // The adapter lazy uses the default synchronized mode. Its selection listener is bound to
        // this fragment, so selection sizes reach the fragment.
        this.adapter = LazyKt.lazy(new AdapterProvider());
    }

    public final RequestIconAdapter getAdapter() {
        return (RequestIconAdapter) this.adapter.getValue();
    }

    /**
     * btnRequest is the request button (btn_request). A count of 0 or less disables it. The label
     * is the count, a space, then request_icon, for example 3 gives "3 " followed by that string.
     */
    public final void updateRequestButton(final int count) {
        TextView textView = getBinding().btnRequest;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnRequest");
        if (count <= 0) {
            ViewUtils.disable(textView);
        } else {
            ViewUtils.enable(textView);
        }
        String selectedReq = count + " " + getString(R.string.request_icon);
        getBinding().btnRequest.setText(selectedReq);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The same adapter is reused on the next opening, so the selection is emptied here.
        // selectAll(false) reports 0 through the selection listener and redraws the rows.
        getAdapter().selectAll(false);
        SearchView searchView = getBinding().searchView;
        // Clears the search text without submitting it, so the field starts empty on the next
        // opening.
        searchView.setQuery("", false);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final FragmentRequestIconBinding createBinding(ViewGroup parent) {
        // viewId starts at the banner id, so a missing banner is the view named in the exception.
        int viewId = R.id.bannerLayout;
        View view = getLayoutInflater().inflate(R.layout.fragment_request_icon, parent, false);
        View banner = ViewBindings.findChildViewById(view, R.id.bannerLayout);
        if (banner != null) {
            // The banner view is bound here, but the result is not kept in the fragment's binding.
            BannerBinding.bind(banner);
            viewId = R.id.btnBack;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (icon != null) {
                viewId = R.id.btnCheckAll;
                CheckBox chkBoxAll = (CheckBox) ViewBindings.findChildViewById(view, viewId);
                if (chkBoxAll != null) {
                    viewId = R.id.btn_request;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = R.id.rvAllApp;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                        if (listView != null) {
                            viewId = R.id.searchBar;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, viewId);
                            if (searchView != null) {
                                viewId = R.id.tvResult;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (emptyText != null) {
                                    viewId = R.id.tvTitle;
                                    // The title only has to be present; the binding does not keep it
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (title != null) {
                                        return new FragmentRequestIconBinding((ConstraintLayout) view, icon, chkBoxAll, textView, listView, searchView, emptyText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null lookup above falls through to here, and viewId names the last id tried.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    @Override
    @SuppressLint({"SetTextI18n", "QueryPermissionsNeeded"})
    public final void setupListeners() {
        RequestIconViewModel cItem = (RequestIconViewModel) this.viewModel.getValue();
        FragmentActivity activityCap = getActivity();
        // App loading starts in the view model's scope each time listeners are set up.
        // (Launched in the view's scope: the shared instance's view model is cleared at the first close.)
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAppsTask(activityCap, cItem));

        View checkAll = getBinding().btnCheckAll;
        Intrinsics.checkNotNullExpressionValue(checkAll, "binding.btnCheckAll");
        // The check-all box starts hidden. Only a search with at least one match, handled in
        // QueryListener, makes it visible again.
        checkAll.setVisibility(View.GONE);
        ((RequestIconViewModel) this.viewModel.getValue()).apps.observe(getViewLifecycleOwner(), new ObserverWrapper(new ItemsUpdateCallback(this)));

        // The button reflects the current selection, which onDestroyView() empties to 0.
        this.updateRequestButton(getAdapter().selected.size());
        // The same long-lived adapter is attached again to each newly created RecyclerView.
        getBinding().rvAllApp.setAdapter(getAdapter());

        getBinding().btnBack.setOnClickListener(new RequestDismissClickListener(this));

        getBinding().btnCheckAll.setOnCheckedChangeListener(new CheckAllListener(this));

        ViewUtils.makeClickable(getBinding().btnRequest);
        getBinding().btnRequest.setOnClickListener(new ActionClickListener(0, this));

        View resultText = getBinding().tvResult;
        Intrinsics.checkNotNullExpressionValue(resultText, "binding.tvResult");
        // The no-results message stays hidden until a search finds nothing.
        resultText.setVisibility(View.GONE);

        // The shared instance would restore the last query on the next open.
        getBinding().searchView.setSaveFromParentEnabled(false);
        // Filtering runs on every text change through QueryListener, not on submit.
        getBinding().searchView.setOnQueryTextListener(new QueryListener());
    }
}
