package app.apply;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onepack.appicon.iconpacks.R;

import app.base.BaseBindingBottomSheet;
import app.databinding.FragmentBottomSheetDialogBinding;

import q0.i1;
import q0.u0_2;

/**
 * Bottom sheet with lock, home and both buttons. The wallpaper URL comes from the onInit bundle.
 */
public final class SetWallpaperBottomSheet extends
        BaseBindingBottomSheet<FragmentBottomSheetDialogBinding> {
    public String wallpaperUrl;
    public jc.a_2<xb.k_2> onDismissCallback;

    @Override
    public final d2.a_2 createBinding(ViewGroup parent) {
        View view = this.l().inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
        // id always holds the last id looked up. The exception therefore names the first required
        // view that is missing.
        int id = R.id.btnSetBoth;
        TextView btnSetBoth = (TextView) f7.w_2.d(view, id);
        if (btnSetBoth != null) {
            id = R.id.btnSetHomeScreen;
            TextView btnSetHomeScreen = (TextView) f7.w_2.d(view, id);
            if (btnSetHomeScreen != null) {
                id = R.id.btnSetLockScreen;
                TextView btnSetLockScreen = (TextView) f7.w_2.d(view, id);
                if (btnSetLockScreen != null) {
                    id = R.id.indicator1;
                    View indicator1 = f7.w_2.d(view, id);
                    if (indicator1 != null) {
                        id = R.id.indicator2;
                        View indicator2 = f7.w_2.d(view, id);
                        if (indicator2 != null) {
                            return new FragmentBottomSheetDialogBinding((ConstraintLayout) view, btnSetBoth, btnSetHomeScreen, btnSetLockScreen, indicator1, indicator2);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupListeners() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.k());
        kc.j_2.e(wallpaperManager, "getInstance(context)");
        // One flag object is shared by all three buttons' listeners. The image targets set it back
        // to false when a load fails.
        kc.q_2 settingFlag = new kc.q_2();
        ((FragmentBottomSheetDialogBinding) this.binding).btnSetLockScreen.setOnClickListener(new SetWallpaperClickListener(wallpaperManager, SetWallpaperBottomSheet.this, settingFlag));
        ((FragmentBottomSheetDialogBinding) this.binding).btnSetHomeScreen.setOnClickListener((new SetLockWallpaperClickListener(wallpaperManager, SetWallpaperBottomSheet.this, settingFlag)));
        ((FragmentBottomSheetDialogBinding) this.binding).btnSetBoth.setOnClickListener((new SetBothWallpaperClickListener(wallpaperManager, SetWallpaperBottomSheet.this, settingFlag)));
    }

    @Override
    public final int b0() {
        return R.style.SetWallpaperBottomSheetDialogTheme;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        kc.j_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        jc.a_2<xb.k_2> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        Activity activity = this.f();
        if (activity != null) {
            try {
                u0_2.a(activity.getWindow(), false);
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                int sdk = Build.VERSION.SDK_INT;
                i1.e_2 WindowInsetsController;
                // Checks the highest SDK level first, so each device gets the newest controller it
                // supports.
                if (sdk >= 30) {
                    WindowInsetsController = new i1.d_2(window);
                } else if (sdk >= 26) {
                    WindowInsetsController = new i1.c_2(window, decorView);
                } else if (sdk >= 23) {
                    WindowInsetsController = new i1.b_2(window, decorView);
                } else {
                    WindowInsetsController = new i1.a_2(window, decorView);
                }

                WindowInsetsController.a(7);
                WindowInsetsController.e();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onInit(Bundle bundle) {
        // A null bundle or a missing key leaves wallpaperUrl null.
        String url = null;
        if (bundle != null) {
            url = bundle.getString("EXTRA_WALLPAPER_URL");
        }

        this.wallpaperUrl = url;
    }

}
