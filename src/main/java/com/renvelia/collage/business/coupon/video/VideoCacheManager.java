/*
 * Downloads videos into a cache folder, naming each file by the MD5 of its URL, and copies cached
 * or newly downloaded videos into the app's common save folder. One download queue is shared by
 * both entry points and runs up to three downloads at once. addTask only pre-fills the cache and
 * logs. addDownloadTask first checks the cache through getCacheWithUrl and getCacheFileWithUrl. It
 * then either copies the cached file at once or downloads and copies it, and reports the outcome
 * to a ResultListener while a wait dialog is shown.
 */
package com.renvelia.collage.business.coupon.video;

import android.content.Context;
import android.net.Uri;

import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.text.MD5Util;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;

public class VideoCacheManager {

    /**
     * Cache folder; each video is stored here under md5Encode(url) with no extension, which is the
     * path that getCacheWithUrl and getCacheFileWithUrl rebuild to find it again.
     */
    private String downloadFolderPath = "";
    /**
     * Shared by both download methods; it is created with room for three concurrent downloads, so
     * further requests wait their turn.
     */
    private DownloadQueue queue;

    public VideoCacheManager() {
        downloadFolderPath = FileUtil.getVideoCachePath();
        queue = NoHttp.newDownloadQueue(3);
    }

    /**
     * Holder-class singleton: InnerClass is initialized on the first call, and class
     * initialization makes sure the instance is built once.
     */
    public static VideoCacheManager getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static VideoCacheManager instance = new VideoCacheManager();
    }

    /**
     * Prefetches a video into the cache; it returns early for an empty URL or when a cached file
     * already exists, and the listener only logs on finish, so errors and cancels pass silently.
     */
    public void addTask(String url) {
        if (NullUtil.isNull(url)) {
            DLog.d("视频地址为空！");
            return;
        }
        String cacheWithUrl = getCacheWithUrl(url);
        if (!NullUtil.isNull(cacheWithUrl)) {
            DLog.d("缓存已存在！");
            return;
        }

        String videoName = MD5Util.md5Encode(url);

        // Per NoHttp's argument order: the third argument is the file name, range resume is off,
        // and an old file with the same name is deleted before downloading.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, downloadFolderPath, videoName, false, true);
        // The what code is 1 for every task and none of the callbacks read it.
        queue.add(1, downloadRequest, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {

            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                DLog.d("缓存完毕一个视频");
            }

            @Override
            public void onCancel(int what) {

            }
        });
    }

    /**
     * Saves a video to the common save folder behind a wait dialog. When the file is cached it is
     * copied at once; otherwise it is downloaded into the cache and then copied. Each outcome
     * calls resultListener, which may be null, and then dismisses the dialog.
     */
    public void addDownloadTask(Context context, String url, ResultListener resultListener) {

        // Closes any dialog still open before showing a new one, so only one wait dialog is on
        // screen.
        WaitDialogV2.dismiss();
        WaitDialogV2.showSimpleWait(context, "下载中...");

        String videoName = MD5Util.md5Encode(url);

        String cacheWithUrl = getCacheWithUrl(url);

        String path = FileUtil.getAppImageSaveCommonPath() + "/";
        // The target is "<md5>.mp4" in the save folder, so saving the same URL twice writes to the
        // same file name.
        String downloadVideoName = videoName + ".mp4";

        File cacheFileWithUrl = getCacheFileWithUrl(url);
        // cacheWithUrl is non-null only when the file exists, so the download is skipped only when
        // both checks agree that a cached file exists.
        if (!NullUtil.isNull(cacheWithUrl) && (cacheFileWithUrl != null && cacheFileWithUrl.exists())) {
            DLog.d("缓存已存在，直接拷贝缓存到相机文件夹即可");
            DLog.d("缓存为：" + cacheFileWithUrl.getAbsolutePath());
            DLog.d("目标路径：" + path + downloadVideoName);
            if (FileUtil.copyFile(cacheFileWithUrl, path, downloadVideoName)) {
                if (resultListener != null) {
                    // This branch reports the literal "success", while the download branch reports
                    // the target path.
                    resultListener.onSuccess("success");
                }
                ImageUtil.scanImage(new File(path + "/" + downloadVideoName));
            } else {
                if (resultListener != null) {
                    resultListener.onFailed("failed", "");
                }
            }
            WaitDialogV2.dismiss();
            return;
        }

        // Same cache location and name as addTask, but with the last flag false, so an existing
        // file with that name is not deleted first.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, downloadFolderPath, videoName, false, false);
        queue.add(1, downloadRequest, new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                if (resultListener != null) {
                    resultListener.onFailed("failed", "");
                }
                WaitDialogV2.dismiss();
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                DLog.d("下载完毕，直接拷贝缓存到相机文件夹即可");
                // filePath is the finished file in the cache folder; it stays there after the
                // copy, so later calls take the cache branch.
                if (FileUtil.copyFile(new File(filePath), path, downloadVideoName)) {
                    String targetPath = path + "/" + downloadVideoName;
                    if (resultListener != null) {
                        resultListener.onSuccess(targetPath);
                    }
                    ImageUtil.scanImage(new File(targetPath));
                } else {
                    if (resultListener != null) {
                        resultListener.onFailed("failed", "");
                    }
                }
                WaitDialogV2.dismiss();
            }

            // A cancel is reported as a failure, so the caller always hears back and the dialog
            // closes.
            @Override
            public void onCancel(int what) {
                if (resultListener != null) {
                    resultListener.onFailed("failed", "");
                }
                WaitDialogV2.dismiss();
            }
        });
    }

    /**
     * 获取缓存数据
     */
    public String getCacheWithUrl(String url) {
        if (NullUtil.isNull(url)) {
            return null;
        }
        String videoName = MD5Util.md5Encode(url);
        // Rebuilds the exact path the downloads write to: downloadFolderPath + separator +
        // md5Encode(url).
        String filePath = downloadFolderPath + File.separator + videoName;
        File file = new File(filePath);
        if (file.exists()) {
            return Uri.parse("file://" + file.getAbsolutePath()).toString();
        }
        return null;
    }

    /**
     * 获取缓存数据file
     */
    public File getCacheFileWithUrl(String url) {
        if (NullUtil.isNull(url)) {
            return null;
        }
        String videoName = MD5Util.md5Encode(url);
        String filePath = downloadFolderPath + File.separator + videoName;
        // Returned whether or not the file exists, so callers must check exists() themselves.
        return new File(filePath);
    }


}
