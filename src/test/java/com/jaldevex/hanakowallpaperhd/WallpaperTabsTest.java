/*
 * Robolectric tests of the three pager tabs and the detail screens they open. Each test takes a
 * page's view from activity.pagerAdapter.fragmentList, reads a row's title through titleAt and
 * taps a row through tap, which returns the intent that the tap started. The tests assume six
 * bundled wallpapers, three of them in Cool. The static lists (WallpaperRepository,
 * CategoryAdapter and WallpaperCatalog) and the favourites kept by FavoriteStore last across
 * activities, which the favourite test relies on when it rebuilds MainActivity.
 */
package com.jaldevex.hanakowallpaperhd;

import static com.jaldevex.hanakowallpaperhd.TestScreens.idle;
import static com.jaldevex.hanakowallpaperhd.TestScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperActivity;
import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperFavoriteActivity;
import com.jaldevex.hanakowallpaperhd.activity.DetailWallpaperFindActivity;
import com.jaldevex.hanakowallpaperhd.activity.MainActivity;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperCatalog;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabsTest {

    @Test
    public void wallpapersTabListsTheBundledWallpapersAndOpensTheTappedOne() throws Exception {
        MainActivity activity = startApp();
        // The first page's fragment view is the RecyclerView itself, so it is cast directly.
        RecyclerView grid = (RecyclerView) activity.pagerAdapter.fragmentList.get(0).getView();
        assertEquals(6, WallpaperRepository.wallpapers.size());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("Sunset Orange", titleAt(grid, 0));

        Intent detail = tap(activity, grid, 1);
        assertEquals(DetailWallpaperActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("position", -1));
    }

    @Test
    public void aCategoryListsOnlyItsWallpapersAndOpensTheTappedOne() throws Exception {
        MainActivity activity = startApp();
        // Changing the page is posted, so idle lets the Categories page be created and laid out
        // before its view is read.
        activity.viewPager.setCurrentItem(1);
        idle(100);
        View page = activity.pagerAdapter.fragmentList.get(1).getView();
        ListView categories = page.findViewById(R.id.categoryList);
        assertEquals(3, categories.getCount());
        assertEquals("Cool", categories.getItemAtPosition(1));
        // performItemClick with position 1 and id 1 selects Cool, which refills the grid with that
        // category's 3 wallpapers.
        categories.performItemClick(categories.getChildAt(1), 1, 1);

        RecyclerView grid = page.findViewById(R.id.wallpaperGrid);
        assertEquals(3, grid.getAdapter().getItemCount());
        for (Wallpaper wallpaper : CategoryAdapter.wallpapers) {
            assertEquals("Cool", wallpaper.category);
        }
        assertEquals("Sky Blue", titleAt(grid, 2));
        // The intent carries the index within the filtered list, 2, not the wallpaper's place
        // among all six.
        Intent detail = tap(activity, grid, 2);
        assertEquals(DetailWallpaperFindActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("position", -1));
    }

    @Test
    public void aFavouriteLastsAcrossARestartShowsInTheMoreTabAndCanBeRemoved() throws Exception {
        startApp();
        // The detail screen is opened straight from an intent for position 3, and its favourite
        // button saves that wallpaper.
        DetailWallpaperActivity detail = Robolectric.buildActivity(DetailWallpaperActivity.class,
                new Intent().putExtra("position", 3)).setup().get();
        detail.favoriteButton.performClick();

        // a fresh start of the main screen
        WallpaperCatalog.wallpapers.clear();
        // The main screen is built directly rather than through startApp, and the More tab must
        // rebuild from what FavoriteStore kept.
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = restarted.get();
        activity.viewPager.setCurrentItem(2);
        idle(100);
        RecyclerView more = (RecyclerView) activity.pagerAdapter.fragmentList.get(2).getView();
        assertEquals(1, more.getAdapter().getItemCount());
        assertEquals("Cherry Pink", titleAt(more, 0));

        Intent favourite = tap(activity, more, 0);
        assertEquals(DetailWallpaperFavoriteActivity.class.getName(), favourite.getComponent().getClassName());
        assertEquals(0, favourite.getIntExtra("position", -1));
        // Pausing the main screen first makes the later resume run a real onResume, after which
        // the More list must have been reloaded.
        restarted.pause();
        DetailWallpaperFavoriteActivity favouriteScreen = Robolectric.buildActivity(DetailWallpaperFavoriteActivity.class, favourite).setup().get();
        // The tag "red" marks a saved favourite; clicking it removes the wallpaper from the store.
        assertEquals("red", favouriteScreen.favoriteButton.getTag());
        favouriteScreen.favoriteButton.performClick();

        restarted.resume();
        idle(100);
        assertEquals(0, more.getAdapter().getItemCount());
        // Once its last favourite is removed, the store gives an empty list, not the null that is
        // seen when nothing was ever saved.
        assertEquals(0, new FavoriteStore().getFavorites(activity).size());
    }

    @Test
    public void noFavouritesSavedReadsAsNullAndAnEmptyMoreTab() throws Exception {
        MainActivity activity = startApp();
        // With nothing saved the store gives null, yet the More tab must still open with 0
        // wallpapers.
        assertNull(new FavoriteStore().getFavorites(activity));
        activity.viewPager.setCurrentItem(2);
        idle(100);
        assertEquals(0, WallpaperCatalog.wallpapers.size());
    }

    private static String titleAt(RecyclerView grid, int position) {
        // idle lets pending layout run so the row's view holder exists; an unlaid row gives null
        // and the title read throws.
        idle(10);
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wallpaperTitle)).getText().toString();
    }

    private static Intent tap(MainActivity activity, RecyclerView grid, int position) {
        // Returns the intent popped from the activity shadow's queue, or null if the click started
        // nothing.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
