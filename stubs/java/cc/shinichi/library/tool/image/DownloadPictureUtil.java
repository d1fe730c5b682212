// Stand-in for BigImageViewPager (cc.shinichi.library), written from this project's callers.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.tool.ui.ToastUtil;

/**
 * Saves a picture from its URL into the preview's folder (ImagePreview's folder name, an
 * absolute path, or the public Pictures folder), adds it to the media store and tells the user.
 */
public class DownloadPictureUtil {

    public static void downloadPicture(final Context context, final String url) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(app).asFile().load(url).submit().get();
                File folder = folder();
                if (!folder.exists() && !folder.mkdirs()) {
                    throw new IllegalStateException("cannot create " + folder);
                }
                String name = fileName(url);
                File target = new File(folder, name);
                copy(source, target);
                MediaScannerConnection.scanFile(app, new String[]{target.getAbsolutePath()}, null, null);
                message = "Saved to " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "Save failed";
            }
            final String text = message;
            main.post(() -> ToastUtil.getInstance()._short(app, text));
        }, "download-picture").start();
    }

    private static File folder() {
        String folderName = ImagePreview.getInstance().getFolderName();
        if (!TextUtils.isEmpty(folderName) && folderName.startsWith("/")) {
            return new File(folderName);
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return TextUtils.isEmpty(folderName) ? pictures : new File(pictures, folderName);
    }

    /** A file name from the URL's last path segment, or a time-stamped one. */
    private static String fileName(String url) {
        String name = url == null ? "" : url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.length() > 80) {
            name = "image_" + System.currentTimeMillis();
        }
        return name.contains(".") ? name : name + ".jpg";
    }

    private static void copy(File source, File target) throws Exception {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
