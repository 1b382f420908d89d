/*
 * Builds the main screen: a four-tab ViewPager2 kept in step with a bottom navigation bar and a
 * title, plus menu and help buttons that open sheets. The view model comes lazily from the
 * activity's store through three provider objects, and initData starts two background fetches in
 * its scope before building the tabs. If the AppAdmob instance's versions list contains "1.3", an
 * update sheet is shown, the screen is hidden and the pager gets no adapter; otherwise the review
 * request and pager setup run. selectPage and the page callback use the same 0 to 3 order as the
 * fragment list.
 */
package com.example.iconpacks.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingFragment;
import app.base.FragmentTabAdapter;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.onepack.appicon.iconpacks.R;
import com.priberio.mytools.AppAdmob;


import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.databinding.MainBinding;

import feedback.ReviewCompleteListener;

import app.apply.ApplyFragment;
import app.apply.HomeFragment;
import app.apply.HowToUseFragment;
import app.apply.IconPackListFragment;
import app.apply.SettingsFragment;
import app.apply.WallpapersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ui.listener.MainActivityListener;

import sheet.BottomSheetFragment;
import sheet.DismissHandler;
import sheet.PositiveActionHandler;

import ui.BaseActivity;

import util.ToastUtil;
import app.view.ViewUtils;

import app.iconpacks.loader.IconListFetch;
import app.iconpacks.loader.LauncherListFetch;
import app.iconpacks.loader.MainActivityViewModel;

public final class MainActivity extends BaseActivity {
    /**
     * Resolved on the first getValue and then cached, so initData's two reads return the same view
     * model.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        // The three providers supply the store, factory and extras from this activity; none is
        // read until the view model is first requested.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new ExtrasProvider(this));
    }

    // Requests the in-app review flow, then sets up the pager with the given tabs.
    public static final void initReviewAndPager(MainActivity activity, MainBinding binding, ArrayList<Fragment> fragments) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        // Without the Play Store the task fails, and the listener only logs it.
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(task, "reviewManager.requestReviewFlow()");
        ReviewCompleteListener listener = new ReviewCompleteListener(reviewManager, activity);
        // The review result listener is run on the main thread.
        task.addOnCompleteListener(listener);
        binding.viewPager.setAdapter(new FragmentTabAdapter(activity, fragments));
        // With the limit equal to the tab count, every page stays within range of the current one,
        // so all four are created and kept rather than recreated as the user moves between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id follows each lookup so the exception names the first missing view; for example, if
        // btnMenu is absent, id holds R.id.btnMenu and the message ends with its resource name.
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_nav);
        if (bottomNav != null) {
            id = R.id.btnHelp;
            ImageView btnHelp = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHelp);
            if (btnHelp != null) {
                id = R.id.btnMenu;
                ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMenu);
                if (btnMenu != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.viewPager2;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager2);
                        if (pager != null) {
                            return new MainBinding((ConstraintLayout) view, bottomNav, btnHelp, btnMenu, tvTitle, pager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Both fetches run on the IO dispatcher in the view model's scope, so they run
        // concurrently, survive activity recreation and are cancelled when the view model is
        // cleared.
        MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.viewModel.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(mainActivityViewModel);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LauncherListFetch(mainActivityViewModel, this, null));
        MainActivityViewModel secondViewModel = (MainActivityViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(secondViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IconListFetch(secondViewModel, this, null));

        // The order fixes the page indices: 0 home, 1 icon packs, 2 wallpapers, 3 apply, matching
        // onPageSelected and the range in selectPage.
        ArrayList<Fragment> list =
                new ArrayList<>(Arrays.asList(new BaseBindingFragment[]{
                        new HomeFragment(),
                        new IconPackListFragment(),
                        new WallpapersFragment(),
                        new ApplyFragment()
                }));

        ImageView btnMenu = ((MainBinding) getBinding()).btnMenu;
        Intrinsics.checkNotNullExpressionValue(btnMenu, "binding.btnMenu");
        // Runs on each click of the menu button; the view argument is checked for null but is
        // otherwise unused.
        final class OpenSettingsAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                FragmentActivity activity = MainActivity.this;
                // Showing a dialog on a destroyed fragment manager throws, so the click is ignored
                // in that state.
                if (activity != null && !activity.getSupportFragmentManager().isDestroyed()) {
                    new SettingsFragment().show(activity.getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
            }

            public OpenSettingsAction() {
                super(1);
            }
        }
        ViewUtils.setSafeClickListener(btnMenu, new OpenSettingsAction());

        MainBinding binding = (MainBinding) getBinding();
        // The versions list comes from the shared AppAdmob instance and must not be null, since
        // isEmpty is called on it directly.
        List<String> versions = AppAdmob.Companion.getInstance().versions;
        // An empty list skips the loop and goes straight to the review and pager setup.
        boolean hasVersions = !versions.isEmpty();
        boolean versionBlocked = false;

        if (hasVersions) {
            Iterator<String> it = versions.iterator();
            while (it.hasNext()) {
                String version = it.next();
                // Only an exact string match counts, and the first match ends the loop.
                boolean isPreviousVersion = Intrinsics.areEqual(version, "1.3");
                if (isPreviousVersion) {
                    final class OpenStorePageAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            ToastUtil.openStorePage(MainActivity.this);
                            return Unit.INSTANCE;
                        }

                        public OpenStorePageAction() {
                            super(0);
                        }
                    }
                    OpenStorePageAction openStorePage = new OpenStorePageAction();
                    BottomSheetFragment updateSheet = new BottomSheetFragment();
                    // The sheet's two actions are the store-page opener and a DismissHandler built
                    // on the sheet itself.
                    updateSheet.primaryAction = new PositiveActionHandler(openStorePage, this);
                    updateSheet.secondaryAction = new DismissHandler(updateSheet, null, this);
                    updateSheet.show(getSupportFragmentManager(), "");
                    View root = ((MainBinding) getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // Hiding the root leaves the main screen blank behind the sheet, and
                    // versionBlocked then stops the pager from ever getting an adapter.
                    root.setVisibility(View.INVISIBLE);
                    versionBlocked = true;
                    break;
                }
            }
        }

        if (!versionBlocked) {
            initReviewAndPager(this, binding, list);
        }

        // Registered in both cases; with no adapter set, the pager has no pages to move to.
        binding.bottomNav.setOnItemSelectedListener(new MainActivityListener(this));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Any scroll-state change turns off swipe input, so once paging starts, later page
            // moves come from code such as selectPage rather than from swipes.
            @Override
            public final void onPageScrollStateChanged(int index) {
                ((MainBinding) MainActivity.this.getBinding()).viewPager.setUserInputEnabled(false);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public final void onPageSelected(int index) {
                String str;
                // Checking the item here keeps the bottom bar in step when the page changes from
                // code; an index outside 0 to 3 leaves the bar and the title unchanged.
                switch (index) {
                    case 0:
                        ((MainBinding) MainActivity.this.getBinding()).bottomNav.getMenu().
                                findItem(R.id.home).setChecked(true);
                        // The title comes from the string resource for the selected tab; for
                        // example, index 2 shows R.string.wallpapers.
                        str = MainActivity.this.getString(R.string.home);
                        ((MainBinding) MainActivity.this.getBinding()).label.setText(str);
                        break;
                    case 1:
                        ((MainBinding) MainActivity.this.getBinding()).bottomNav.getMenu().
                                findItem(R.id.icon).setChecked(true);
                        str = MainActivity.this.getString(R.string.icons);
                        ((MainBinding) MainActivity.this.getBinding()).label.setText(str);
                        break;
                    case 2:
                        ((MainBinding) MainActivity.this.getBinding()).bottomNav.getMenu().
                                findItem(R.id.wallpapers).setChecked(true);
                        str = MainActivity.this.getString(R.string.wallpapers);
                        ((MainBinding) MainActivity.this.getBinding()).label.setText(str);
                        break;
                    case 3:
                        ((MainBinding) MainActivity.this.getBinding()).bottomNav.getMenu().
                                findItem(R.id.apply).setChecked(true);
                        str = MainActivity.this.getString(R.string.apply);
                        ((MainBinding) MainActivity.this.getBinding()).label.setText(str);
                }
            }
        });
    }

    // Out-of-range positions fall back to the first tab.
    public final void selectPage(int position) {
        // There are four pages, so valid positions are 0 to 3; selectPage(7) or selectPage(-1)
        // lands on 0.
        if (!(position >= 0 && position < 4)) {
            position = 0;
        }
        ViewPager2 pager = ((MainBinding) getBinding()).viewPager;
        // Precondition: no fake drag may be in progress, or this throws before the page changes.
        if (pager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // false jumps straight to the page without smooth scrolling.
        pager.setCurrentItem(position, false);
    }

    @Override
    public final void observeData() {
        // Each click that passes through setSafeClickListener opens a HowToUseFragment sheet.
        ImageView btnHelp = ((MainBinding) this.getBinding()).btnHelp;
        Intrinsics.checkNotNullExpressionValue(btnHelp, "binding.btnHelp");
        final class HelpClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                new HowToUseFragment().show(MainActivity.this.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
            }

            public HelpClickAction() {
                super(1);
            }
        }
        ViewUtils.setSafeClickListener(btnHelp, new HelpClickAction());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A home item is consumed with no action; other items go to the default handling.
        return item.getItemId() == R.id.home || super.onOptionsItemSelected(item);
    }
}
