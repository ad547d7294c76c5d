/*
 * Bound to the main screen's update snackbar. A click asks appUpdateManager to install the
 * downloaded flexible update, which restarts the app.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.view.View;

/**
 * The snackbar's RESTART action: installs the downloaded update.
 */
public class RestartClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RestartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
