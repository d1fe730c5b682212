/*
 * Stores request responses with an expiry in the app's cache directory and returns them only while
 * they are unexpired. It also writes json strings to given paths, and sums or clears both cache
 * directories. Reading an expired entry deletes both of its files. clearAllCache also removes the
 * http_cache folder, which getHttpCacheDir recreates on its next call.
 */
package com.renvelia.collage.util.cache;

import android.content.Context;

import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：网络请求缓存（带有效期）、json文件读写、缓存大小与清理
 * <p>
 * A request cache entry is the response text in http_cache/&lt;key&gt; plus its expiry time
 * (milliseconds) in http_cache/&lt;key&gt;.time. An entry past its expiry counts as absent.
 */
public class CacheManager {

    private static final String TIME_SUFFIX = ".time";

    private static File getHttpCacheDir() {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), FileUtil.DIR_HTTP_CACHE);
        // Created on demand, so writes under http_cache still succeed after the folder was
        // removed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 取缓存文件；没有缓存或已过期时返回 null
     */
    public static File getCacheFile(String key) {
        File file = new File(getHttpCacheDir(), key);
        File timeFile = new File(getHttpCacheDir(), key + TIME_SUFFIX);
        if (!file.exists() || !timeFile.exists()) {
            return null;
        }
        long expireTime;
        try {
            // A time file that cannot be parsed, such as an empty one, gives 0, so the entry
            // counts as expired below.
            expireTime = Long.parseLong(getContentFromFile(timeFile).trim());
        } catch (NumberFormatException e) {
            expireTime = 0;
        }
        // Strictly later: a read at exactly the stored millisecond still returns the file.
        if (System.currentTimeMillis() > expireTime) {
            file.delete();
            timeFile.delete();
            return null;
        }
        return file;
    }

    /**
     * 保存请求结果，timeHours 小时内有效；timeHours 不大于 0 时不缓存
     */
    public static void saveCacheWithTime(String data, int timeHours, String key) {
        if (timeHours <= 0 || data == null || key == null) {
            return;
        }
        // 60L makes the product a long before it can overflow an int. For example, timeHours 2
        // adds 7,200,000 ms.
        long expireTime = System.currentTimeMillis() + timeHours * 60L * 60L * 1000L;
        File file = new File(getHttpCacheDir(), key);
        File timeFile = new File(getHttpCacheDir(), key + TIME_SUFFIX);
        // The expiry file is written only after the data file has been saved, so a failed data
        // write records no new expiry.
        if (FileUtil.saveStringToFile(data, file.getPath())) {
            FileUtil.saveStringToFile(String.valueOf(expireTime), timeFile.getPath());
        }
    }

    /**
     * 读取文件全部文本，读取失败返回空串
     */
    public static String getContentFromFile(File file) {
        return file == null ? "" : FileUtil.getStringFromFile(file.getPath());
    }

    /**
     * 把json保存到指定路径，目录不存在时创建
     */
    public static void saveJsonToFile(String json, String filePath) {
        if (json == null || filePath == null) {
            return;
        }
        FileUtil.saveStringToFile(json, filePath);
    }

    /**
     * 应用缓存大小（内部与外部缓存目录），如 "12.5MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts null as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清空内部与外部缓存目录
     */
    public static void clearAllCache(Context context) {
        FileUtil.deleteChildren(context.getCacheDir());
        FileUtil.deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so such a folder adds nothing to the total.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数格式化：小于1KB显示 "0K"，其余保留两位小数
     */
    private static String getFormatSize(double size) {
        // Example: 1,536 bytes is 1.5 KB, which is under 1 MB, so the result is "1.50KB". 800
        // bytes is under 1 KB and gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
