/*
 * Keeps the favourites as one JSON string in the "favorites" preferences file, in
 * WallpaperRepository's JSON form. Every change reads the whole list, edits it and writes all of
 * it back through save.
 */
package com.jaldevex.hanakowallpaperhd.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite wallpapers, kept as a JSON list in the app's SharedPreferences so that they last
 * across restarts.
 */
public class FavoriteStore {

    private static final String PREFS_NAME = "favorites";
    private static final String FAVORITES = "favorite_wallpapers";

    /**
     * The saved list, or null when none was ever saved.
     */
    public List<Wallpaper> getFavorites(Context context) {
        String json = prefs(context).getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        try {
            return WallpaperRepository.fromJson(new JSONArray(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void addFavorite(Context context, Wallpaper wallpaper) {
        List<Wallpaper> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // Wallpapers are equal when their urls are, so adding the same url twice keeps one entry;
        // the list is still written again.
        if (!favorites.contains(wallpaper)) {
            favorites.add(wallpaper);
        }
        save(context, favorites);
    }

    public void removeFavorite(Context context, Wallpaper wallpaper) {
        List<Wallpaper> favorites = getFavorites(context);
        // When nothing is saved, removing writes nothing, and the key stays absent.
        if (favorites != null) {
            favorites.remove(wallpaper);
            save(context, favorites);
        }
    }

    private void save(Context context, List<Wallpaper> favorites) {
        try {
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // getFavorites called right after this sees the change.
            prefs(context).edit().putString(FAVORITES, WallpaperRepository.toJson(favorites).toString()).apply();
        } catch (JSONException e) {
            // A list that cannot become JSON surfaces as an unchecked exception instead of being
            // dropped.
            throw new IllegalStateException(e);
        }
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
