/*
 * Downloads a video URL to the app's video folder on an IO thread while a wait dialog shows, asks
 * the media scanner to index the saved file, and then calls back on the UI thread.
 * getFileFromServer does the HTTP copy and returns null when external storage is not mounted, in
 * which case downMp4 returns without calling back. The dialog is dismissed in a finally block on
 * every outcome, but only when the context is a BaseActivityImpl.
 */
package com.renvelia.collage.business.discovery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>
 * 业务方法
 */

public class VideoBiz {
    /**
     * Returns at once; the work runs on ThreadManager's IO executor. Exceptions are printed and
     * not rethrown, so on failure the callback is never invoked.
     */
    public static void downMp4(final Context context, final String videoUrl, final CommenCallback callback) {
        WaitDialogV2.showSimpleWait(context, "下载中...");
        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(videoUrl);
                    if (file == null) {
                        return;
                    }
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    Thread.sleep(1000);
                    // The callback needs runOnUiThread, so with any other kind of context it is
                    // not called.
                    if (context instanceof BaseActivityImpl) {
                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                            public void run() {
                                if (callback != null) {
                                    callback.onCallBack();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success, a null file or an exception, so the dialog never stays
                    // open for a BaseActivityImpl context.
                    if (context instanceof BaseActivityImpl)
                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                            public void run() {
                                WaitDialogV2.dismiss();
                            }
                        });
                }
            }
        });
    }


    /**
     * Copies the response body in 1 KB chunks to a file named by FileUtil.getVideoName(path)
     * inside FileUtil.getVideoSavePath(), then returns that file. Connection and I/O errors
     * propagate to the caller.
     */
    public static File getFileFromServer(String path) throws Exception {
        //如果相等的话表示sd卡存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //创建url
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时间为5秒
            conn.setConnectTimeout(5 * 1000);
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                inputStream = conn.getInputStream();
                File saveDir = new File(FileUtil.getVideoSavePath());
                if (!saveDir.exists()) {
                    // mkdir creates only the last level of the path.
                    saveDir.mkdir();
                }
                File file = new File(saveDir, FileUtil.getVideoName(path));
                // An existing file with the same name is overwritten.
                fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream; len can be smaller than the buffer, so only
                // len bytes are written.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                return file;
            } finally {
                // The nested finally blocks close the output, then the input, then disconnect, and
                // each step still runs if an earlier close throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                }
            }
        } else {
            return null;
        }
    }
}
