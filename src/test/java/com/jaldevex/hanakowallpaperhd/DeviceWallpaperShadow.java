package com.jaldevex.hanakowallpaperhd;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's wallpaper service: Robolectric 4.18.1's own WallpaperManager shadow does not load on
 * SDK 35 (it names a class of a later SDK), and its desired wallpaper size reads 0. This keeps
 * the wallpapers set, by flag, and answers a phone's desired size.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaperShadow {

    /** Cleared by TestScreens.startApp, as a new device would have none. */
    static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                wallpapers.put(flag, bitmap);
            }
        }
        return wallpapers.size();
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return 1080;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return 1920;
    }
}
