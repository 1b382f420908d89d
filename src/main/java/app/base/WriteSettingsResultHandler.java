/*
 * Handles the return from the write-settings screen that BaseBindingFragment launches. It shows a
 * long toast with the write_setting_permission_error text if the app still cannot write system
 * settings.
 */
package app.base;

import android.provider.Settings;
import android.widget.Toast;


import com.onepack.appicon.iconpacks.R;

import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsResultHandler implements androidx.activity.result.ActivityResultCallback {

    public final BaseBindingFragment fragment;

    public WriteSettingsResultHandler(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The ActivityResult itself is not inspected; the outcome depends only on the permission
        // state checked below.
        androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Warn when the write-settings permission is still missing
        if (!Settings.System.canWrite(this.fragment.requireContext()))
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.write_setting_permission_error), Toast.LENGTH_LONG).show();
    }
}
