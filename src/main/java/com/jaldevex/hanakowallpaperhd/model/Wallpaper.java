package com.jaldevex.hanakowallpaperhd.model;

/**
 * One wallpaper: its title, the url that Picasso loads and the category it belongs to. Two
 * wallpapers are the same when their urls are.
 */
public class Wallpaper {

    public String title;
    public String url;
    public String category;

    public Wallpaper(String title, String url, String category) {
        this.title = title;
        this.url = url;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Wallpaper && url.equals(((Wallpaper) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
