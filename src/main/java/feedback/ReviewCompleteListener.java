/*
 * Handles the result of a review-info request: success starts the review flow on the stored
 * activity, failure writes a warning with the task's exception.
 */
package feedback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** Launches the in-app review flow once the request succeeded; a failed request is only logged. */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewCompleteListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is read only here because a failed task would throw from it; the flow's
            // own task is not awaited.
            reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.w("ReviewCompleteListener", "review request failed", task.getException());
        }
    }
}
