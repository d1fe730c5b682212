/*
 * Builds paths for the app's cache, data and gallery folders, names files, and deletes, copies,
 * reads and writes files. Most folder getters pass their folder through ensureDir, which creates
 * it if missing and returns its absolute path. Private folders sit under getAvailableFileDir or
 * getAvailableCacheDir, which prefer external app storage and fall back to internal storage. Names
 * built from URLs use fileNameOf, the last path segment of the parsed URL. Deletions go through
 * deleteChildren, which empties a folder but leaves the folder itself in place.
 */
package com.renvelia.libmvvmframe.utils.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.Utils;
import com.renvelia.libmvvmframe.utils.text.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 描述： 文件路径与读写
 * Every folder getter creates its folder, so callers can write into it straight away. Private data
 * (adverts, caches, logs) lives in the app's own storage; pictures and videos the user saves go to
 * the shared camera folder.
 */
public class FileUtil {

    private static final String DIR_ADVERT = "advert";
    private static final String DIR_AD_GOODS = "goods_data";
    /**
     * Public so other code can build the same folder name under the cache directory.
     */
    public static final String DIR_HTTP_CACHE = "http_cache";
    private static final String DIR_SHARE_TEMP = "share_temp";
    private static final String DIR_VIDEO_CACHE = "video_cache";
    private static final String DIR_LIVE_CACHE = "live_cache";
    private static final String DIR_CRASH_LOG = "crash_log";
    private static final String DIR_APK = "apk";

    private static Context context() {
        return Utils.getContext();
    }

    /**
     * The result of mkdirs is not checked, so the path is returned even when the folder could not
     * be made. mkdirs also creates any missing parents, which lets nested getters such as
     * getAdGoodsDataFilePath work in one call.
     */
    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 应用私有文件目录：外部存储可用时用外部的，否则用内部的
     */
    public static File getAvailableFileDir() {
        // getExternalFilesDir returns null when shared storage is not available, and then internal
        // storage is used.
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            dir = context().getFilesDir();
        }
        ensureDir(dir);
        return dir;
    }

    /**
     * This does not create the folder. Callers build a subfolder under it and pass that to
     * ensureDir.
     */
    private static File getAvailableCacheDir() {
        File dir = context().getExternalCacheDir();
        if (dir == null) {
            dir = context().getCacheDir();
        }
        return dir;
    }

    /**
     * 图片、视频保存到相册的目录（DCIM/Camera）
     */
    public static String getAppImageSaveCommonPath() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return ensureDir(new File(dcim, "Camera"));
    }

    /**
     * 相册中某张图片的路径
     */
    public static String getPhotoPath(String name) {
        return getAppImageSaveCommonPath() + File.separator + name;
    }

    /**
     * 视频保存到相册的目录
     */
    public static String getVideoSavePath() {
        return getAppImageSaveCommonPath();
    }

    /**
     * 图片文件名（不带后缀）：包名加时间戳
     */
    public static String imgNameWithoutSuffix(Context context) {
        // Dots in the package name become underscores, followed by an underscore and the current
        // milliseconds. Two calls in the same millisecond give the same name.
        return context.getPackageName().replace('.', '_') + "_" + System.currentTimeMillis();
    }

    /**
     * 图片文件名（jpg）
     */
    public static String imgName(Context context) {
        return imgNameWithoutSuffix(context) + ".jpg";
    }

    /**
     * 视频文件名：取链接最后一段，没有后缀时补 .mp4
     */
    public static String getVideoName(String url) {
        String name = fileNameOf(url);
        if (TextUtils.isEmpty(name)) {
            name = MD5Util.md5Encode(url);
        }
        // A URL ending in /v/abc gives abc.mp4, and one ending in /v/clip.mov keeps clip.mov. A
        // URL with no path segment gives its MD5 followed by .mp4.
        return name.contains(".") ? name : name + ".mp4";
    }

    /**
     * 分享时生成的临时图片路径
     */
    public static String getShareImgTemp(String name) {
        return ensureDir(new File(getAvailableCacheDir(), DIR_SHARE_TEMP)) + File.separator + name;
    }

    /**
     * 删除分享留下的临时图片
     */
    public static void deleteShareTempCache() {
        deleteChildren(new File(getAvailableCacheDir(), DIR_SHARE_TEMP));
    }

    /**
     * 删除网络请求缓存（缓存目录下的 http_cache）
     */
    public static void deleteHttpCache() {
        // This reads the internal cache folder, even when the other caches here use external
        // storage.
        deleteChildren(new File(context().getCacheDir(), DIR_HTTP_CACHE));
    }

    /**
     * 视频缓存目录
     */
    public static String getVideoCachePath() {
        return ensureDir(new File(getAvailableCacheDir(), DIR_VIDEO_CACHE));
    }

    /**
     * 直播间 json 缓存目录，以分隔符结尾，直接拼文件名使用
     */
    public static String getLiveCachePath() {
        // Because the path ends with a separator, callers can append a file name directly.
        return ensureDir(new File(getAvailableCacheDir(), DIR_LIVE_CACHE)) + File.separator;
    }

    /**
     * 闪退日志目录，日志文件以时间戳命名
     */
    public static String getCrashLogPath() {
        return ensureDir(new File(getAvailableFileDir(), DIR_CRASH_LOG));
    }

    /**
     * 安装包下载目录
     */
    public static String getApkSavePath() {
        return ensureDir(new File(getAvailableFileDir(), DIR_APK));
    }

    /**
     * 开屏广告图片目录
     */
    public static String getAdvertFilePath() {
        return ensureDir(new File(getAvailableFileDir(), DIR_ADVERT));
    }

    /**
     * 广告商品数据目录（在广告目录下，随 deleteAdCache 一并删除）
     */
    public static String getAdGoodsDataFilePath() {
        return ensureDir(new File(getAdvertFilePath(), DIR_AD_GOODS));
    }

    /**
     * 广告图片的本地文件名：链接的 MD5 加原后缀（gif 需按后缀判断）
     */
    public static String getAdvertFileName(String url) {
        String name = fileNameOf(url);
        int dot = name.lastIndexOf('.');
        // The query string is not part of the last path segment, so a URL ending in
        // /img/Banner.GIF?x=1 gives the URL's MD5 followed by .gif. With no dot in the name, there
        // is no suffix.
        String suffix = dot >= 0 ? name.substring(dot).toLowerCase() : "";
        return MD5Util.md5Encode(url) + suffix;
    }

    /**
     * 删除广告缓存（图片与广告商品数据）
     */
    public static void deleteAdCache() {
        // getAdvertFilePath creates the folder if needed. Only its contents are deleted, including
        // the goods-data subfolder.
        deleteChildren(new File(getAdvertFilePath()));
    }

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * 复制文件到目录 dirPath 下，命名为 fileName；目标存在时覆盖
     */
    public static boolean copyFile(File source, String dirPath, String fileName) {
        // Missing or empty inputs, or a source that does not exist, return false before any folder
        // is created.
        if (source == null || !source.exists() || TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File dir = new File(dirPath);
        ensureDir(dir);
        // try-with-resources closes both streams even if a read or write fails. FileOutputStream
        // truncates an existing target, which is how overwriting happens.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把字符串写入文件（UTF-8，覆盖原内容）
     */
    public static boolean saveStringToFile(String content, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null) {
            ensureDir(parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Null content writes an empty file rather than failing.
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取文件内容（UTF-8），读取失败时为空串
     */
    public static String getStringFromFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length(), which is cast to int.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int len;
            // read may return fewer bytes than asked for, so the loop keeps going until the buffer
            // is full or the stream ends. Decoding stops at offset, so a file that shrank is read
            // without trailing zeros.
            while (offset < bytes.length && (len = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += len;
            }
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String fileNameOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getLastPathSegment();
        // getLastPathSegment is null when the URI has no path, and that null becomes an empty
        // string.
        return path == null ? "" : path;
    }

    /** Deletes what the folder holds (none when it is null or no folder). */
    public static void deleteChildren(File dir) {
        // listFiles returns null for a path that is not a folder or cannot be read, and that ends
        // the call without deleting anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because File.delete fails on a folder that still
                // has contents. Results of delete are ignored.
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
