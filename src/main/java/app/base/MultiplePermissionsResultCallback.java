package app.base;

import androidx.activity.result.ActivityResultCallback;

/** Result callback BaseBindingFragment registers; its launcher is never kept, so it does nothing. */
public final class MultiplePermissionsResultCallback implements ActivityResultCallback<java.util.Map<String, Boolean>> {
    public final BaseBindingFragment<?> fragment;

    public MultiplePermissionsResultCallback(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(java.util.Map<String, Boolean> result) {
    }
}
