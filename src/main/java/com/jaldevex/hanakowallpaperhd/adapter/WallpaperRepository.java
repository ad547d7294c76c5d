/*
 * Holds the app's wallpaper list in a static field, which load fills from the bundled
 * wallpapers.json asset. fromJson and toJson convert between the list and a JSON array of objects
 * with title, url and category. FavoriteStore uses the same pair, so favourites and the bundled
 * file share one format.
 */
package com.jaldevex.hanakowallpaperhd.adapter;

import android.content.Context;

import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers bundled with the app, read from assets/wallpapers.json when the app starts.
 */
public class WallpaperRepository {

    public static List<Wallpaper> wallpapers = new ArrayList<>();

    public static void load(Context context) {
        try (InputStream in = context.getAssets().open("wallpapers.json")) {
            // The buffer is sized from available(), and the loop keeps reading because a single
            // read may return fewer bytes than were asked for.
            byte[] data = new byte[in.available()];
            int read = 0;
            while (read < data.length) {
                read += in.read(data, read, data.length - read);
            }
            wallpapers = fromJson(new JSONArray(new String(data, StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            // A read or parse failure becomes an unchecked exception, so the app's start fails
            // instead of going on with the old list.
            throw new IllegalStateException("Cannot read the bundled wallpapers", e);
        }
    }

    /**
     * Each entry of the array holds a title, a url and a category.
     */
    public static List<Wallpaper> fromJson(JSONArray array) throws JSONException {
        List<Wallpaper> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // getString throws JSONException when a key is missing, so one incomplete entry fails
            // the whole array.
            list.add(new Wallpaper(item.getString("title"), item.getString("url"), item.getString("category")));
        }
        return list;
    }

    public static JSONArray toJson(List<Wallpaper> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (Wallpaper wallpaper : list) {
            // The keys match the ones fromJson reads and the list order is kept, so a round trip
            // gives equal wallpapers.
            array.put(new JSONObject().put("title", wallpaper.title).put("url", wallpaper.url).put("category", wallpaper.category));
        }
        return array;
    }
}
