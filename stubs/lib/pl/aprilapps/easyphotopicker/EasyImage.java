/*
 * Stand-in for pl.aprilapps.easyphotopicker.EasyImage, which no registry serves. Written from the
 * app's calls: new EasyImage.Builder(context).setCopyImagesToPublicGalleryFolder(b)
 * .setFolderName(s).allowMultiple(b).build(); openGallery(activity) / openCameraForImage(activity)
 * start the system picker / camera; handleActivityResult(...) copies each picked image into the
 * cache directory and hands the copies to a DefaultCallback as MediaFiles.
 * The camera writes into a MediaStore row made for it (as the app's own camera code does); the row
 * is deleted once copied. Its Uri is kept in preferences so it survives the activity being recreated.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system picker or the camera and turns the result into cache copies for a
 * DefaultCallback. openCameraForImage first creates a MediaStore row for the camera to write into
 * and stores its Uri in preferences. handleActivityResult reads and clears that Uri, or collects
 * gallery Uris from ClipData or getData. It copies each one into cacheDir/EasyImage, and
 * optionally into the gallery, then reports once.
 */
public class EasyImage {

    private static final int REQ_GALLERY = 34961;
    private static final int REQ_CAMERA = 34962;
    private static final String PREFS = "easyimage";
    private static final String KEY_CAMERA_URI = "camera_uri";

    private final Context context;
    private final boolean copyToPublicGallery;
    private final String folderName;
    private final boolean allowMultiple;

    private EasyImage(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.copyToPublicGallery = builder.copyToPublicGallery;
        this.folderName = builder.folderName;
        this.allowMultiple = builder.allowMultiple;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        prefs().edit().putString(KEY_CAMERA_URI, output == null ? null : output.toString()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    /** Ignores request codes it did not start; otherwise reports to callback exactly once. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callback) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) {
            return;
        }
        MediaSource source = requestCode == REQ_GALLERY ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        ContentResolver resolver = activity.getContentResolver();
        List<Uri> picked = new ArrayList<>();
        Uri cameraRow = null;
        if (source == MediaSource.CAMERA_IMAGE) {
            String saved = prefs().getString(KEY_CAMERA_URI, null);
            prefs().edit().remove(KEY_CAMERA_URI).apply();
            if (saved != null) {
                cameraRow = Uri.parse(saved);
                picked.add(cameraRow);
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }

        MediaFile[] files = null;
        Exception error = null;
        try {
            if (resultCode == Activity.RESULT_OK && !picked.isEmpty()) {
                // Without allowMultiple only the first picked Uri is copied, even when the picker
                // returned several.
                files = new MediaFile[allowMultiple ? picked.size() : 1];
                for (int i = 0; i < files.length; i++) {
                    File copy = copyToCache(resolver, picked.get(i), i);
                    if (copyToPublicGallery) {
                        copyToGallery(resolver, copy);
                    }
                    files[i] = new MediaFile(copy);
                }
            }
        } catch (IOException | SecurityException e) {
            error = e;
        } finally {
            // The camera row is deleted on success, failure and cancel alike, so only the cache
            // copy stays.
            if (cameraRow != null) {
                try {
                    resolver.delete(cameraRow, null, null);
                } catch (RuntimeException ignored) {
                    // the row may already be gone
                }
            }
        }

        // A non-OK result is reported as a cancel even if nothing was picked; an OK result with
        // nothing picked becomes an IOException error.
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source);
        } else if (error != null || files == null) {
            callback.onImagePickerError(error != null ? error : new IOException("no image returned"), source);
        } else {
            callback.onMediaFilesPicked(files, source);
        }
    }

    private File copyToCache(ContentResolver resolver, Uri uri, int index) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "img_" + System.currentTimeMillis() + "_" + index + "."
                + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            copy(in, out);
        }
        return file;
    }

    private void copyToGallery(ContentResolver resolver, File file) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // folderName takes effect only from Android Q, the first release where RELATIVE_PATH
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName);
        }
        Uri row = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (row == null) {
            throw new IOException("cannot add " + file.getName() + " to the gallery");
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(row)) {
            if (out == null) {
                throw new IOException("cannot write " + row);
            }
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {

        private final Context context;
        private boolean copyToPublicGallery;
        private String folderName = "EasyImage";
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyToPublicGallery = copy;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
