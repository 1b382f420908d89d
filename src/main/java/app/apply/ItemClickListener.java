package app.apply;

import android.view.View;

import app.databinding.RequestIconItemBinding;
import app.wallpaper.AppInfo;

/** Row tap of the request list: toggles the row's checkbox, whose listener updates the selection. */
public final class ItemClickListener implements View.OnClickListener {
    private final RequestIconItemBinding binding;

    public ItemClickListener(RequestIconItemBinding binding, AppInfo selected) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.checkbox.performClick();
    }
}
