/*
 * Handles taps on bottom-list launchers by asking whether to install the app, and opens its store
 * page if the user confirms. onLauncherSelected inflates the prompt layout and checks that the
 * four views it needs are present. It then builds a cancelable AlertDialog and wires its two
 * buttons to DismissDialogListener and ConfirmInstallClickListener. The latter receives an
 * OpenStoreAction that builds the store link from the launcher's package name.
 */
package app.apply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.prompt.ConfirmInstallClickListener;
import app.prompt.DismissDialogListener;
import app.ui.LauncherAdapter;
import app.view.ViewUtils;
import app.wallpaper.Launcher;
import com.onepack.appicon.iconpacks.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

public final class InstallPromptPresenter implements LauncherAdapter.LauncherListener {
    private final ApplyFragment fragment;
    public InstallPromptPresenter(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    private static final class OpenStoreAction extends Lambda implements Function0 {
        private final Launcher launcher;
        private final ApplyFragment fragment;

        /**
         * Captures the launcher and fragment so the store page can be opened later, when the
         * confirm button runs this action.
         */
        public OpenStoreAction(Launcher launcher, ApplyFragment fragment) {
            super(0);
            this.launcher = launcher;
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // fall back to the web store page when no market app can handle the link.
            try {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.launcher.getPackageName())));
            } catch (Exception e) {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.launcher.getPackageName())));
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public void onLauncherSelected(Launcher item) {
        Context context = this.fragment.getContext();
        // With no context, because the fragment is detached, the tap is ignored and nothing is
        // shown.
        if (context != null) {
            String appName = item.getName();
            OpenStoreAction callback = new OpenStoreAction(item, this.fragment);

            View root = LayoutInflater.from(context).inflate(R.layout.dialog_ask_install_app_layout, null, false);
            // missingId tracks the view currently being looked up; each successful lookup moves it
            // to the next ID, so the exception below names the first view that was not found.
            int missingId = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(root, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.btnConfirm;
                TextView btnConfirm = (TextView) ViewBindings.findChildViewById(root, R.id.btnConfirm);
                if (btnConfirm != null) {
                    // The layout's root itself is the content layout and receives the outer
                    // padding.
                    ConstraintLayout contentLayout = (ConstraintLayout) root;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(root, R.id.tvContent);
                    if (tvContent != null) {
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                        if (tvTitle != null) {
                            // 80% of the screen width; for example, 1080 px gives 864 px.
                            int dialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setView(root);
                            builder.setCancelable(true);
                            AlertDialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A transparent window background lets only the inflated layout's
                                // own background show around the content.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            Window layoutWindow = dialog.getWindow();
                            if (layoutWindow != null) {
                                // The window exists only after create, which is why sizing happens
                                // after builder.create and before show.
                                layoutWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }

                            Intrinsics.checkNotNullExpressionValue(contentLayout, "contentLayout");
                            ViewUtils.setPadding(contentLayout, 20);
                            ViewUtils.setPadding(btnConfirm, 10);
                            // The title is the launcher's name followed by " is not installed",
                            // for example "Nova is not installed".
                            tvTitle.setText(appName.concat(" is not installed"));
                            tvContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            btnCancel.setOnClickListener(new DismissDialogListener(dialog));
                            btnConfirm.setOnClickListener(new ConfirmInstallClickListener(dialog, callback));
                            dialog.show();
                            return;
                        }
                        missingId = R.id.tvTitle;
                    } else {
                        missingId = R.id.tvContent;
                    }
                }
            }

            // Reached only when a lookup failed, since the complete path returns after showing the
            // dialog.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onEmptyChanged(boolean empty) {
    }

}
