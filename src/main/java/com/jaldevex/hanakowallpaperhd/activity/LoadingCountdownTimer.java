/*
 * Waits out a countdown, then closes a detail screen's progress dialog and passes the bitmap shown
 * in its image view to the activity's setWallpaper(Bitmap). The three public constructors only
 * pick the dialog and the image view out of each kind of detail screen. They hand these to the
 * private constructor, so the timer itself works with a plain Activity, ProgressDialog and
 * ImageView.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;

/**
 * "Set lock and home" on the three detail screens: once the time is up, the screen's progress
 * dialog closes and the bitmap that it shows, if loaded, goes to its setWallpaper(Bitmap).
 */
public class LoadingCountdownTimer extends CountDownTimer {

    /**
     * The field is typed Activity, so the call in onFinish binds to the setWallpaper(Bitmap) that
     * Activity inherits from Context, which declares IOException.
     */
    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final ImageView imageView;

    public LoadingCountdownTimer(DetailWallpaperActivity activity, long millisInFuture, long countDownInterval) {
        this(activity, activity.progressDialog, activity.previewImage, millisInFuture, countDownInterval);
    }

    public LoadingCountdownTimer(DetailWallpaperFindActivity activity, long millisInFuture, long countDownInterval) {
        this(activity, activity.progressDialog, activity.previewImage, millisInFuture, countDownInterval);
    }

    public LoadingCountdownTimer(DetailWallpaperFavoriteActivity activity, long millisInFuture, long countDownInterval) {
        this(activity, activity.progressDialog, activity.wallpaperImage, millisInFuture, countDownInterval);
    }

    private LoadingCountdownTimer(Activity activity, ProgressDialog progressDialog, ImageView imageView,
                                  long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.imageView = imageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The dialog closes first, so it goes away even when nothing is set or setting fails.
        progressDialog.dismiss();
        // Nothing is set while the image is still loading.
        if (imageView.getDrawable() == null) {
            return;
        }
        try {
            // An IOException is only logged, so no message on screen tells of the failure.
            activity.setWallpaper(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } catch (IOException e) {
            Log.e("LoadingCountdownTimer", "Cannot set the wallpaper", e);
        }
    }
}
