package com.jaldevex.hanakowallpaperhd;

import android.app.Application;

import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;

/**
 * Reads the bundled wallpapers once, before any screen needs them.
 */
public class WallpaperApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        WallpaperRepository.load(this);
    }
}
