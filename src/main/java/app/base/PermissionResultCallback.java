package app.base;

import androidx.activity.result.ActivityResultCallback;

/** Result callback BaseBindingFragment registers; its launcher is never kept, so it does nothing. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final BaseBindingFragment<?> fragment;

    public PermissionResultCallback(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean result) {
    }
}
