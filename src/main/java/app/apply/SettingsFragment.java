/*
 * Shows the settings screen as a dialog fragment. createBinding inflates the layout, looks up each
 * required child view by ID and throws if any is missing. setupViews then reads the views back
 * through getBinding() and attaches click handlers to every row and social icon. Each handler
 * opens another screen, sends an email, share, rating or profile intent, or shows a dialog.
 * Handlers that need a context first check getContext() for null, so a click after the fragment
 * detaches does nothing.
 */
package app.apply;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.example.iconpacks.customview.ItemSettingScreenView;
import com.onepack.appicon.iconpacks.R;
import ads.BannerBinding;
import app.base.BaseBindingDialogFragment;
import app.databinding.FragmentSettingsBinding;
import app.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.ToastUtil;

/**
 * Using FragmentSettingsBinding as the base class's type argument is what makes getBinding() in
 * setupViews return this screen's fields.
 */
public final class SettingsFragment extends BaseBindingDialogFragment<FragmentSettingsBinding>  {

    /**
     * Inflates the settings layout without a parent and binds its views.
     *
     * @param viewGroup not used; the layout is inflated without a parent
     * @return the {@link FragmentSettingsBinding} bound to the inflated layout
     * @throws NullPointerException if a required view is missing from the layout
     */
    @Override
    public final FragmentSettingsBinding createBinding(ViewGroup viewGroup) {
        // The viewGroup argument is ignored, and the inflated view itself becomes the binding's
        // root.
        View view = getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
        // missingId is set just before each lookup, so when a lookup returns null and control
        // breaks out, it holds the ID of the view that was not found. It starts at bannerLayout
        // because that is the first lookup.
        int missingId = R.id.bannerLayout;
        // Every failed lookup breaks out of this labeled block to the throw below it, and only a
        // layout containing all the views reaches the return inside. For example, if btnShare is
        // absent, missingId equals R.id.btnShare at the break, so the exception message ends with
        // that view's resource name.
        bind:
        {
            View bannerLayout = ViewBindings.findChildViewById(view, R.id.bannerLayout);
            if (bannerLayout == null) {
                break bind;
            }
            // The banner binding returned here is not stored, and the binding constructor below
            // never receives it.
            BannerBinding.bind(bannerLayout);
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack == null) {
                break bind;
            }
            missingId = R.id.btnContactUs;
            ItemSettingScreenView btnContactUs = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnContactUs);
            if (btnContactUs == null) {
                break bind;
            }
            missingId = R.id.btnFavorite;
            ItemSettingScreenView btnFavorite = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnFavorite);
            if (btnFavorite == null) {
                break bind;
            }
            missingId = R.id.btnHowToUse;
            ItemSettingScreenView btnHowToUse = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnHowToUse);
            if (btnHowToUse == null) {
                break bind;
            }
            missingId = R.id.btnPrivacy;
            ItemSettingScreenView btnPrivacy = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
            if (btnPrivacy == null) {
                break bind;
            }
            missingId = R.id.btnReqIcon;
            ItemSettingScreenView btnReqIcon = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnReqIcon);
            if (btnReqIcon == null) {
                break bind;
            }
            missingId = R.id.btnReviewApp;
            ItemSettingScreenView btnReviewApp = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnReviewApp);
            if (btnReviewApp == null) {
                break bind;
            }
            missingId = R.id.btnShare;
            ItemSettingScreenView btnShare = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnShare);
            if (btnShare == null) {
                break bind;
            }
            missingId = R.id.btnTermOfUse;
            ItemSettingScreenView btnTermOfUse = (ItemSettingScreenView) ViewBindings.findChildViewById(view, R.id.btnTermOfUse);
            if (btnTermOfUse == null) {
                break bind;
            }
            // The cast happens between lookups, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException rather than the NullPointerException below.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.facebook;
            ImageView facebook = (ImageView) ViewBindings.findChildViewById(view, R.id.facebook);
            if (facebook == null) {
                break bind;
            }
            missingId = R.id.instagram;
            ImageView instagram = (ImageView) ViewBindings.findChildViewById(view, R.id.instagram);
            if (instagram == null) {
                break bind;
            }
            missingId = R.id.scrollView;
            // The scroll view and the text labels from here on are only checked for presence and
            // never kept. Removing any of them from the layout still makes binding fail, even
            // though no code here uses them.
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) == null) {
                break bind;
            }
            missingId = R.id.textView;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) == null) {
                break bind;
            }
            missingId = R.id.tik_tok;
            ImageView tikTok = (ImageView) ViewBindings.findChildViewById(view, R.id.tik_tok);
            if (tikTok == null) {
                break bind;
            }
            missingId = R.id.tvGeneralLabel;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvGeneralLabel) == null) {
                break bind;
            }
            missingId = R.id.tv_instagram;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_instagram) == null) {
                break bind;
            }
            missingId = R.id.tvReqLabel;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvReqLabel) == null) {
                break bind;
            }
            missingId = R.id.tv_tiktok;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_tiktok) == null) {
                break bind;
            }
            missingId = R.id.tvTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) == null) {
                break bind;
            }
            // Argument order must match FragmentSettingsBinding's constructor. Most of these share
            // the type ItemSettingScreenView, so swapping two would still compile but attach
            // handlers to the wrong rows.
            return new FragmentSettingsBinding(root, btnBack, btnContactUs, btnFavorite, btnHowToUse,
                    btnPrivacy, btnReqIcon, btnReviewApp, btnShare, btnTermOfUse,
                    facebook, instagram, tikTok);
        }
        // getResourceName returns the full "package:type/entry" form of the ID, which is appended
        // to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Initializes all view components and sets up their interactions. */
    @Override
    public final void setupViews() {
        FragmentSettingsBinding binding = getBinding();
        // The back button gets a plain listener object built with this fragment, instead of the
        // ViewUtils.setSafeClickListener wrapper used for most other views.
        binding.btnBack.setOnClickListener(new DismissClickListener(this));
        ItemSettingScreenView btnReqIcon = binding.btnReqIcon;
        // setSafeClickListener takes a Kotlin Function1, so each lambda is cast to the raw type
        // and must return Unit.INSTANCE to satisfy Kotlin's Unit-returning signature from Java.
        ViewUtils.setSafeClickListener(
                btnReqIcon,
                (Function1)
                        (view) -> {
                            FragmentActivity activity = getActivity();
                            RequestIconFragment.Launcher.show(activity);
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnHowToUse = binding.btnHowToUse;
        ViewUtils.setSafeClickListener(
                btnHowToUse,
                (Function1)
                        (view) -> {
                            FragmentActivity activity = getActivity();
                            // The dialog is shown only through a live activity's support fragment
                            // manager; when the fragment is detached or the activity is destroyed,
                            // the click is ignored.
                            if (activity != null && !activity.isDestroyed()) {
                                // The null tag means this dialog is added without a tag to find it
                                // by later.
                                new HowToUseFragment()
                                        .show(
                                                activity.getSupportFragmentManager(),
                                                null);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnPrivacy = binding.btnPrivacy;
        ViewUtils.setSafeClickListener(
                btnPrivacy,
                (Function1)
                        (view) -> {
                            FragmentActivity activity = getActivity();
                            // Both policy rows use the same launcher and differ only in the
                            // PolicyType they pass: PRIVACY_POLICY here and TERM_OF_USE in the
                            // next handler.
                            PolicyActivity.PolicyLauncher.launch(
                                    activity, PolicyActivity.PolicyType.PRIVACY_POLICY);
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnTermOfUse = binding.btnTermOfUse;
        ViewUtils.setSafeClickListener(
                btnTermOfUse,
                (Function1)
                        (view) -> {
                            FragmentActivity activity = getActivity();
                            PolicyActivity.PolicyLauncher.launch(
                                    activity, PolicyActivity.PolicyType.TERM_OF_USE);
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnContactUs = binding.btnContactUs;
        ViewUtils.setSafeClickListener(
                btnContactUs,
                (Function1)
                        (view) -> {
                            Context context = getContext();
                            if (context != null) {
                                // The subject is the app name, and the recipient comes from a
                                // string resource rather than being written in code.
                                String appName = getString(R.string.app_name);
                                String email = getResources().getString(R.string.email);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(
                                        Uri.parse(
                                                "mailto:?SUBJECT=" + appName + "&body=&to=" + email));
                                try {
                                    // When no activity can take the chooser intent, startActivity
                                    // throws ActivityNotFoundException, which is caught here and
                                    // turned into a toast instead of a crash.
                                    context.startActivity(Intent.createChooser(intent, "Send mail"));
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showToast(context, "There is no email client installed.");
                                }
                            }
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnShare = binding.btnShare;
        ViewUtils.setSafeClickListener(
                btnShare,
                (Function1)
                        (view) -> {
                            Context context = getContext();
                            if (context != null) {
                                String appName = getString(R.string.app_name);
                                try {
                                    // The share intent carries plain text: the app name as subject
                                    // and a store page link as body, built by concatenating the
                                    // package name onto the details URL.
                                    Intent intent = new Intent("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    intent.putExtra("android.intent.extra.SUBJECT", appName);
                                    intent.putExtra(
                                            "android.intent.extra.TEXT",
                                            kotlin.text.StringsKt.trimIndent(
                                                    "https://play.google.com/store/apps/details?id="
                                                            .concat("com.example.shareapp")));
                                    context.startActivity(Intent.createChooser(intent, "Choose one"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnReviewApp = binding.btnReviewApp;
        ViewUtils.setSafeClickListener(
                btnReviewApp,
                (Function1)
                        (view) -> {
                            Context context = getContext();
                            if (context != null) {
                                // Rating is delegated entirely to ToastUtil.rateApp, which
                                // receives the non-null context.
                                ToastUtil.rateApp(context);
                            }
                            return Unit.INSTANCE;
                        });
        // Like the back button, the TikTok icon gets a plain listener object built with this
        // fragment rather than the safe-click wrapper.
        binding.tikTok.setOnClickListener(new TikTokClickListener(this));
        ImageView facebook = binding.facebook;
        ViewUtils.setSafeClickListener(
                facebook,
                (Function1)
                        (view) -> {
                            Context context = getContext();
                            if (context != null) {
                                Uri facebookUrl = Uri.parse("https://www.facebook.com/example.studio");
                                Intent intent = new Intent("android.intent.action.VIEW", facebookUrl);
                                // setPackage restricts the VIEW intent to the network's own app,
                                // so the profile opens there when it is installed.
                                intent.setPackage("com.facebook.katana");
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // If that app is missing, startActivity throws
                                    // ActivityNotFoundException, and the same URL is reopened
                                    // without a package so any app that handles web links can show
                                    // it.
                                    Intent webIntent = new Intent("android.intent.action.VIEW", facebookUrl);
                                    context.startActivity(webIntent);
                                }
                            }
                            return Unit.INSTANCE;
                        });
        ImageView instagram = binding.instagram;
        ViewUtils.setSafeClickListener(
                instagram,
                (Function1)
                        (view) -> {
                            Context context = getContext();
                            if (context != null) {
                                Uri instagramUrl = Uri.parse("https://www.instagram.com/example_app/");
                                Intent intent = new Intent("android.intent.action.VIEW", instagramUrl);
                                // This follows the same app-first pattern as the Facebook icon,
                                // with the Instagram app package as the target.
                                intent.setPackage("com.instagram.android");
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // The fallback parses the same URL string again and sends it
                                    // without a package restriction.
                                    Uri webUri = Uri.parse("https://www.instagram.com/example_app/");
                                    Intent intentWeb = new Intent("android.intent.action.VIEW", webUri);
                                    context.startActivity(intentWeb);
                                }
                            }
                            return Unit.INSTANCE;
                        });
        ItemSettingScreenView btnFavorite = binding.btnFavorite;
        ViewUtils.setSafeClickListener(
                btnFavorite,
                (Function1)
                        (view) -> {
                            FragmentActivity activity = getActivity();
                            // The favorites row reuses the icon-pack detail screen, with the
                            // localized favorites string passed as its title.
                            String title = getString(R.string.my_favorite_icons);
                            IconPackDetailFragment.Launcher.show(activity, title);
                            return Unit.INSTANCE;
                        });
    }

    /** Sets up additional listeners – currently empty as all listeners are set in setupViews. */
    @Override
    public final void setupListeners() {
        // No additional listeners required outside setupViews()
    }
}
