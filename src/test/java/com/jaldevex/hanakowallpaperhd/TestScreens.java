package com.jaldevex.hanakowallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.jaldevex.hanakowallpaperhd.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The host's part that Robolectric leaves out, and waiting for Picasso. */
final class TestScreens {

    private TestScreens() {
    }

    /** Installs the manifest's providers and starts the app at its launcher activity. */
    static MainActivity startApp() throws Exception {
        DeviceWallpaperShadow.wallpapers.clear();
        installProviders();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Robolectric leaves out the content providers that the manifest declares. */
    static void installProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picasso decodes on its own threads and posts the result to the main looper. */
    static void waitForImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            idle(50);
        }
    }
}
