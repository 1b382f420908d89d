/*
 * Shows one wallpaper image full screen, from the URL given in the EXTRA_URL intent extra.
 * initData hides the system bars, disables the set-wallpaper button, shows a progress bar and asks
 * Glide for a bitmap sized to the real display. Its target either shows the image or shows a
 * failure toast, and in both cases hides the progress bar; initData then wires the back, set and
 * download buttons to their listeners. onResume hides the bars again each time the activity
 * returns, and PreviewLauncher builds the intent only when the caller's fragment manager is still
 * usable.
 */
package com.example.iconpacks.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.action.ActionRunner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.onepack.appicon.iconpacks.R;

import kotlin.Unit;

import app.databinding.ActivityPreviewWallpapaerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.listener.BackButtonClickListener;
import ui.listener.DownloadWallpaperClickListener;
import ui.listener.SetWallpaperClickListener;

import com.bumptech.glide.request.BaseRequestOptions;

import ui.BaseActivity;

import util.ToastUtil;
import app.view.ViewUtils;

public final class PreviewWallpaperActivity extends BaseActivity {

    /**
     * Set from the intent in initData; it is null if the extra was absent.
     */
    public String imageUrl;

    @Override
    public final ViewBinding inflateBinding() {
        // Window features must be requested before content is added, so this comes ahead of
        // inflation.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.activity_preview_wallpapaer, null, false);
        // id tracks the view being looked up so the exception names the first one missing, for
        // example R.id.imvPreview if only that view is absent.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnDownload;
            ImageView btnDownload = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownload);
            if (btnDownload != null) {
                id = R.id.btnSetWallpaper;
                TextView btnSetWallpaper = (TextView) ViewBindings.findChildViewById(view, R.id.btnSetWallpaper);
                if (btnSetWallpaper != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    id = R.id.imvPreview;
                    ImageView imvPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.imvPreview);
                    if (imvPreview != null) {
                        id = R.id.progress;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                        if (progress != null) {
                            return new ActivityPreviewWallpapaerBinding(root, btnBack, btnDownload, btnSetWallpaper, imvPreview, progress);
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
        // A failure in window setup is printed and skipped, so the image still loads.
        try {
            // Lets the layout draw behind the system bars before they are hidden.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            Window window = this.getWindow();
            RelativeLayout root = ((ActivityPreviewWallpapaerBinding) getBinding()).root;

            // The compat controller picks its implementation by API level.
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, root);
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // Hidden bars can be shown briefly by a swipe from the screen edge and then hide again
            // on their own.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Adds the legacy full-screen flag on top of the inset controller.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.imageUrl = getIntent().getStringExtra("EXTRA_URL");
        TextView btnSetWallpaper = ((ActivityPreviewWallpapaerBinding) this.getBinding()).btnSetWallpaper;
        Intrinsics.checkNotNullExpressionValue(btnSetWallpaper, "binding.btnSetWallpaper");
        // Stays disabled until SetWallpaperButtonAction enables it; the load target below does not
        // enable it.
        ViewUtils.disable(btnSetWallpaper);
        View progress = ((ActivityPreviewWallpapaerBinding) this.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
        progress.setVisibility(View.VISIBLE);

        // asBitmap makes the target receive a Bitmap rather than a Drawable.
        BaseRequestOptions requestOptions = Glide.with(this).asBitmap();

        DisplayMetrics display = new DisplayMetrics();
        // Real metrics give the full display size including the system bar areas, which matches
        // the edge-to-edge layout.
        this.getWindowManager().getDefaultDisplay().getRealMetrics(display);

        Size size = new Size(display.widthPixels, display.heightPixels);
        int width = size.getWidth();
        // The image is sized to the whole screen. For example, a 1080 x 2400 display passes 1080,
        // 2400.
        RequestBuilder request = ((RequestBuilder) requestOptions.override(width, size.getHeight())).load(this.imageUrl);
        // Glide calls these callbacks on the main thread, so they update views directly.
        CustomTarget<Bitmap> loadTarget = new CustomTarget<Bitmap>() {

            @Override
            public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BaseActivity activity = PreviewWallpaperActivity.this;
                ((ActivityPreviewWallpapaerBinding) activity.getBinding()).imvPreview.setImageBitmap(resource);
                // The progress bar is hidden after the image is set on success and after the toast
                // on failure, so it never keeps spinning once a load has finished.
                View progressView = ((ActivityPreviewWallpapaerBinding) activity.getBinding()).progress;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
                progressView.setVisibility(View.INVISIBLE);
            }

            @Override
            public final void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public final void onLoadFailed(Drawable errorDrawable) {
                BaseActivity activity = PreviewWallpaperActivity.this;
                // The set-wallpaper button stays disabled after a failed load.
                ToastUtil.showToast(activity, "Cannot load this wallpaper!");
                View progressView = ((ActivityPreviewWallpapaerBinding) activity.getBinding()).progress;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
                progressView.setVisibility(View.INVISIBLE);
            }
        };
        request.into(loadTarget);

        ((ActivityPreviewWallpapaerBinding) this.getBinding()).btnBack.setOnClickListener(new BackButtonClickListener(this));
        ((ActivityPreviewWallpapaerBinding) this.getBinding()).btnSetWallpaper.setOnClickListener(new SetWallpaperClickListener(this));
        ((ActivityPreviewWallpapaerBinding) this.getBinding()).btnDownload.setOnClickListener(new DownloadWallpaperClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Hiding is applied again on every resume, here through the decor view instead of the
            // binding root; errors are printed and skipped.
            Window window = this.getWindow();
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                View decorView = window.getDecorView();

                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                controller.hide(WindowInsetsCompat.Type.systemBars());
                controller.hide(WindowInsetsCompat.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry point for opening the preview from another activity.
     */
    public static final class PreviewLauncher {
        /**
         * Nothing happens when activity is null, its fragment manager is destroyed or its state is
         * already saved; a null URL fails the check below with an exception.
         */
        public static void launch(FragmentActivity activity, String originUrl) {
            Intrinsics.checkNotNullParameter(originUrl, "originUrl");
            if (activity != null && !activity.getSupportFragmentManager().isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
                final class LaunchPreviewAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Intent intent = new Intent(activity, PreviewWallpaperActivity.class);
                        // The URL goes in under EXTRA_URL, the same key initData reads.
                        intent.putExtra("EXTRA_URL", originUrl);
                        activity.startActivity(intent);
                        return Unit.INSTANCE;
                    }

                    public LaunchPreviewAction() {
                        super(0);
                    }
                }
                // The start of the activity is handed to ActionRunner together with the activity
                // rather than run here.
                ActionRunner.INSTANCE.run(activity, new LaunchPreviewAction());
            }
        }
    }
}
