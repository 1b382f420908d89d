package com.example.iconpacks.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingFragment;
import app.base.FragmentTabAdapter;

import collections.ArrayAsCollection;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onepack.appicon.iconpacks.R;
import com.priberio.mytools.AppAdmob;

import config.AdsConfig;

import connection.ServiceConnector;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import app.databinding.MainBinding;

import executor.MainThreadExecutor;

import feedback.ReviewCompleteListener;

import app.apply.ApplyFragment;
import app.apply.HomeFragment;
import app.apply.HowToUseFragment;
import app.apply.IconPackListFragment;
import app.apply.SettingsFragment;
import app.apply.WallpapersFragment;

import functions.Action0;
import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lifecycle.ViewModelScopes;

import ui.listener.MainActivityListener;

import logging.PlayCoreLogger;

import review.RequestReviewFlowTask;
import review.ReviewManagerImpl;
import review.ReviewUnavailableException;
import review.WallpaperHost;

import sheet.BottomSheetFragment;
import sheet.DismissHandler;
import sheet.PositiveActionHandler;

import tasks.CompletionListenerEntry;
import tasks.CompletionSource;
import tasks.MainExecutors;
import tasks.TaskImpl;

import ui.BaseActivity;

import utils.ToastUtil;
import utils.ViewUtils;

import viewbinding.ViewBindingRoot;

import app.iconpacks.loader.IconListFetch;
import app.iconpacks.loader.LauncherListFetch;
import app.iconpacks.loader.MainActivityViewModel;

import views.ViewBinder;

public final class MainActivity extends BaseActivity {
    public final ViewModelLazy viewModel;

    public MainActivity() {
        MainActivity activity = MainActivity.this;
        // The ViewModel is created lazily on the first getValue() from this activity's store,
        // default factory and creation extras. Both getValue() calls in initData get the same
        // instance.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(activity), new DefaultFactoryProvider(activity), new ExtrasProvider(activity));
    }

    // Requests the in-app review flow, then sets up the pager with the given tabs.
    public static final void initReviewAndPager(MainActivity activity, MainBinding binding, ArrayList<BaseBindingFragment<? extends ViewDataBinding>> fragments) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManagerImpl reviewManager = new ReviewManagerImpl(new WallpaperHost(context));
        Object[] logArgs = new Object[1];
        WallpaperHost host = reviewManager.host;
        logArgs[0] = host.packageName;
        PlayCoreLogger logger = WallpaperHost.logger;
        logger.info("requestInAppReview (%s)", logArgs);
        ServiceConnector connector = host.connector;
        TaskImpl task;
        // With no connector the review service cannot be reached. The task is then built already
        // failed with ReviewUnavailableException, so its listener still runs.
        if (connector == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewUnavailableException exception = new ReviewUnavailableException();
            task = new TaskImpl<>();
            // Completion is set under the task lock, and completing twice throws.
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = exception;
            }
            // Only wakes listeners already queued. The listener added below relies on
            // notifyIfComplete.
            task.listenerQueue.flush(task);
        } else {
            CompletionSource source = new CompletionSource();
            connector.execute(new RequestReviewFlowTask(host, source, source), source);
            task = source.task;
        }
        Intrinsics.checkNotNullExpressionValue(task, "reviewManager.requestReviewFlow()");
        ReviewCompleteListener listener = new ReviewCompleteListener(reviewManager, activity);
        MainThreadExecutor executor = MainExecutors.MAIN_THREAD;
        // The review result listener is run through the main-thread executor.
        CompletionListenerEntry entry = new CompletionListenerEntry(executor, listener);
        task.listenerQueue.add(entry);
        // Needed when the task finished before the listener was added, as in the failed path
        // above.
        task.notifyIfComplete();
        // The pager is set up right after the review request, without waiting for its result.
        binding.viewPager.setAdapter(new FragmentTabAdapter(activity, fragments));
        // The limit equals the tab count, so every tab page is kept around once created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public final ViewBindingRoot inflateBinding() {
        // Inflated without a parent. The root must be a ConstraintLayout for the binding cast.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBinder.findChildViewById(view, R.id.bottom_nav);
        if (bottomNav != null) {
            id = R.id.btnHelp;
            ImageView btnHelp = (ImageView) ViewBinder.findChildViewById(view, R.id.btnHelp);
            if (btnHelp != null) {
                id = R.id.btnMenu;
                ImageView btnMenu = (ImageView) ViewBinder.findChildViewById(view, R.id.btnMenu);
                if (btnMenu != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBinder.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.viewPager2;
                        ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(view, R.id.viewPager2);
                        if (pager != null) {
                            return new MainBinding((ConstraintLayout) view, bottomNav, btnHelp, btnMenu, tvTitle, pager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Fails fast with the resource name when the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.viewModel.getValue();
        CoroutineScope scope = ViewModelScopes.scopeOf(mainActivityViewModel);
        // Two loads are launched on the ViewModel's scope: the launcher list first, then the icon
        // list.
        q_2.d(scope, Dispatchers.b, new LauncherListFetch(mainActivityViewModel, this, null), 2);
        MainActivityViewModel secondViewModel = (MainActivityViewModel) this.viewModel.getValue();
        q_2.d(ViewModelScopes.scopeOf(secondViewModel), Dispatchers.b, new IconListFetch(secondViewModel, this, null), 2);

        // Tab order is home, icon packs, wallpapers, apply. It must match the page-change switch
        // below and the 0..3 range in selectPage.
        ArrayList<BaseBindingFragment<? extends ViewDataBinding>> list =
                new ArrayList<>(new ArrayAsCollection(new BaseBindingFragment[]{
                        new HomeFragment(),
                        new IconPackListFragment(),
                        new WallpapersFragment(),
                        new ApplyFragment()
                }, true));

        ImageView btnMenu = ((MainBinding) getBinding()).btnMenu;
        Intrinsics.checkNotNullExpressionValue(btnMenu, "binding.btnMenu");
        final class PickIconAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                int initialValue = SettingsFragment.INITIAL_VALUE;
                FragmentActivity activity = MainActivity.this;
                // The settings dialog is shown only when the activity is present and the fragment
                // manager check passes.
                if (activity != null && !activity.D().H) {
                    new SettingsFragment().show(activity.D(), null);
                }
                return Unit.INSTANCE;
            }

            public PickIconAction() {
                super(1);
            }
        }
        ViewUtils.setOnSafeClick(btnMenu, new PickIconAction());

        MainBinding binding = (MainBinding) getBinding();
        AdsConfig adsConfig = AppAdmob.adsConfig;
        List<String> versions = AppAdmob.Companion.getInstance().versions;
        // An empty versions list skips the check and goes straight to the pager.
        boolean isReviewable = !versions.isEmpty();
        boolean versionBlocked = false;

        if (isReviewable) {
            Iterator<String> it = versions.iterator();
            while (it.hasNext()) {
                String version = it.next();
                // Only an exact "1.3" entry matches, and the first match ends the loop.
                boolean isPreviousVersion = Intrinsics.areEqual(version, "1.3");
                if (isPreviousVersion) {
                    final class ReviewPromptAction extends Lambda implements Action0 {
                        @Override
                        public final Object invoke() {
                            ToastUtil.openStorePage(MainActivity.this);
                            return Unit.INSTANCE;
                        }

                        public ReviewPromptAction() {
                            super(0);
                        }
                    }
                    ReviewPromptAction reviewAction = new ReviewPromptAction();
                    BottomSheetFragment reviewSheet = new BottomSheetFragment();
                    reviewSheet.positiveAction = new PositiveActionHandler(reviewAction, this);
                    reviewSheet.dismissAction = new DismissHandler(reviewSheet, null, this);
                    reviewSheet.show(D(), "");
                    View root = ((MainBinding) getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // The whole screen is hidden behind the sheet, and versionBlocked stops the
                    // review request and pager setup below.
                    root.setVisibility(4);
                    versionBlocked = true;
                    break;
                }
            }
        }

        // The pager gets its adapter only on the unblocked path.
        if (!versionBlocked) {
            initReviewAndPager(this, binding, list);
        }

        binding.bottomNav.setOnItemSelectedListener(new MainActivityListener(this));

        // Keeps bottom-nav selection and the title in step with the current page.
        binding.viewPager.x.a.add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void b(float positionOffset, int position, int positionOffsetPixels) {
            }

            @Override
            public final void a(int index) {
                ((MainBinding) MainActivity.this.getBinding()).viewPager.setUserInputEnabled(false);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public final void c(int index) {
                String str;
                // Cases follow the tab order of the fragment list. Any other index leaves the nav
                // and title unchanged.
                switch (index) {
                    case 0:
                        ((MainBinding) MainActivity.this.getBinding()).bottomNav.getMenu().
                                findItem(R.id.home).setChecked(true);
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
        // The range 0..3 matches the four tabs. Anything outside it, including negatives, goes to
        // the first tab.
        if (!(position >= 0 && position < 4)) {
            position = 0;
        }
        ViewPager2 pager = ((MainBinding) getBinding()).viewPager;
        // Changing page during a fake drag is refused with an exception, not ignored.
        if (((androidx.viewpager2.widget.c_2) pager.I.b).m) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Jumps straight to the page without smooth scrolling.
        pager.b(position, false);
    }

    @Override
    public final void observeData() {
        ImageView btnHelp = ((MainBinding) this.getBinding()).btnHelp;
        Intrinsics.checkNotNullExpressionValue(btnHelp, "binding.btnHelp");
        final class HelpClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                new HowToUseFragment().show(MainActivity.this.D(), null);
                return Unit.INSTANCE;
            }

            public HelpClickAction() {
                super(1);
            }
        }
        ViewUtils.setOnSafeClick(btnHelp, new HelpClickAction());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home item is consumed here. Other items go to the default handling.
        return item.getItemId() == R.id.home || super.onOptionsItemSelected(item);
    }

    public static final int HOME_INDEX;

    static {
        HOME_INDEX = 0;
    }
}
