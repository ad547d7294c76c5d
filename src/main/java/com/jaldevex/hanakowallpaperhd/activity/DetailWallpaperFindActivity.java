/*
 * Shows one wallpaper from the shared CategoryAdapter.wallpapers list full screen and lets the
 * user step through the list, save the image, mark it as a favourite and apply it as home or lock
 * wallpaper. onCreate picks the starting index, loads the image into previewImage with Picasso and
 * wires every button. All handlers read the one position field, so after prev or next the crop,
 * save, favourite and set actions act on the wallpaper now shown. The set actions take the bitmap
 * from the preview's drawable, hand it to WallpaperManager and then run the interstitial chosen by
 * AdConfig.mainAdNetwork, and a banner is placed the same way at the end of onCreate. Favourite
 * membership comes from FavoriteStore and is mirrored in the favourite button's "red" or "gray"
 * tag, while onSaveInstanceState stores position so a recreated activity returns to the same
 * wallpaper.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aliendroid.alienads.g;
import com.aliendroid.alienads.t;
import com.aliendroid.alienads.u;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.adapter.CategoryAdapter;
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.config.AdConfig;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DetailWallpaperFindActivity extends AppCompatActivity {
    /**
     * Index into CategoryAdapter.wallpapers that every handler reads when clicked. Prev and next
     * wrap it with a modulo so it stays between 0 and size minus 1. The value taken from the
     * intent or saved state is used unchecked, so an index outside the list fails at the first
     * lookup in onCreate.
     */
    public int position = 0;
    public ImageView closeButton, nextButton, prevButton,downloadButton;
    /**
     * Assigned only by the setLockHomeButton handler, so it is null until that button is first
     * clicked; each click replaces it with a new dialog.
     */
    public ProgressDialog progressDialog;
    public ImageView previewImage;
    public FloatingActionButton setHomeButton, setLockButton, setHomeLockButton, cropButton, setWithAppButton;
    public FloatingActionMenu applyMenu;
    /**
     * Created in onCreate before the first favourites lookup; every call on it passes this
     * activity as the Context.
     */
    public FavoriteStore favorites;
    /**
     * setLockHomeButton is a separate view from setHomeLockButton. This one starts the loading
     * dialog and timer, while the other sets both wallpapers directly. The favourite button's tag
     * is the only favourite state its click handler reads.
     */
    public FloatingActionButton favoriteButton, setLockHomeButton;

    @Override
    public void onBackPressed() {
        // Back closes the activity the same way the close button does.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Read before the saved-state check, but used only when there is no saved state.
        Bundle extras = getIntent().getExtras();
        // Saved state wins over the intent extras. A recreated activity gets its launching intent
        // again, so the saved position must be read first to keep the wallpaper it showed. Extras
        // without a "position" key give 0. With neither source the index starts at 1.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            if (extras != null) {
                position = extras.getInt("position");
            } else {
                position = 1;
            }
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Each id must exist in activity_detail, inflated just above. findViewById returns null
        // for a missing id, and the setOnClickListener calls further down would then throw
        // NullPointerException.
        applyMenu = (FloatingActionMenu) findViewById(R.id.menuApply);
        favoriteButton = (FloatingActionButton) findViewById(R.id.imageview4);
        setLockHomeButton = (FloatingActionButton) findViewById(R.id.setlockhome);
        closeButton=findViewById(R.id.imageView2);
        setHomeButton = (FloatingActionButton) findViewById(R.id.imagesethome);
        setLockButton = (FloatingActionButton) findViewById(R.id.imagesetlock);
        setHomeLockButton = (FloatingActionButton) findViewById(R.id.imagesethomelock);
        cropButton = (FloatingActionButton) findViewById(R.id.cropimage);
        setWithAppButton = (FloatingActionButton) findViewById(R.id.setwithapp);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must exist before getFavorites is called a few lines below.
        favorites = new FavoriteStore();
        setSupportActionBar(toolbar);
        // Declared final so the anonymous prev and next listeners can capture it and update the
        // title.
        final TextView titleView = (TextView) toolbar.findViewById(R.id.toolbarTextView);
        titleView.setText(CategoryAdapter.wallpapers.get(position).title);
        // The same element as the title above. It is compared against the stored favourites to
        // choose the initial heart.
        Wallpaper wallpaper=CategoryAdapter.wallpapers.get(position);

        boolean favorited = false;
        List<Wallpaper> favoriteList = this.favorites.getFavorites(this);

        // A null list from the store is treated like an empty one, so the wallpaper counts as not
        // favourited. The loop matches with Wallpaper.equals, the same test showFavoriteState gets
        // through contains, so both places agree on what counts as the same wallpaper.
        if(favoriteList != null) {
            for (Wallpaper w : favoriteList) {
                if (w.equals(wallpaper)) {
                    favorited = true;
                    break;
                }
            }
        }

        // Setting the tag here makes it non-null before the favourite click handler calls
        // getTag().toString(). Example: a wallpaper already in the stored list gets the black
        // heart and the tag "red", so the first click removes it.
        if(favorited){
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
            favoriteButton.setTag("gray");
        }
        setWithAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // Nothing is shared while the preview is still loading and holds no drawable.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // The bitmap is captured from the view and saved before getImageUri is read, so
                // the URI is asked for only after the save step has run. Both the log line and the
                // intent use that URI.
                ImageShareHelper shareHelper = new ImageShareHelper();
                shareHelper.saveBitmap(shareHelper.captureBitmap(previewImage));
                Intent shareIntent = shareHelper.createSetAsIntent(DetailWallpaperFindActivity.this, shareHelper.getImageUri());
                Log.i("adslog", "onClick: "+shareHelper.getImageUri());
                // The chooser lets the user pick any app that accepts the set-as intent built by
                // the helper; 200 is the request code any result comes back with.
                startActivityForResult(Intent.createChooser(shareIntent,
                        "Set image as"), 200);
            }
        });


        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // Only the URL of the current wallpaper is passed, not the preview bitmap, which
                // is why this button needs no loading check.
                Intent cropWallpaper = new Intent(DetailWallpaperFindActivity.this, CropWallActivity.class);
                cropWallpaper.putExtra("image_url", CategoryAdapter.wallpapers.get(position).url);
                startActivity(cropWallpaper);
            }
        });

        setHomeLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);
                // getDrawable() returns null while the image is still loading, and nothing is set
                // then.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // The drawable's own bitmap is used, so the wallpaper gets the image as Picasso
                // delivered it rather than a copy at the view's on-screen size.
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    // getInstance is given the application context instead of the activity.
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    // The setBitmap overload that takes a flag exists only from API 24 (N). On
                    // older versions this block sets and shows nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A null crop hint applies the whole bitmap, and true allows it to be
                        // backed up. The lock screen is set first. If that call throws
                        // IOException, the home screen call is skipped and only the error toast
                        // appears.
                        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperFindActivity.this, "Wallpaper set Lock & Home Screen",
                                Toast.LENGTH_SHORT).show();
                        // The ad runs only after the wallpaper calls returned without an IOException.
                        // The switch compares exact, case-sensitive strings, so an unmatched value
                        // shows no ad, and a null mainAdNetwork throws NullPointerException. Each "-NB"
                        // case calls the same method as its plain counterpart. Only the "ADMOB" case
                        // passes the five extra values.
                        switch (AdConfig.mainAdNetwork){
                            case "UNITY":
                                // Every interstitial call in this file starts with the activity,
                                // the backup network, both interstitial ids and 0, in that order.
                                // Apart from the "ADMOB" extras, only the method chosen differs.
                                t.p(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "ADMOB":
                                t.i(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0,AdConfig.admobExtra1,AdConfig.admobExtra2,AdConfig.admobExtra3,AdConfig.admobExtra4,AdConfig.admobExtra5);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;



                        }
                    }

                } catch (IOException e) {
                    // Only IOException is caught. Any other exception from the wallpaper calls or
                    // the ad call propagates out of the handler.
                    Toast.makeText(DetailWallpaperFindActivity.this, "Error setting wallpaper",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same flow as the home-and-lock handler above, but with only the FLAG_LOCK call.
        setLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);
                if (previewImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Only the lock screen changes; the home wallpaper stays as it was.
                        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        Toast.makeText(DetailWallpaperFindActivity.this, "Wallpaper set Lock Screen",
                                Toast.LENGTH_SHORT).show();
                        // Same network-to-method mapping as in the other set handlers, run only
                        // after the lock screen was set.
                        switch (AdConfig.mainAdNetwork){
                            case "UNITY":
                                t.p(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "ADMOB":
                                t.i(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0,AdConfig.admobExtra1,AdConfig.admobExtra2,AdConfig.admobExtra3,AdConfig.admobExtra4,AdConfig.admobExtra5);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;



                        }
                    }

                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperFindActivity.this, "Error setting wallpaper",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        setLockHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept in a field rather than a local variable, so it stays
                // reachable through the activity after this handler returns. LoadingCountdownTimer receives
                // this activity along with 3000L and 1000L.
                progressDialog = new ProgressDialog(DetailWallpaperFindActivity.this);
                progressDialog.setMessage("Loading Progress...");
                progressDialog.show();
                new LoadingCountdownTimer(DetailWallpaperFindActivity.this, 3000L, 1000L).start();

            }
        });

        // Home-screen-only version of the set handlers, using FLAG_SYSTEM.
        setHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);
                if (previewImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Only the home screen changes; the lock screen wallpaper stays as it was.
                        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperFindActivity.this, "Wallpaper set Home Screen",
                                Toast.LENGTH_SHORT).show();
                        switch (AdConfig.mainAdNetwork){
                            case "UNITY":
                                t.p(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "ADMOB":
                                t.i(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0,AdConfig.admobExtra1,AdConfig.admobExtra2,AdConfig.admobExtra3,AdConfig.admobExtra4,AdConfig.admobExtra5);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFindActivity.this,AdConfig.backupAdNetwork,AdConfig.mainInterstitialId,AdConfig.backupInterstitialId,0);
                                break;



                        }
                    }

                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperFindActivity.this, "Error setting wallpaper",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The toolbar's own title is hidden so that only the custom TextView found above shows the
        // wallpaper title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Assigned after all the listeners above were registered. That is enough because the
        // handlers read previewImage only when clicked, after onCreate has returned.
        previewImage = (ImageView) findViewById(R.id.imageView3);
        // Picasso loads asynchronously and no callback is given, so getDrawable() stays null until
        // the first image arrives. Every null check in the handlers guards that case.
        Picasso.get().load(CategoryAdapter.wallpapers.get(position).url).into(previewImage, null);
        nextButton = (ImageView) findViewById(R.id.bnext);
        prevButton = (ImageView) findViewById(R.id.bprev);
        downloadButton = findViewById(R.id.bdown);

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position--;
                // Adding the size before the modulo keeps the index non-negative, because Java's %
                // keeps the sign of the left operand. Example with 5 wallpapers: from 0,
                // position-- gives -1, then (-1 + 5) % 5 = 4, the last wallpaper.
                position = (position + CategoryAdapter.wallpapers.size()) % CategoryAdapter.wallpapers.size();
                Picasso.get().load(CategoryAdapter.wallpapers.get(position).url).into(previewImage, null);
                titleView.setText(CategoryAdapter.wallpapers.get(position).title);
                // Refreshes the heart and tag for the new index, so the next favourite click adds
                // or removes the wallpaper now shown.
                showFavoriteState();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {
                // Picasso loads asynchronously, so the drawing cache taken right after this call
                // holds what the view shows at this moment. It is rendered at the view's on-screen
                // size, not at the source image size. While the image is still loading, nothing is
                // saved.
                Picasso.get().load(CategoryAdapter.wallpapers.get(position).url).into(previewImage, null);
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // Renders the view's current content into the cached bitmap that getDrawingCache
                // returns just below.
                previewImage.buildDrawingCache();
                Bitmap image= previewImage.getDrawingCache();
                // The public Pictures directory on shared external storage, so the file is visible
                // to other apps rather than private to this one.
                File path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The name is the wallpaper title plus ".jpg". Two wallpapers with the same title
                // write to one file, and FileOutputStream truncates an existing file before
                // writing.
                File file = new File(path,CategoryAdapter.wallpapers.get(position).title+".jpg");
                // try-with-resources closes the stream whether or not compress and the broadcast
                // succeed.
                try (FileOutputStream outputStream=new FileOutputStream(file)) {
                    // 100 is the highest JPEG quality, trading file size for the least compression
                    // loss.
                    image.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                    // Asks the media scanner to index the new file so that gallery apps can list
                    // it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(DetailWallpaperFindActivity.this, "Saved successfully "+CategoryAdapter.wallpapers.get(position).title, Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DetailWallpaperFindActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position++;
                // Example with 5 wallpapers: from index 4, position++ gives 5 and 5 % 5 = 0, so
                // next wraps to the first wallpaper. No size is added here because the value only
                // grows.
                position = position % CategoryAdapter.wallpapers.size();
                Picasso.get().load(CategoryAdapter.wallpapers.get(position).url).into(previewImage, null);
                titleView.setText(CategoryAdapter.wallpapers.get(position).title);
                showFavoriteState();
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag decides the action: "gray" in any letter case adds the current
                // wallpaper, and any other tag removes it. The tag and heart are then flipped so
                // that the next click does the opposite.
                if(favoriteButton.getTag().toString().equalsIgnoreCase("gray")){
                    // Uses the current position, so after prev or next it acts on the wallpaper
                    // now shown.
                    favorites.addFavorite(DetailWallpaperFindActivity.this, CategoryAdapter.wallpapers.get(position));
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                } else {
                    favorites.removeFavorite(DetailWallpaperFindActivity.this, CategoryAdapter.wallpapers.get(position));
                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
                }
            }
        });
        // Banner placement follows the same mainAdNetwork strings as the interstitials. The "-NB"
        // cases place no banner, and "STARTAPP" passes only the backup banner id.
        final RelativeLayout layAds = findViewById(R.id.layAds);
        switch (AdConfig.mainAdNetwork){
            case "UNITY":
                // Each banner call gets the activity, the layAds container, the backup network and
                // the banner ids; apart from that, only the method chosen differs.
                g.f(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                g.e(this, layAds, AdConfig.backupAdNetwork, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M-NB":

                break;
            case "APPLOVIN-M":
                u.b(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-D-NB":

                break;
            case "APPLOVIN-D":
                g.a(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "ADMOB":
                u.a(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId,AdConfig.admobExtra1,AdConfig.admobExtra2,AdConfig.admobExtra3,AdConfig.admobExtra4,AdConfig.admobExtra5);
                break;
            case "GOOGLE-ADS":
                g.c(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                g.b(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                g.d(this, layAds, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;



        }

    }

    // After prev or next, the favourite button's tag and heart follow the wallpaper now shown.
    private void showFavoriteState() {
        // contains uses Wallpaper.equals, the same match the loop in onCreate uses, and a null
        // list again counts as not favourited.
        List<Wallpaper> favoriteList = favorites.getFavorites(this);
        boolean favorited = favoriteList != null && favoriteList.contains(CategoryAdapter.wallpapers.get(position));
        favoriteButton.setTag(favorited ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(favorited ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_hitam_24dp));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "position" must match the one onCreate reads from savedInstanceState, or a
        // recreated activity falls back to the intent's index.
        outState.putInt("position", position);
    }

    @Override
    public void setWallpaper(Bitmap bitmap) {

        int desiredWidth, desiredHeight;
        // The desired minimum wallpaper size; the bitmap is stretched to exactly this width and
        // height.
        desiredWidth = getWallpaperDesiredMinimumWidth();
        desiredHeight = getWallpaperDesiredMinimumHeight();

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Width and height are scaled independently, so the aspect ratio is not kept. Example:
            // with a desired size of 1440 by 2560, a 1080 by 1920 bitmap gets 1.333 on both axes,
            // while a 1920 by 1080 bitmap gets 0.75 and about 2.37 and comes out stretched to 1440
            // by 2560.
            float scaleWidth = ((float) desiredWidth) / width;
            float scaleHeight = ((float) desiredHeight) / height;

            // createBitmap with this matrix returns a new bitmap of the scaled size, and false
            // turns off filtering while scaling.
            Matrix matrix = new Matrix();
            // resize the bit map
            matrix.postScale(scaleWidth, scaleHeight);
            // recreate the new Bitmap
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    width, height, matrix, false);
            // As in the button handlers, nothing is set below API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(resizedBitmap,null,true,WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(this, "Wallpaper set Home Screen",
                        Toast.LENGTH_SHORT).show();
                // Same network-to-method mapping as in the button handlers, run only after the
                // home screen was set.
                switch (AdConfig.mainAdNetwork) {
                    case "UNITY":
                        t.p(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "STARTAPP":
                        t.o(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-M-NB":
                        t.k(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-M":
                        t.k(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-D-NB":
                        t.j(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-D":
                        t.j(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "ADMOB":
                        t.i(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                        break;
                    case "GOOGLE-ADS":
                        t.m(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId,AdConfig.backupInterstitialId, 0);
                        break;
                    case "FACEBOOK":
                        t.l(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "IRON":
                        t.n(DetailWallpaperFindActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId,AdConfig.backupInterstitialId, 0);
                        break;


                }

            }

        } catch (IOException e) {
            // Unlike the buttons, a failure here only prints the stack trace and shows no toast.
            e.printStackTrace();
        }

    }
}
