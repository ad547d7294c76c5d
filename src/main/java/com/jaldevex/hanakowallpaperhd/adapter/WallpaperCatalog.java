package com.jaldevex.hanakowallpaperhd.adapter;

import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites that the more tab shows, which DetailWallpaperFavoriteActivity steps through.
 */
public class WallpaperCatalog {

    public static List<Wallpaper> wallpapers = new ArrayList<>();
}
