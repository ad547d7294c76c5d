/*
 * Checks CropWallActivity under Robolectric. After the app starts, the crop screen opens on the
 * third bundled wallpaper and the test waits for Picasso's image. After the set button is clicked,
 * the result is read back from DeviceWallpaperShadow under FLAG_SYSTEM.
 */
package com.jaldevex.hanakowallpaperhd;

import static com.jaldevex.hanakowallpaperhd.TestScreens.startApp;
import static com.jaldevex.hanakowallpaperhd.TestScreens.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.jaldevex.hanakowallpaperhd.activity.CropWallActivity;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropWallActivityTest {

    @Test
    public void showsTheNamedImageAndSetsThePartThatTheFrameShows() throws Exception {
        startApp();
        Intent intent = new Intent().putExtra("image_url", WallpaperRepository.wallpapers.get(2).url);
        CropWallActivity crop = Robolectric.buildActivity(CropWallActivity.class, intent).setup().get();
        waitForImage(crop.cropFrame);
        Bitmap image = ((BitmapDrawable) crop.cropFrame.getDrawable()).getBitmap();

        crop.setButton.performClick();
        // This map is keyed by the WallpaperManager flag the bitmap was set with.
        Bitmap set = DeviceWallpaperShadow.wallpapers.get(WallpaperManager.FLAG_SYSTEM);
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
        // the whole of one side, and the frame's shape
        assertTrue(set.getWidth() == image.getWidth() || set.getHeight() == image.getHeight());
        // The other side must be cut, which holds when the image's shape differs from the frame's.
        assertTrue(set.getWidth() < image.getWidth() || set.getHeight() < image.getHeight());
        // The 0.02 allows for each side of the cut being rounded to whole pixels.
        assertEquals((float) crop.cropFrame.getWidth() / crop.cropFrame.getHeight(), (float) set.getWidth() / set.getHeight(), 0.02f);
    }
}
