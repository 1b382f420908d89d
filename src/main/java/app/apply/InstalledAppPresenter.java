/*
 * When a row in the installed-launcher list is tapped, applyIntent builds that launcher's intent,
 * with this app's package as the icon pack to apply, and the fragment starts it. If no intent
 * exists or nothing can handle it, a toast names the launcher instead. onEmptyChanged shows or
 * hides the fragment's result text as the list empties or fills.
 */
package app.apply;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.onepack.appicon.iconpacks.R;

import app.ui.LauncherAdapter;
import app.wallpaper.Launcher;
import util.ToastUtil;

/**
 * Listener of the installed-launcher list: a tap asks that launcher to apply this icon pack.
 */
public final class InstalledAppPresenter implements LauncherAdapter.LauncherListener {
    private final ApplyFragment fragment;

    public InstalledAppPresenter(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLauncherSelected(Launcher launcher) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the tap is ignored.
        if (context == null) {
            return;
        }
        Intent intent = applyIntent(context, launcher.getPackageName(), context.getPackageName());
        try {
            // A package with no launch intent gives null, which goes to the same catch as an
            // intent nobody can handle, so both cases show the same toast.
            if (intent == null) {
                throw new ActivityNotFoundException(launcher.getPackageName());
            }
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, context.getString(R.string.launcher_not_opened, launcher.getName()));
        }
    }

    /** The launcher's own apply-icon-pack intent; a launcher with none is just opened. */
    static Intent applyIntent(Context context, String launcher, String pack) {
        Intent intent;
        // Five packages get their own action with the pack name under their own extra key. One
        // package gets its normal launch intent plus an extra. Any other package is simply opened.
        switch (launcher) {
            case "com.teslacoilsw.launcher":
                intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", pack);
                break;
            case "ch.deletescape.lawnchair.plah":
                intent = new Intent("ch.deletescape.lawnchair.APPLY_ICONS").putExtra("packageName", pack);
                break;
            case "com.anddoes.launcher":
                intent = new Intent("com.anddoes.launcher.SET_THEME").putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", pack);
                break;
            case "org.adw.launcher":
                intent = new Intent("org.adw.launcher.SET_THEME").putExtra("org.adw.launcher.theme.NAME", pack);
                break;
            case "ginlemon.flowerfree":
                intent = new Intent("ginlemon.smartlauncher.setGSLTHEME").putExtra("package", pack);
                break;
            case "com.actionlauncher.playstore":
                intent = context.getPackageManager().getLaunchIntentForPackage(launcher);
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, and that null is passed back to the caller.
                return intent == null ? null : intent.putExtra("apply_icon_pack", pack);
            default:
                return context.getPackageManager().getLaunchIntentForPackage(launcher);
        }
        // setPackage limits the custom action to the chosen launcher, so no other app that
        // declares the same action receives it.
        return intent.setPackage(launcher);
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
        // GONE removes the text from the layout entirely while the list has items.
        fragment.getBinding().resultText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
