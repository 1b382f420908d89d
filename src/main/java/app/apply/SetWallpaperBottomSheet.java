/*
 * Bottom sheet that offers three ways to apply a wallpaper: lock screen, home screen or both. Its
 * binding is built by hand, one required view at a time, and setupListeners gives all three
 * buttons one WallpaperManager and one shared flag. The wallpaper URL comes from the init bundle.
 * Dismissing the sheet runs the optional callback and then hides the activity's system bars again.
 */
package app.apply;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingBottomSheet;
import app.databinding.FragmentBottomSheetDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SetWallpaperBottomSheet extends
        BaseBindingBottomSheet<FragmentBottomSheetDialogBinding> implements WallpaperHost {
    /**
     * Null when onInit got no bundle or the bundle lacks the key.
     */
    public String wallpaperUrl;
    /**
     * Run on every dismiss when set; null means no callback.
     */
    public Function0<Unit> listener;

    @Override
    public final FragmentBottomSheetDialogBinding createBinding(ViewGroup parent) {
        View view = this.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
        // id always holds the view currently being looked up, so a failed lookup reports the first
        // missing view.
        int id = R.id.btnSetBoth;
        TextView btnSetBoth = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnSetBoth != null) {
            id = R.id.btnSetHomeScreen;
            TextView btnSetHomeScreen = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSetHomeScreen != null) {
                id = R.id.btnSetLockScreen;
                TextView btnSetLockScreen = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnSetLockScreen != null) {
                    id = R.id.indicator1;
                    View indicator1 = ViewBindings.findChildViewById(view, id);
                    if (indicator1 != null) {
                        id = R.id.indicator2;
                        View indicator2 = ViewBindings.findChildViewById(view, id);
                        if (indicator2 != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be one.
                            return new FragmentBottomSheetDialogBinding((ConstraintLayout) view, btnSetBoth, btnSetHomeScreen, btnSetLockScreen, indicator1, indicator2);
                        }
                    }
                }
            }
        }

        // Turns the id into its resource name so the error message names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupListeners() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.getContext());
        Intrinsics.checkNotNullExpressionValue(wallpaperManager, "getInstance(context)");
        // One flag, starting false, shared by reference across the three listeners, so a value set
        // through one listener is seen by the others.
        Ref.BooleanRef settingFlag = new Ref.BooleanRef();
        this.binding.btnSetLockScreen.setOnClickListener(new SetLockWallpaperClickListener(wallpaperManager, this, settingFlag));
        this.binding.btnSetHomeScreen.setOnClickListener(new SetHomeWallpaperClickListener(wallpaperManager, this, settingFlag));
        this.binding.btnSetBoth.setOnClickListener(new SetBothWallpaperClickListener(wallpaperManager, this, settingFlag));
    }

    @Override
    public final int getTheme() {
        return R.style.SetWallpaperBottomSheetDialogTheme;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base dismissal runs before the callback.
        super.onDismiss(dialog);
        Function0<Unit> callback = this.listener;
        if (callback != null) {
            callback.invoke();
        }

        // getActivity is null once the fragment is detached, and the bars are then left as they
        // are.
        Activity activity = this.getActivity();
        if (activity != null) {
            try {
                // Lets the activity's content draw behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                // The compat controller picks the newest implementation the device supports.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

                controller.hide(WindowInsetsCompat.Type.systemBars());
                // Hidden bars reappear briefly on a swipe from the screen edge and then hide
                // again.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } catch (Exception e) {
                // Any failure here is only printed, so the dismissal itself still completes.
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onInit(Bundle bundle) {
        String url = null;
        if (bundle != null) {
            url = bundle.getString("EXTRA_WALLPAPER_URL");
        }

        this.wallpaperUrl = url;
    }

}
