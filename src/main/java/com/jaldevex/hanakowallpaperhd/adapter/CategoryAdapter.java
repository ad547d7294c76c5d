/*
 * Binds a list of wallpapers to a grid. Each cell shows the title and the image Picasso loads from
 * the url, and a tap starts the given detail activity class with the cell's index in the
 * "position" extra. That index means something only when the detail screen reads the same list
 * that was passed in, so the fragments put that list into a static field before they build the
 * adapter. The adapter itself never reads the static field.
 */
package com.jaldevex.hanakowallpaperhd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of wallpapers that all three tabs show: image and title in each cell, and a tap opens
 * the given detail screen at that position. The static list holds the wallpapers of the category
 * chosen last, which DetailWallpaperFindActivity steps through.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.WallpaperHolder> {

    /**
     * CategoryFragment replaces the whole list on each category choice; it is not cleared in
     * place.
     */
    public static List<Wallpaper> wallpapers = new ArrayList<>();

    private final Activity activity;
    private final List<Wallpaper> items;
    private final Class<? extends Activity> detailActivity;

    public CategoryAdapter(Activity activity, List<Wallpaper> items, Class<? extends Activity> detailActivity) {
        this.activity = activity;
        // The list is kept by reference, so it must stay in step with the list the detail screen
        // reads.
        this.items = items;
        this.detailActivity = detailActivity;
    }

    @Override
    public WallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperHolder holder, int position) {
        Wallpaper wallpaper = items.get(position);
        holder.title.setText(wallpaper.title);
        Picasso.get().load(wallpaper.url).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, detailActivity);
            // The position is read when the tap happens, not captured at bind time, so it matches
            // the holder's place at that moment.
            intent.putExtra("position", holder.getAdapterPosition());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class WallpaperHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        WallpaperHolder(View view) {
            super(view);
            image = view.findViewById(R.id.wallpaperImage);
            title = view.findViewById(R.id.wallpaperTitle);
        }
    }
}
