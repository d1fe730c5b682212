/*
 * Downloads an APK into the folder from FileUtil.getApkSavePath under the given name and reports
 * progress to the caller's DownloadListener. The queue is created on first use and reused for all
 * later downloads.
 */
package com.renvelia.collage.util.helper;

import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

public class DownApkManager {

    private static DownloadQueue sDownloadQueue;

    /**
     * synchronized so that two first calls on different threads cannot create two queues.
     */
    private static synchronized DownloadQueue getDownloadQueue() {
        if (sDownloadQueue == null) {
            sDownloadQueue = NoHttp.newDownloadQueue();
        }
        return sDownloadQueue;
    }

    public static void downApk(String uri, String fileName, DownloadListener listener) {
        DownloadRequest request = new DownloadRequest(uri, RequestMethod.GET, FileUtil.getApkSavePath(), fileName, true,true);
        // All calls share one download queue; 1 is the what code the listener receives.
        getDownloadQueue().add(1, request, listener);
    }
}
