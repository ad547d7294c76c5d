/*
 * Builds the categories tab from WallpaperRepository.wallpapers: a list of the distinct categories
 * above a two-column grid that starts empty. Choosing a category filters the repository down to
 * that category and puts the result in CategoryAdapter.wallpapers. It gives the same list object
 * to a new grid adapter, so the positions that the grid sends to DetailWallpaperFindActivity index
 * that static list.
 */
package com.jaldevex.hanakowallpaperhd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperFindActivity;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories tab: the categories of the bundled wallpapers; choosing one shows its wallpapers
 * in a grid.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        List<String> categories = new ArrayList<>();
        for (Wallpaper wallpaper : WallpaperRepository.wallpapers) {
            // Each category appears once, in the order of its first wallpaper in the repository.
            if (!categories.contains(wallpaper.category)) {
                categories.add(wallpaper.category);
            }
        }
        RecyclerView grid = view.findViewById(R.id.wallpaperGrid);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ListView categoryList = view.findViewById(R.id.categoryList);
        categoryList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, categories));
        categoryList.setOnItemClickListener((parent, item, index, id) -> {
            List<Wallpaper> chosen = new ArrayList<>();
            for (Wallpaper wallpaper : WallpaperRepository.wallpapers) {
                // The clicked index is looked up in categories, the same list object that the
                // ArrayAdapter shows.
                if (wallpaper.category.equals(categories.get(index))) {
                    chosen.add(wallpaper);
                }
            }
            // This is set before the adapter exists, so a tap can't reach the detail screen while
            // the static list still holds the previous category.
            CategoryAdapter.wallpapers = chosen;
            grid.setAdapter(new CategoryAdapter(requireActivity(), chosen, DetailWallpaperFindActivity.class));
        });
        return view;
    }
}
