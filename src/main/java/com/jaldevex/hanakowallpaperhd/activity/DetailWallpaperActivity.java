/*
 * Shows one wallpaper from the shared WallpaperRepository.wallpapers list at index position. The
 * user can step through the list with wrap-around, save the displayed image as a JPEG, set it as
 * lock, home or both wallpapers, open a crop screen, hand it to another app, and toggle it as a
 * favourite. onCreate picks the starting index, loads the image with Picasso and registers every
 * button listener. Each listener reads the shared position field and previewImage's current
 * drawable when it is clicked. After a save or a wallpaper set succeeds, a call chosen by the
 * string AdConfig.mainAdNetwork runs, and onCreate makes one more such call for adLayout.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.t;
import com.aliendroid.alienads.u;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.jaldevex.hanakowallpaperhd.R;
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperRepository;
import com.jaldevex.hanakowallpaperhd.config.AdConfig;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Extends AppCompatActivity so the custom Toolbar can be installed with setSupportActionBar and
 * its default title hidden.
 */
public class DetailWallpaperActivity extends AppCompatActivity {

    /**
     * Index into WallpaperRepository.wallpapers of the wallpaper on screen. prev and next keep it
     * in 0..size-1, and every listener reads it at click time rather than capturing it.
     */
    public int position = 0;
    /**
     * Holds no favourite state itself. Each check goes back through getFavorites(this), so the
     * button tag is the only local copy of whether the current wallpaper is a favourite.
     */
    public FavoriteStore favorites;
    /**
     * appDir is a folder named after the app_name string under the external storage root, created
     * in onCreate when absent.
     */
    public File storageDir, appDir;
    public ImageView previewImage;
    /**
     * Each button gets its listener in onCreate. lockHomeButton only shows a progress dialog and
     * starts a timer; it does not call WallpaperManager itself.
     */
    public FloatingActionButton homeButton, lockButton, homeLockButton, lockHomeButton, favoriteButton, setWithAppButton;
    public FloatingActionButton cropButton;
    public FloatingActionMenu applyMenu;
    public ImageView nextButton, prevButton, downloadButton, backButton;
    /**
     * A new dialog is created on every lockHomeButton click. Keeping it in a public field keeps it
     * reachable after that click handler has returned.
     */
    public ProgressDialog progressDialog;
    /**
     * Container handed to the ad library call at the end of onCreate.
     */
    public RelativeLayout adLayout;

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, the same effect as the toolbar's back arrow.
        finish();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and every findViewById below, or the activity is not
        // initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // A fresh store per activity instance, so nothing about favourites is cached between
        // screens here.
        favorites = new FavoriteStore();

        storageDir = Environment.getExternalStorageDirectory();
        appDir = new File(storageDir, getString(R.string.app_name));
        // The exists check keeps mkdirs from running when the folder is already there.
        if (!appDir.exists())
            appDir.mkdirs();

        // Each apply action calls applyMenu.close(true) first, so the floating menu collapses
        // before the action runs.
        applyMenu = findViewById(R.id.menuApply);

        Toolbar toolbar = findViewById(R.id.toolbar);
        favoriteButton = findViewById(R.id.imageview4);
        lockHomeButton = findViewById(R.id.setlockhome);
        backButton = findViewById(R.id.imageView2);
        homeButton = findViewById(R.id.imagesethome);
        lockButton = findViewById(R.id.imagesetlock);
        homeLockButton = findViewById(R.id.imagesethomelock);
        cropButton = findViewById(R.id.cropimage);
        setWithAppButton = findViewById(R.id.setwithapp);

        // The request is asynchronous, so onCreate carries on wiring buttons without waiting for
        // the user's answer. Request code 124 identifies this request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER}, 124);
        }

        // Has to come before getSupportActionBar further down, which otherwise has no action bar
        // to return.
        setSupportActionBar(toolbar);

        // The saved state takes precedence over the intent extras, so a recreated activity keeps
        // the wallpaper it was showing, and the extras over the default. The default of 1 is the
        // second entry, so the repository needs at least two wallpapers when neither source is
        // present.
        Bundle bundle = getIntent().getExtras();
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else if (bundle != null) {
            position = bundle.getInt("position");
        } else {
            position = 1;
        }

        setWithAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // Nothing is shared while the preview is still loading and holds no drawable.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // One helper instance is used for capture, save and intent, so getImageUri is
                // asked of the same instance that just saved the bitmap.
                ImageShareHelper imageShareHelper = new ImageShareHelper();
                Bitmap bitmap = imageShareHelper.captureBitmap(previewImage);
                imageShareHelper.saveBitmap(bitmap);
                Intent intent = imageShareHelper.createSetAsIntent(DetailWallpaperActivity.this, imageShareHelper.getImageUri());
                Log.i("adslog", "onClick: " + imageShareHelper.getImageUri());
                // The chooser lets the user pick which app receives the image. Request code 200
                // tags the result.
                startActivityForResult(Intent.createChooser(intent, "Set image as"), 200);
            }
        });

        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyMenu.close(true);

                Intent intent = new Intent(DetailWallpaperActivity.this, CropWallActivity.class);
                // Passes the URL of the current wallpaper, not the loaded bitmap, so the crop
                // screen works from the source image at that address.
                intent.putExtra("image_url", WallpaperRepository.wallpapers.get(DetailWallpaperActivity.this.position).url);
                startActivity(intent);

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Throws IndexOutOfBoundsException if the chosen position is outside the list, for example
        // the default 1 with a one-item list.
        Wallpaper wallpaper = WallpaperRepository.wallpapers.get(position);
        boolean isFav = false;
        List<Wallpaper> favoriteList = favorites.getFavorites(this);
        if (favoriteList != null) {
            for (Wallpaper wall : favoriteList) {
                // Matching relies on Wallpaper.equals. showFavoriteState uses List.contains, which
                // also calls equals, so both places agree on what counts as the same wallpaper.
                if (wall.equals(wallpaper)) {
                    isFav = true;
                    break;
                }
            }
        }

        // The tag string is the only favourite state the click handler reads. "red" means the
        // wallpaper is stored, "gray" means it is not, and every spot must use the same strings.
        if (isFav) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
            favoriteButton.setTag("gray");
        }

        // Declared final so the prev and next listeners can update the same TextView.
        final TextView titleView = toolbar.findViewById(R.id.toolbarTextView);
        titleView.setText(WallpaperRepository.wallpapers.get(position).title);
        // The default title is hidden because the custom TextView in the toolbar already shows the
        // wallpaper title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Must be assigned before the load below and before any click, since every listener reads
        // this field.
        previewImage = (ImageView) findViewById(R.id.imageView3);

        // No callback is given, so nothing here learns when the image arrives. The listeners test
        // getDrawable() for null instead.
        Picasso
                .get()
                .load(WallpaperRepository.wallpapers.get(position).url)
                .into(previewImage, null);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        downloadButton = findViewById(R.id.bdown);

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                --position;
                // Adding the size first keeps the remainder non-negative. With 10 wallpapers and
                // position 0, the decrement gives -1, and (10 + -1) % 10 = 9, the last entry.
                // Java's % on -1 alone would give -1.
                position = (WallpaperRepository.wallpapers.size() + position) % WallpaperRepository.wallpapers.size();

                Picasso
                        .get()
                        .load(WallpaperRepository.wallpapers.get(position).url)
                        .into(previewImage, null);

                titleView.setText(WallpaperRepository.wallpapers.get(position).title);
                // Without this, the tag would still describe the previous wallpaper, and the
                // favourite click would add or remove the wrong state.
                showFavoriteState();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++position;
                // Wraps past the end. With 10 wallpapers and position 9, the increment gives 10,
                // and 10 % 10 = 0, the first entry.
                position = position % WallpaperRepository.wallpapers.size();

                Picasso
                        .get()
                        .load(WallpaperRepository.wallpapers.get(position).url)
                        .into(previewImage, null);

                titleView.setText(WallpaperRepository.wallpapers.get(position).title);
                showFavoriteState();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reloads the current URL. The read below runs in the same click, so it sees
                // whatever the view holds at that moment.
                Picasso
                        .get()
                        .load(WallpaperRepository.wallpapers.get(position).url)
                        .into(previewImage, null);

                // The saved bitmap is whatever the view currently displays, read from its drawing
                // cache. It is not fetched directly from the URL, and while the image is still
                // loading nothing is saved.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // The drawing cache is a bitmap of the view as rendered, so the saved image has
                // the view's size rather than the source image's size.
                previewImage.buildDrawingCache();
                Bitmap bitmap = previewImage.getDrawingCache();
                // The name is the title plus .jpg. Two wallpapers with the same title map to one
                // file, and FileOutputStream truncates it, so the later save replaces the earlier
                // one.
                File file = new File(MainActivity.storageDirectory,
                        WallpaperRepository.wallpapers.get(position).title + ".jpg");

                // try-with-resources closes the stream when the block ends, after the broadcast
                // and the switch. A failure while closing lands in the IOException handler.
                try (FileOutputStream ostream = new FileOutputStream(file)) {
                    // 100 is the highest value of JPEG's 0 to 100 quality range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);

                    Uri uri = Uri.fromFile(file);
                    // The media-scanner broadcast asks the system to index the new file, so
                    // gallery apps can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    Toast.makeText(DetailWallpaperActivity.this,
                            "Saved successfully " + WallpaperRepository.wallpapers.get(position).title,
                            Toast.LENGTH_SHORT)
                            .show();

                    // The interstitial is reached only after the file is written. An IOException
                    // skips it. A null mainAdNetwork throws NullPointerException in a String switch,
                    // and "MOPUB" or any unlisted value shows nothing.
                    switch (AdConfig.mainAdNetwork) {
                        // ADMOB is the only case that also passes the five admobExtra values.
                        // APPLOVIN-M and APPLOVIN-M-NB call the same method, and APPLOVIN-D falls
                        // through to share APPLOVIN-D-NB's call.
                        case "ADMOB":
                            t.i(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                            break;
                        case "APPLOVIN-M":
                            t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            t.j(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-M-NB":
                            t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "UNITY":
                            t.p(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "FACEBOOK":
                            t.l(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "IRON":
                            t.n(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "STARTAPP":
                            t.o(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "GOOGLE-ADS":
                            t.m(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "MOPUB":
                            break;
                    }

                } catch (FileNotFoundException exception) {
                    exception.printStackTrace();
                    Toast.makeText(DetailWallpaperActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        });

        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);

                // A null drawable means the preview is still loading, and nothing is set. Another
                // drawable type throws before the try block, and the IOException handler would not
                // catch it anyway.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                // Unlike the save handler, this takes the drawable's own bitmap at its loaded
                // size, not a capture of the view.
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap with a target flag exists from API 24 (N). On older versions
                    // nothing is written, and neither the toast nor the interstitial below runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The null crop hint means the whole bitmap is used, true allows the
                        // wallpaper to be backed up, and FLAG_LOCK limits the change to the lock
                        // screen.
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);

                        Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();

                        // Same network-to-call mapping as the save handler. It runs only after
                        // setBitmap returns without throwing.
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-D":
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "UNITY":
                                t.p(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "MOPUB":
                                break;
                        }
                    }

                } catch (IOException e) {
                    // setBitmap's IOException ends up here, and neither the success toast nor the
                    // call after it runs.
                    Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);

                // Same null guard and BitmapDrawable cast as the lock handler.
                if (previewImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FLAG_SYSTEM targets the home screen only.
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                        Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();

                        // Same mapping as the save and lock handlers.
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-D":
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "UNITY":
                                t.p(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "MOPUB":
                                break;
                        }
                    }

                } catch (IOException e) {
                    // Shown when setBitmap throws IOException.
                    Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        homeLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMenu.close(true);

                if (previewImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The two targets are set by separate calls. If the second throws, the
                        // lock screen has already changed while the error toast reports a failure.
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                        Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();

                        // Same mapping as the other handlers. It runs once after both screens are
                        // set, not once per screen.
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-D":
                            case "APPLOVIN-D-NB":
                                t.j(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M-NB":
                                t.k(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "UNITY":
                                t.p(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "FACEBOOK":
                                t.l(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "GOOGLE-ADS":
                                t.m(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "MOPUB":
                                break;
                        }
                    }

                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        lockHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog and timer. The field keeps only the latest
                // dialog, so earlier ones are no longer reachable from it.
                progressDialog = new ProgressDialog(DetailWallpaperActivity.this);
                progressDialog.setMessage("Loading Progress...");
                progressDialog.show();
                // Given this activity, a 3000 ms total and 1000 ms ticks, so the countdown lasts
                // three seconds in one-second steps.
                LoadingCountdownTimer countDownTimer = new LoadingCountdownTimer(DetailWallpaperActivity.this, 3000L, 1000L);
                countDownTimer.start();
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);

                // getTag() is never null here because onCreate sets it before any click can
                // arrive. The comparison ignores case.
                if (favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    favorites.addFavorite(DetailWallpaperActivity.this, WallpaperRepository.wallpapers.get(position));
                    // Updating the tag together with the store makes the next click reverse this
                    // one. Adding without changing the tag would add the same wallpaper again.
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                } else {
                    // Removes the wallpaper at the current position, which prev and next keep in
                    // step with the tag through showFavoriteState.
                    favorites.removeFavorite(DetailWallpaperActivity.this, WallpaperRepository.wallpapers.get(position));
                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
                }
            }
        });

        adLayout = findViewById(R.id.layAds);

        // Runs once per onCreate. The STARTAPP call gets no mainBannerId. The two -NB variants and
        // MOPUB do nothing here. As in the handlers, a null mainAdNetwork throws
        // NullPointerException, which would end onCreate at this point.
        switch (AdConfig.mainAdNetwork) {
            case "ADMOB":
                u.a(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                break;
            case "APPLOVIN-M":
                u.b(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-D":
                com.aliendroid.alienads.g.a(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "UNITY":
                com.aliendroid.alienads.g.f(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                com.aliendroid.alienads.g.b(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                com.aliendroid.alienads.g.d(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                com.aliendroid.alienads.g.e(this, adLayout, AdConfig.backupAdNetwork, AdConfig.backupBannerId);
                break;
            case "GOOGLE-ADS":
                com.aliendroid.alienads.g.c(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-D-NB":
                break;
            case "APPLOVIN-M-NB":
                break;
            case "MOPUB":
                break;
        }
    }

    // After prev or next, the favourite button's tag and heart follow the wallpaper now shown.
    private void showFavoriteState() {
        // A null list is treated as no favourites, so the button shows gray.
        List<Wallpaper> favoriteList = favorites.getFavorites(this);
        // Reads the wallpaper at the position already moved by prev or next, so this has to run
        // after the index update.
        boolean isFav = favoriteList != null && favoriteList.contains(WallpaperRepository.wallpapers.get(position));
        favoriteButton.setTag(isFav ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(isFav ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_hitam_24dp));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass saves view state first, and the index is added to the same bundle.
        super.onSaveInstanceState(outState);
        // onCreate reads the saved position back before the intent extras.
        outState.putInt("position", position);
    }

    // Scales the bitmap to the desired wallpaper size and sets it as the home screen wallpaper.
    @Override
    public void setWallpaper(Bitmap bitmap) {
        // The target size comes from the desired minimum wallpaper dimensions the Context reports.
        int width = getWallpaperDesiredMinimumWidth();
        int height = getWallpaperDesiredMinimumHeight();

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            Matrix matrix = new Matrix();
            // Each axis is scaled on its own, so the output takes the desired size whatever the
            // source shape. A 1080x1920 bitmap with a desired 2160x1920 gets factors 2.0 and 1.0
            // and becomes 2160x1920.
            matrix.postScale((float) width / bitmapWidth, (float) height / bitmapHeight);
            // false turns off filtering during the scale.
            Bitmap outBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);

            // Uses the same API 24 check as the buttons. On older versions the scaled bitmap is
            // built but not applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(outBitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();

                // Same mapping as the click handlers, with this as the context.
                switch (AdConfig.mainAdNetwork) {
                    case "ADMOB":
                        t.i(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                        break;
                    case "APPLOVIN-M":
                        t.k(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        t.j(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-M-NB":
                        t.k(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "UNITY":
                        t.p(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "FACEBOOK":
                        t.l(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "IRON":
                        t.n(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "STARTAPP":
                        t.o(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "GOOGLE-ADS":
                        t.m(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "MOPUB":
                        break;
                }
            }
        } catch (IOException e) {
            // Unlike the button handlers, a failure here is only printed and the user sees no
            // toast.
            e.printStackTrace();
        }
    }
}
