/*
 * One class serves three Play tasks of the main screen, and kind decides which role an instance
 * plays. Each callback checks kind first, so an instance registered for one role ignores callbacks
 * meant for the others. The review role hands a successful ReviewInfo to the main screen's
 * reviewManager, the failure role only logs, and the update role starts a flexible update through
 * appUpdateManager. Both managers are read from MainActivity when the callback runs, so they must
 * be set by then.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;

/**
 * The main screen's Play task results: 0, the review request completed; 1, the review request
 * failed; 2, the update info arrived.
 */
public class PlayTaskListener implements OnCompleteListener<ReviewInfo>, OnFailureListener, OnSuccessListener<AppUpdateInfo> {

    private final MainActivity activity;
    private final int kind;

    public PlayTaskListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // An unsuccessful task is dropped here without a log; logging is the kind 1 instance's
        // job.
        if (kind == 0 && task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (kind == 1) {
            Log.w("PlayTaskListener", "In-app review request failed", exception);
        }
    }

    /**
     * A flexible update starts only when one is available and allowed; onActivityResult gets its
     * result under request code 17326.
     */
    @Override
    public void onSuccess(AppUpdateInfo info) {
        // When there is no update, or the update may not be flexible, the app carries on as it is.
        if (kind == 2 && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 17326);
            } catch (IntentSender.SendIntentException e) {
                Log.w("PlayTaskListener", "Update flow could not start", e);
            }
        }
    }
}
