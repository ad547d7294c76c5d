package com.jaldevex.hanakowallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.jaldevex.hanakowallpaperhd.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The host's part that Robolectric leaves out, and waiting for Picasso. */
final class TestScreens {

    private TestScreens() {
    }

    /** Installs the manifest's providers and starts the app at its launcher activity. */
    static MainActivity startApp() {
        DeviceWallpaperShadow.wallpapers.clear();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(FileProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picasso decodes on its own threads and posts the result to the main looper. */
    static void waitForImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            idle(50);
        }
    }
}
