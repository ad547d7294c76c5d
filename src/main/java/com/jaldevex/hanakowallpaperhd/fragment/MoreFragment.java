/*
 * Shows the favourites saved by FavoriteStore in a two-column grid, whose taps open
 * DetailWallpaperFavoriteActivity. The list is read again in onResume, so changes made on a detail
 * screen show on return.
 */
package com.jaldevex.hanakowallpaperhd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperFavoriteActivity;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperCatalog;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The more tab: the saved favourites in a grid, read again each time the tab shows.
 */
public class MoreFragment extends Fragment {

    private RecyclerView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself; onCreateView runs before onResume, so grid
        // is set by the time it is used.
        grid = (RecyclerView) inflater.inflate(R.layout.fragment_wallpapers, container, false);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Wallpaper> favorites = new FavoriteStore().getFavorites(requireContext());
        // A null from the store becomes an empty list, and the same list object goes to
        // WallpaperCatalog and to the adapter, so the positions match.
        WallpaperCatalog.wallpapers = favorites == null ? new ArrayList<>() : favorites;
        grid.setAdapter(new CategoryAdapter(requireActivity(), WallpaperCatalog.wallpapers, DetailWallpaperFavoriteActivity.class));
    }
}
