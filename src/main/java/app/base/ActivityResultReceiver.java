package app.base;

import androidx.activity.result.ActivityResultCallback;

/** Result callback BaseBindingFragment registers; its launcher is never kept, so it does nothing. */
public final class ActivityResultReceiver implements ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final BaseBindingFragment<?> fragment;

    public ActivityResultReceiver(BaseBindingFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
    }
}
