package g5;

import androidx.activity.result.ActivityResultCallback;

import app.base.BaseBindingFragment;

/** Result callback BaseBindingFragment registers; its launcher is never kept, so it does nothing. */
public final class HostFragment implements ActivityResultCallback<java.util.Map<String, Boolean>> {
    public final BaseBindingFragment<?> fragment;

    public HostFragment(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(java.util.Map<String, Boolean> result) {
    }
}
