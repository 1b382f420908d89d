package app.base;

import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.p;

import com.onepack.appicon.iconpacks.R;

import kc.j_2;

public final class WriteSettingsResultHandler implements androidx.activity.result.b_2 {

    public final BaseBindingFragment fragment;

    public WriteSettingsResultHandler(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // The cast result is never read. Only the current write-settings state is checked below.
        androidx.activity.result.a_2 it = (androidx.activity.result.a_2) obj;
        int num = BaseBindingFragment.REQUEST_CODE;
        p host = this.fragment;
        j_2.f(host, "this$0");
        // Warn when the write-settings permission is still missing
        if (!Settings.System.canWrite(host.S()))
            Toast.makeText(host.S(), host.r(R.string.write_setting_permission_error), Toast.LENGTH_LONG).show();
    }
}
