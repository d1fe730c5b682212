/*
 * Prepares camera captures into new JPEG files under the app's pictures directory.
 * dispatchTakePictureIntent creates the file, records its path and returns the capture intent.
 * galleryAddPic and getCurrentPhotoPath then use that recorded path. onSaveInstanceState and
 * onRestoreInstanceState carry the path through a Bundle, so it survives recreation of the host
 * while the camera is open.
 */
package com.renvelia.collage.widget.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.renvelia.libmvvmframe.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prepares a camera capture into a new JPEG file of the app's pictures folder and remembers its
 * path, which survives activity recreation through the saved-state bundle.
 */
public class ImageCaptureManager {

    private static final String CAPTURED_PHOTO_PATH_KEY = "mCurrentPhotoPath";

    private final Context context;
    /**
     * This is set by createImageFile and by restore; it stays null until one of them runs.
     */
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // This is null when shared storage is not available; the fallback is a Pictures folder in
        // internal files.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Failing to create the directory ends the capture with an IOException instead of a
        // missing file.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        // createTempFile adds random characters to the prefix, so two captures in the same second
        // get different files.
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        // The path is recorded as soon as the empty file exists, before any camera runs.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The camera intent, writing its picture to a new file shared through the app's file
     * provider.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        // The authority must match a FileProvider in the manifest whose paths cover this
        // directory; otherwise this call throws.
        Uri uri = FileProvider.getUriForFile(context, BaseApplication.APP_AUTHORITY, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the picture through the content URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Asks the media scanner to add the captured picture to the gallery.
     */
    public void galleryAddPic() {
        // If nothing has been captured or restored, no broadcast is sent.
        if (TextUtils.isEmpty(currentPhotoPath)) {
            return;
        }
        File f = new File(currentPhotoPath);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(f));
        context.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The path is saved only when it exists, so restore is told by the key's presence.
        if (savedInstanceState != null && currentPhotoPath != null) {
            savedInstanceState.putString(CAPTURED_PHOTO_PATH_KEY, currentPhotoPath);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A bundle without the key leaves the current path unchanged.
        if (savedInstanceState != null && savedInstanceState.containsKey(CAPTURED_PHOTO_PATH_KEY)) {
            currentPhotoPath = savedInstanceState.getString(CAPTURED_PHOTO_PATH_KEY);
        }
    }
}
