/*
 * Shows the whole WallpaperRepository.wallpapers list in a two-column grid; a tap opens
 * DetailWallpaperActivity with the tapped index.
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
import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperActivity;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;

/**
 * The wallpapers tab: every bundled wallpaper in a grid.
 */
public class RecipeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.fragment_wallpapers, container, false);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The repository list is passed as it is, so the position sent is an index into it.
        grid.setAdapter(new CategoryAdapter(requireActivity(), WallpaperRepository.wallpapers, DetailWallpaperActivity.class));
        return grid;
    }
}
