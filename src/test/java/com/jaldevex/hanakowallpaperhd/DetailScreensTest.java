/*
 * Runs every test once for each of the three detail screens, named by class so that open can build
 * them by reflection. open starts the app, points the category and favourite lists at the bundled
 * list, starts the screen at a position and waits for the image. Because of this, the same
 * position shows the same wallpaper on every screen, and the tests can compare titles and urls.
 * The helpers read the title, the shown image, the heart and the stored wallpapers. Clicks wait
 * for the image again, because next, previous and download start new loads.
 */
package com.jaldevex.hanakowallpaperhd;

import static com.jaldevex.hanakowallpaperhd.TestScreens.idle;
import static com.jaldevex.hanakowallpaperhd.TestScreens.startApp;
import static com.jaldevex.hanakowallpaperhd.TestScreens.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevex.hanakowallpaperhd.activity.CropWallActivity;
import com.jaldevex.hanakowallpaperhd.activity.MainActivity;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperCatalog;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The three detail screens do the same jobs, each over its own list of wallpapers. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * The name pattern puts the screen's class name into each test's reported name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{{"DetailWallpaperActivity"}, {"DetailWallpaperFindActivity"}, {"DetailWallpaperFavoriteActivity"}});
    }

    private final String screen;
    /**
     * The controller is kept so that a test can recreate the activity and then read the new one.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    public DetailScreensTest(String screen) {
        this.screen = screen;
    }

    private void open(int position) throws Exception {
        startApp();
        // the category and favourite lists hold every bundled wallpaper here
        CategoryAdapter.wallpapers = WallpaperRepository.wallpapers;
        WallpaperCatalog.wallpapers = WallpaperRepository.wallpapers;
        // Reflection lets one test class build each screen from its simple name.
        Class<? extends Activity> type = Class.forName("com.jaldevex.hanakowallpaperhd.activity." + screen).asSubclass(Activity.class);
        // setup runs create, start and resume, so the screen's buttons are live when the test
        // clicks them.
        controller = Robolectric.buildActivity(type, new Intent().putExtra("position", position)).setup();
        activity = controller.get();
        waitForImage(image());
    }

    private ImageView image() {
        return activity.findViewById(R.id.imageView3);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbarTextView)).getText().toString();
    }

    private void click(int id) throws Exception {
        // performClick runs the listener at once; waiting afterwards lets any image that the click
        // started finish loading before the next check.
        activity.findViewById(id).performClick();
        waitForImage(image());
    }

    private Bitmap wallpaper(int which) {
        // Returns what WallpaperManager was given for one flag; null means that screen was never
        // set.
        return DeviceWallpaperShadow.wallpapers.get(which);
    }

    private int heartOf(ImageView heart) {
        // Drawables from the same resource share a ConstantState, so the comparison tells which
        // heart is the background; 0 means neither of them.
        Drawable.ConstantState shown = heart.getBackground().getConstantState();
        return shown == activity.getDrawable(R.drawable.ic_favorite_black_24dp).getConstantState() ? R.drawable.ic_favorite_black_24dp
                : shown == activity.getDrawable(R.drawable.ic_favorite_hitam_24dp).getConstantState() ? R.drawable.ic_favorite_hitam_24dp : 0;
    }

    @Test
    public void nextAndPreviousWrapAroundWithTheTitle() throws Exception {
        // The titles follow the order in wallpapers.json: next and then previous returns to the
        // same wallpaper, and a second previous shows the one before it.
        open(5);
        assertEquals("Sky Blue", title());
        click(R.id.bnext);
        assertEquals("Sunset Orange", title());
        click(R.id.bprev);
        assertEquals("Sky Blue", title());
        click(R.id.bprev);
        assertEquals("Night Purple", title());
    }

    @Test
    public void downloadSavesAJpegAndToasts() throws Exception {
        open(2);
        click(R.id.bdown);
        // DetailWallpaperActivity saves into MainActivity.storageDirectory and the other two
        // screens into the public Pictures folder; the file is named after the title.
        File folder = screen.equals("DetailWallpaperActivity") ? MainActivity.storageDirectory
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File saved = new File(folder, "Forest Green.jpg");
        try (InputStream in = new FileInputStream(saved)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so this checks the content as well as
            // the name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertEquals("Saved successfully Forest Green", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFavouriteButtonAddsThenRemovesTheWallpaperWithItsHeart() throws Exception {
        open(1);
        Wallpaper shown = WallpaperRepository.wallpapers.get(1);
        // the clans button draws its own background once it is laid out, so the hearts show from
        // the first click on
        ImageView heart = activity.findViewById(R.id.imageview4);
        click(R.id.imageview4);
        // Adding the shown wallpaper stores it and switches the heart to the black drawable.
        assertTrue(new FavoriteStore().getFavorites(activity).contains(shown));
        assertEquals(R.drawable.ic_favorite_black_24dp, heartOf(heart));
        // the heart and the toggle follow the wallpaper that next and previous show
        click(R.id.bnext);
        // Wallpaper 2 is not a favourite yet, so the heart shows ic_favorite_hitam_24dp.
        assertEquals(R.drawable.ic_favorite_hitam_24dp, heartOf(heart));
        click(R.id.imageview4);
        assertTrue(new FavoriteStore().getFavorites(activity).contains(WallpaperRepository.wallpapers.get(2)));
        click(R.id.bprev);
        // Back on wallpaper 1, which is still stored, the heart is black again; the next click
        // removes it and the heart switches back.
        assertEquals(R.drawable.ic_favorite_black_24dp, heartOf(heart));
        click(R.id.imageview4);
        assertFalse(new FavoriteStore().getFavorites(activity).contains(shown));
        assertEquals(R.drawable.ic_favorite_hitam_24dp, heartOf(heart));
    }

    @Test
    public void theApplyAndDownloadButtonsDoNothingWhileTheImageLoads() throws Exception {
        open(0);
        // Otherwise activities started while the screen opened would count as starts made by the
        // buttons.
        shadowOf(activity).clearNextStartedActivities();
        // download loads the shown image again; with no load of it under way, that one is certain
        // to still be loading
        Picasso.get().invalidate(WallpaperRepository.wallpapers.get(0).url);
        activity.findViewById(R.id.bdown).performClick();
        // Invalidating the next url makes the image that next shows load afresh too, so the screen
        // is still loading while the four buttons are pressed.
        Picasso.get().invalidate(WallpaperRepository.wallpapers.get(1).url);
        activity.findViewById(R.id.bnext).performClick();
        for (int id : new int[]{R.id.imagesethome, R.id.imagesetlock, R.id.imagesethomelock, R.id.setwithapp}) {
            activity.findViewById(id).performClick();
        }
        // While the image is missing, none of the buttons sets a wallpaper, starts an activity or
        // shows a toast.
        assertTrue(DeviceWallpaperShadow.wallpapers.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Picasso outlives the test: let its load finish here, not in the next test
        waitForImage(image());
    }

    @Test
    public void setHomeLockAndBothReachTheWallpaperManager() throws Exception {
        open(0);
        // Home uses FLAG_SYSTEM alone, so the lock screen stays unset until the lock button is
        // pressed.
        click(R.id.imagesethome);
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
        click(R.id.imagesetlock);
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set Lock Screen", ShadowToast.getTextOfLatestToast());
        click(R.id.bnext);
        click(R.id.imagesethomelock);
        Bitmap shown = ((BitmapDrawable) image().getDrawable()).getBitmap();
        // sameAs compares size and pixels, so both screens got exactly the shown bitmap, without
        // scaling.
        assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM).sameAs(shown));
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK).sameAs(shown));
        assertEquals("Wallpaper set Lock & Home Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerAndTheInterstitialFollowAdConfig() throws Exception {
        open(0);
        click(R.id.imagesethome);
        List<String> ads = new ArrayList<>();
        // The assertions read every log line written under this tag.
        ShadowLog.getLogsForTag("AdStandIn").forEach(log -> ads.add(log.msg));
        // The banner line carries AdConfig's backup network, its main and backup banner ids, and
        // the five admobExtra values.
        assertTrue(ads.contains("u.a backup=APPLOVIN-M ids=placeholder-banner,placeholder-backup-banner extra="
                + "placeholder-extra-1,placeholder-extra-2,placeholder-extra-3,placeholder-extra-4,placeholder-extra-5"));
        // Only the start of the interstitial line is fixed: the backup network and the two
        // interstitial ids.
        assertTrue(ads.stream().anyMatch(line -> line.startsWith("t.i backup=APPLOVIN-M ids=placeholder-interstitial,placeholder-backup-interstitial n=0")));
        // The banner request adds no view to layAds.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layAds)).getChildCount());
    }

    @Test
    public void setLockAndHomeSetsTheScaledImageAfterThreeSeconds() throws Exception {
        open(0);
        click(R.id.setlockhome);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog shows as soon as setlockhome is pressed.
        assertTrue(progress.isShowing());
        idle(2500);
        // Nothing is set at 2.5 seconds, but by 3.1 seconds the dialog is gone and the wallpaper
        // is set, so the delay lies between the two.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        idle(600);
        assertFalse(progress.isShowing());
        Bitmap set = wallpaper(WallpaperManager.FLAG_SYSTEM);
        // The bitmap set is sized to the desired minimum width and height, not to the shown image.
        assertEquals(activity.getWallpaperDesiredMinimumWidth(), set.getWidth());
        assertEquals(activity.getWallpaperDesiredMinimumHeight(), set.getHeight());
    }

    @Test
    public void cropOpensTheCropScreenWithTheShownWallpaper() throws Exception {
        open(0);
        click(R.id.bnext);
        click(R.id.cropimage);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropWallActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the url of index 1, the wallpaper shown after next, not the one the
        // screen opened on.
        assertEquals(WallpaperRepository.wallpapers.get(1).url, crop.getStringExtra("image_url"));
    }

    @Test
    public void setWithAppHandsAReadableImageToAChooser() throws Exception {
        open(3);
        click(R.id.setwithapp);
        // The set-as intent comes wrapped in a chooser; the inner intent is the one another app
        // receives.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("image/*", setAs.getType());
        assertTrue((setAs.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content", setAs.getData().getScheme());
        // Opening the content uri through the resolver shows that the FileProvider serves the
        // saved file, and the file starts with the JPEG marker.
        try (InputStream in = activity.getContentResolver().openInputStream(setAs.getData())) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void backAndTheToolbarButtonCloseTheScreen() throws Exception {
        open(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // open builds a fresh screen, so the toolbar button is tried on an activity that is not
        // already finishing.
        open(0);
        click(R.id.imageView2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePositionIsKeptAcrossRecreation() throws Exception {
        open(0);
        click(R.id.bnext);
        click(R.id.bnext);
        // Two nexts from 0 show index 2; the new activity still shows Forest Green, so the
        // position survives recreation.
        controller.recreate();
        activity = controller.get();
        assertEquals("Forest Green", title());
    }
}
