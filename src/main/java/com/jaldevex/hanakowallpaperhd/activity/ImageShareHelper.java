package com.jaldevex.hanakowallpaperhd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands the shown wallpaper to another app: takes the bitmap that an ImageView shows, saves it as
 * a JPEG in the app's cache, which the FileProvider shares, and builds the "set as" intent.
 */
public class ImageShareHelper {

    private Context context;
    private File savedImage;

    public Bitmap captureBitmap(ImageView imageView) {
        context = imageView.getContext();
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    public void saveBitmap(Bitmap bitmap) {
        File folder = new File(context.getCacheDir(), "images");
        folder.mkdirs();
        File file = new File(folder, "shared_wallpaper.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            savedImage = file;
        } catch (IOException e) {
            Log.e("ImageShareHelper", "Cannot save the image to share", e);
        }
    }

    /**
     * The content Uri of the saved image, or null when nothing was saved.
     */
    public Uri getImageUri() {
        return savedImage == null ? null
                : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", savedImage);
    }

    public Intent createSetAsIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
