/*
 * Stand-in for the crop screen of android-image-cropper, which no registry serves. Written from
 * the app's calls (see CropImage): no crop rectangle or aspect ratio is ever requested, so this
 * activity has no UI: it reads the source image, turns it upright from its EXIF orientation,
 * scales it to at most MAX_SIDE pixels on the long side, writes it as a JPEG to the cache
 * directory and returns its file Uri. Declare it in the manifest (a translucent theme suits it).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final String TAG = "CropImageActivity";
    /**
     * By default the library keeps the cropped image's full size; this stub always scales the long
     * side down to this.
     */
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        new Thread(() -> {
            final Intent result = new Intent();
            int code;
            try {
                result.putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(crop(source)));
                code = RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                Log.e(TAG, "crop failed for " + source, e);
                // The library also puts the error into the result Intent with this code; this stub
                // sets only the code, so the result has no Uri.
                code = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
            }
            final int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }

    private File crop(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("no image");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("could not decode " + source);
        }

        Matrix matrix = new Matrix();
        try (InputStream in = open(source)) {
            ExifInterface exif = new ExifInterface(in);
            if (exif.isFlipped()) {
                matrix.postScale(-1, 1);
            }
            matrix.postRotate(exif.getRotationDegrees());
        } catch (IOException e) {
            Log.w(TAG, "no orientation for " + source, e);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        if (!matrix.isIdentity()) {
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (upright != bitmap) {
                bitmap.recycle();
                bitmap = upright;
            }
        }

        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
