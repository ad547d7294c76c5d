/*
 * Shows one wallpaper from the shared WallpaperCatalog.wallpapers list at a time, lets the user
 * page through the list, save the picture to Pictures, toggle it as a favourite, and apply it to
 * the home screen, the lock screen or both. The int position field is the one index that every
 * click handler reads. onCreate sets it from saved state, from intent extras or to 1, and the
 * previous and next buttons move it in a loop. The home, lock, both and set-as handlers take the
 * bitmap from the on-screen ImageView, so they do nothing until Picasso has filled it. Favourite
 * state is stored through FavoriteStore and mirrored in the favourite button's "red" or "gray"
 * tag. AdConfig.mainAdNetwork chooses which alienads call runs, both for the banner in onCreate
 * and after a successful set or save.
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
import com.jaldevex.hanakowallpaperhd.adapter.FavoriteStore;
import com.jaldevex.hanakowallpaperhd.adapter.WallpaperCatalog;
import com.jaldevex.hanakowallpaperhd.config.AdConfig;
import com.jaldevex.hanakowallpaperhd.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DetailWallpaperFavoriteActivity extends AppCompatActivity {

    /**
     * Container handed to the banner call chosen at the end of onCreate.
     */
    public RelativeLayout adLayout;

    public FloatingActionMenu applyMenu;
    public ImageView backButton;
    /**
     * Entries of applyMenu. Every handler except lockHomeButton's closes the menu as its first
     * step.
     */
    public FloatingActionButton homeButton, lockButton, homeLockButton, lockHomeButton, cropButton, setWithAppButton;
    /**
     * Created once in onCreate and queried again on every page change, so the heart always
     * reflects what is stored, not a cached list.
     */
    public FavoriteStore favorites;
    public FloatingActionButton favoriteButton;
    public ImageView wallpaperImage;
    public ImageView nextButton, prevButton, downloadButton;
    /**
     * Index into WallpaperCatalog.wallpapers that all handlers share. It must stay within 0 to
     * size minus 1, because every use is an unchecked get(position). It is written to the
     * saved-state bundle so it survives recreation.
     */
    public int position = 0;
    /**
     * A new dialog is created and stored here on every click of lockHomeButton, replacing the
     * previous reference.
     */
    public ProgressDialog progressDialog;
    @Override
    public void onBackPressed() {
        // Closes the screen directly, just like the toolbar's back image.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        // Must exist before the favourite lookup further down in onCreate, which calls
        // getFavorites on it.
        favorites = new FavoriteStore();

        Toolbar toolbar = findViewById(R.id.toolbar);
        applyMenu = findViewById(R.id.menuApply);
        favoriteButton = findViewById(R.id.imageview4);
        lockHomeButton = findViewById(R.id.setlockhome);
        backButton = findViewById(R.id.imageView2);
        homeButton = findViewById(R.id.imagesethome);
        lockButton = findViewById(R.id.imagesetlock);
        homeLockButton = findViewById(R.id.imagesethomelock);
        cropButton = findViewById(R.id.cropimage);
        setWithAppButton = findViewById(R.id.setwithapp);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Installs the toolbar as the action bar. The later getSupportActionBar() call depends on
        // this running first, otherwise it would return null.
        setSupportActionBar(toolbar);

        // Request code that tags the chooser's result when it is returned to this activity.
        final int REQUEST_CODE_SETTING = 200;
        setWithAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // Nothing is shared while the image is still loading and the view holds no
                // drawable.
                if (wallpaperImage.getDrawable() == null) {
                    return;
                }
                // Captures the view into a bitmap, saves it, gets a Uri for the saved image and
                // builds the set-as intent from it. The steps run in that order because each one
                // uses the result of the one before.
                ImageShareHelper imageShareHelper = new ImageShareHelper();
                Bitmap bitmap = imageShareHelper.captureBitmap(wallpaperImage);
                imageShareHelper.saveBitmap(bitmap);
                Uri imageUri = imageShareHelper.getImageUri();
                Intent intent = imageShareHelper.createSetAsIntent(DetailWallpaperFavoriteActivity.this, imageUri);
                Log.i("adslog", "onClick: " + imageShareHelper.getImageUri());
                // The chooser title is the text shown above the list of apps that can take the
                // image.
                startActivityForResult(Intent.createChooser(intent, "Set image as"), REQUEST_CODE_SETTING);
            }
        });
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                Intent intent = new Intent(DetailWallpaperFavoriteActivity.this, CropWallActivity.class);
                // Passes the URL of the wallpaper at the current position, not a bitmap, so the
                // crop screen always follows previous and next navigation.
                intent.putExtra("image_url", WallpaperCatalog.wallpapers.get(position).url);
                startActivity(intent);
            }
        });
        homeLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // Takes the bitmap from the image view's current drawable, so what gets set is
                // what is on screen, not a fresh download. While it is still loading, nothing is
                // set.
                if (wallpaperImage.getDrawable() == null) {
                    return;
                }
                // The cast requires the view's drawable to be a BitmapDrawable. Any other drawable
                // type throws ClassCastException here.
                Bitmap bitmap = ((BitmapDrawable) wallpaperImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // Below API 24 the whole branch is skipped: nothing is set, and no toast or ad
                    // call follows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Two separate calls, lock first. If the lock call throws, the home screen
                        // is left unchanged and the catch shows the error toast. A null crop hint
                        // applies the whole bitmap.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperFavoriteActivity.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();

                        // Only shown after setBitmap returned without throwing. A mainAdNetwork value not
                        // listed here falls to default and shows nothing.
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            default:
                                break;
                        }
                    }

                } catch (IOException e) {
                    // Only IOException is caught here. Any other exception from setBitmap
                    // propagates out of the click handler.
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();

                }

            }
        });
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                if (wallpaperImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) wallpaperImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FLAG_LOCK alone, so the home screen wallpaper is not changed.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        Toast.makeText(DetailWallpaperFavoriteActivity.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();

                }

            }
        });
        lockHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other apply buttons, this one neither closes the menu nor checks
                // whether the image has loaded. It only shows the dialog and then starts the
                // timer.
                progressDialog = new ProgressDialog(DetailWallpaperFavoriteActivity.this);
                progressDialog.setMessage("Loading Progress...");
                progressDialog.show();
                // The timer gets this activity plus 3000 and 1000. The dialog is already showing
                // before start() is called.
                new LoadingCountdownTimer(DetailWallpaperFavoriteActivity.this,3000,1000).start();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                if (wallpaperImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) wallpaperImage.getDrawable()).getBitmap();
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FLAG_SYSTEM alone, so the lock screen wallpaper stays as it was.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperFavoriteActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                        switch (AdConfig.mainAdNetwork) {
                            case "ADMOB":
                                t.i(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                                break;
                            case "APPLOVIN-D":
                                t.j(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "APPLOVIN-M":
                                t.k(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "IRON":
                                t.n(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            case "STARTAPP":
                                t.o(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();

                }

            }
        });

        // The title view sits inside the toolbar. The previous and next listeners capture this
        // local to update the title.
        TextView tvImageTitle = toolbar.findViewById(R.id.toolbarTextView);


        // Saved state takes priority over intent extras, so a recreated activity keeps its
        // position. If extras exist without "position", getInt returns 0. With neither, the start
        // index is 1, which needs at least two catalog entries.
        if (savedInstanceState != null) {
            // A bundle written by onSaveInstanceState always contains "position".
            position = savedInstanceState.getInt("position");
        } else if (getIntent().getExtras() != null) {
            position = getIntent().getExtras().getInt("position");

        } else {
            position = 1;
        }

        // Throws IndexOutOfBoundsException if position is outside the catalog, for example 1 with
        // a one-entry list.
        tvImageTitle.setText(WallpaperCatalog.wallpapers.get(position).title);

        Wallpaper currentWallpaper = WallpaperCatalog.wallpapers.get(position);

        // Hides the action bar's own title, because tvImageTitle already shows the wallpaper name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        wallpaperImage = (ImageView) findViewById(R.id.imageView3);
        // Picasso loads asynchronously with no callback, so handlers that run right after this may
        // still find an empty or older drawable.
        Picasso.get().load(WallpaperCatalog.wallpapers.get(position).url).into(wallpaperImage, null);

        // Check if current wallpaper is favorite
        boolean isFavorite = false;
        // A null result is treated the same as an empty list: the wallpaper counts as not a
        // favourite.
        List<Wallpaper> favoriteWallpapers = favorites.getFavorites(this);
        if(favoriteWallpapers != null) {
            for (Wallpaper wallpaper : favoriteWallpapers) {
                // Matching depends on Wallpaper.equals. showFavoriteState relies on the same
                // method through contains.
                if (wallpaper.equals(currentWallpaper)) {
                    isFavorite = true;
                    break;
                }
            }
        }

        // The tag has to be set here because the favourite click reads getTag().toString(), which
        // would throw on a null tag.
        if (isFavorite) {
            favoriteButton.setBackground(this.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(this.getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
            favoriteButton.setTag("gray");
        }


        nextButton = (ImageView) findViewById(R.id.bnext);
        prevButton = (ImageView) findViewById(R.id.bprev);
        downloadButton = (ImageView) findViewById(R.id.bdown);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding size before the modulo keeps the result from going negative, because
                // Java's % keeps the sign of the left operand. With 10 entries and position 0: (0
                // - 1 + 10) % 10 = 9. An empty catalog would divide by zero.
                position = (position - 1 + WallpaperCatalog.wallpapers.size()) % WallpaperCatalog.wallpapers.size();
                Picasso.get().load(WallpaperCatalog.wallpapers.get(position).url).into(wallpaperImage, null);
                tvImageTitle.setText(WallpaperCatalog.wallpapers.get(position).title);
                showFavoriteState();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache captures the view as it is currently drawn, so the saved
                // bitmap is whatever image view shows at this moment. While the image is still
                // loading, nothing is saved.
                Picasso.get().load(WallpaperCatalog.wallpapers.get(position).url).into(wallpaperImage, null);
                if (wallpaperImage.getDrawable() == null) {
                    return;
                }
                // The cache has the view's pixel size and scaling, not the source image's
                // resolution.
                wallpaperImage.buildDrawingCache();
                Bitmap bitmap = wallpaperImage.getDrawingCache();

                File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The file name comes from the title, so saving two wallpapers with the same title
                // overwrites the earlier file, since FileOutputStream truncates an existing file.
                File file = new File(root, WallpaperCatalog.wallpapers.get(position).title + ".jpg");
                try (FileOutputStream ostream = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting. The stream is closed by
                    // try-with-resources even if compress fails.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                    // Asks the media scanner to index the new file so it shows up in gallery apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Saved successfully " + WallpaperCatalog.wallpapers.get(position).title, Toast.LENGTH_SHORT).show();

                    // Reached only after the file was written.
                    switch (AdConfig.mainAdNetwork) {
                        case "ADMOB":
                            t.i(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                            break;
                        case "APPLOVIN-D":
                            t.j(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-M":
                            t.k(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "IRON":
                            t.n(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "STARTAPP":
                            t.o(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        default:
                            break;
                    }
                } catch (FileNotFoundException e) {
                    // Failing to open the file shows a toast. Any other IOException below is only
                    // logged, with no message to the user.
                    e.printStackTrace();
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 10 entries, position 9 wraps to (9 + 1) % 10 = 0.
                position = (position + 1) % WallpaperCatalog.wallpapers.size();
                Picasso.get().load(WallpaperCatalog.wallpapers.get(position).url).into(wallpaperImage, null);
                tvImageTitle.setText(WallpaperCatalog.wallpapers.get(position).title);
                showFavoriteState();
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMenu.close(true);
                // The tag, not a fresh lookup in storage, decides whether this click adds or
                // removes. So it must match the stored state, which onCreate and showFavoriteState
                // keep true.
                if (favoriteButton.getTag().toString().equalsIgnoreCase("gray")) { //ketika belum favorite
                    // Add the wallpaper to favorites
                    favorites.addFavorite(DetailWallpaperFavoriteActivity.this, WallpaperCatalog.wallpapers.get(position));
                    // Tag and icon switch together only after the store call returns, so the next
                    // click toggles the other way.
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(DetailWallpaperFavoriteActivity.this.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                } else { //ketika darah merah
                    // Remove the wallpaper from favorites
                    favorites.removeFavorite(DetailWallpaperFavoriteActivity.this, WallpaperCatalog.wallpapers.get(position));

                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(DetailWallpaperFavoriteActivity.this.getResources().getDrawable(R.drawable.ic_favorite_hitam_24dp));
                }

            }
        });

        // Looked up after all the listeners are attached. It is used only by the banner switch
        // below.
        adLayout = findViewById(R.id.layAds);

        // Load the banner ad of the selected network
        switch (AdConfig.mainAdNetwork) {
            case "IRON":
                g.d(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "ADMOB":
                u.a(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                break;
            case "APPLOVIN-D":
                g.a(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                u.b(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                // The STARTAPP branch passes only the backup banner id. Unknown network values
                // load no banner.
                g.e(this, adLayout, AdConfig.backupAdNetwork, AdConfig.backupBannerId);
                break;
            default:
                break;
        }
    }

    // After previous or next, the favourite button's tag and heart follow the wallpaper now shown.
    private void showFavoriteState() {
        // Reads storage on each call, so favourites changed elsewhere are picked up when paging.
        List<Wallpaper> favoriteWallpapers = favorites.getFavorites(this);
        boolean isFavorite = favoriteWallpapers != null && favoriteWallpapers.contains(WallpaperCatalog.wallpapers.get(position));
        favoriteButton.setTag(isFavorite ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(isFavorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_hitam_24dp));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Super runs first so the view hierarchy state is saved along with the index.
        super.onSaveInstanceState(outState);
        // onCreate reads this back before the launching intent's extras.
        outState.putInt("position", position);
    }

    /**
     * Overrides the Context method. It stretches the bitmap to the launcher's desired minimum size
     * and then sets it on the home screen only.
     */
    @Override
    public void setWallpaper(Bitmap bitmap) {
        // Desired width and height for the wallpaper
        int desiredWidth = getWallpaperDesiredMinimumWidth();
        int desiredHeight = getWallpaperDesiredMinimumHeight();

        try {
            WallpaperManager wm = WallpaperManager.getInstance(this);

            // Resize the bitmap to fit the desired width and height
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Width and height are scaled independently. A 540x960 bitmap with a desired size of
            // 1080x1920 gives 2.0 and 2.0. With 1080x1080 desired, it gives 2.0 and 1.125, which
            // changes the aspect ratio.
            float scaleWidth = ((float) desiredWidth) / width;
            float scaleHeight = ((float) desiredHeight) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // Creates a new scaled bitmap from the whole source. Filter false means nearest-pixel
            // sampling, with no smoothing.
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

            // Set the wallpaper
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below API 24 nothing is set and no toast or ad call happens. FLAG_SYSTEM leaves
                // the lock screen unchanged.
                wm.setBitmap(resizedBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                switch (AdConfig.mainAdNetwork) {
                    case "ADMOB":
                        t.i(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                        break;
                    case "APPLOVIN-D":
                        t.j(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-M":
                        t.k(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "IRON":
                        t.n(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "STARTAPP":
                        t.o(this, AdConfig.backupAdNetwork, AdConfig.mainInterstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    default:
                        break;
                }
            }

        } catch (IOException e) {
            // A failure is only logged. Unlike the button handlers, no error toast is shown here.
            e.printStackTrace();
        }
    }
}
