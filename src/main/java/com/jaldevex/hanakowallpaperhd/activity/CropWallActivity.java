/*
 * Loads the image whose url comes in the "image_url" extra into cropFrame with Picasso. When the
 * button is clicked, it cuts from the loaded bitmap the centre part that the frame shows and sets
 * that part as the home screen wallpaper. shownPart works this out from the bitmap's size and the
 * frame's size alone.
 */
package com.jaldevex.hanakowallpaperhd.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevex.hanakowallpaperhd.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Shows the image named by the "image_url" extra filling a screen-shaped frame, and sets the part
 * that the frame shows as the home screen wallpaper.
 */
public class CropWallActivity extends AppCompatActivity {

    public ImageView cropFrame;
    public Button setButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_wall);

        cropFrame = findViewById(R.id.cropFrame);
        setButton = findViewById(R.id.setCropWallpaper);

        Picasso.get().load(getIntent().getStringExtra("image_url")).into(cropFrame);

        setButton.setOnClickListener(v -> {
            // This works only once Picasso has put a BitmapDrawable into the frame.
            Bitmap bitmap = ((BitmapDrawable) cropFrame.getDrawable()).getBitmap();
            try {
                // A null crop hint sets the whole cut bitmap, backup is allowed, and FLAG_SYSTEM
                // leaves the lock screen as it is.
                WallpaperManager.getInstance(getApplicationContext())
                        .setBitmap(shownPart(bitmap, cropFrame.getWidth(), cropFrame.getHeight()), null, true, WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(CropWallActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(CropWallActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The centre part of the bitmap that a centre-cropping frame of the given size shows.
     */
    public static Bitmap shownPart(Bitmap bitmap, int frameWidth, int frameHeight) {
        // Centre-crop scales by the larger ratio, so the image covers the frame on both sides; for
        // example, a 1000x500 bitmap in a 400x800 frame gives max(0.4, 1.6) = 1.6.
        float scale = Math.max((float) frameWidth / bitmap.getWidth(), (float) frameHeight / bitmap.getHeight());
        // Dividing the frame by the scale gives the visible part in bitmap pixels: 400/1.6 = 250
        // wide and 800/1.6 = 500 high. The min keeps a side that rounds up inside the bitmap.
        int width = Math.min(bitmap.getWidth(), Math.round(frameWidth / scale));
        int height = Math.min(bitmap.getHeight(), Math.round(frameHeight / scale));
        // Centring gives x = (1000-250)/2 = 375 and y = 0, so the cut is 250x500 from the middle.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
