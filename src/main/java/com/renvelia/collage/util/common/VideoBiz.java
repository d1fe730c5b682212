/*
 * Downloads a video from a URL into device storage and announces the result to the media scanner.
 * getFileFromServer does the transfer: on Android versions newer than Q it streams the body into
 * the callback of MediaStorageUtil.insertVideoByMedia, and otherwise it writes a plain file under
 * FileUtil.getVideoSavePath. downMp4 runs one download on the ThreadManager IO executor behind a
 * wait dialog, then returns to the UI thread for the callback and for closing the dialog.
 * saveFileListSync downloads a list one item at a time on the caller's own thread.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VideoBiz {




    /**
     * 保存文件
     *
     * @return
     * @throws Exception
     */
    public static Uri getFileFromServer(String path) throws Exception {
        // If external storage is not mounted, nothing is downloaded and null is returned.
        Uri uri = null ;
        //外部存储已挂载时才可保存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            // The connection is opened before the try block, and the finally block that
            // disconnects it covers every later step.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
            //设置超时间为5秒
            conn.setConnectTimeout(5 * 1000);
            //通过输入流获得视频数据
            final InputStream inputStream = conn.getInputStream();
            // The comparison is strict, so on Q itself the code takes the file branch below.
            if (Build.VERSION_CODES.Q < Build.VERSION.SDK_INT) {
               // The copy catches its own errors, so the copy error is kept here and rethrown after
               // insertVideoByMedia returns.
               final Exception[] copyError = new Exception[1];
               // insertVideoByMedia hands the callback an output stream and a Uri, and the Uri it
               // returns is the one this method returns.
               uri = MediaStorageUtil.INSTANCE.insertVideoByMedia(FileUtil.getVideoName(path), new Function2<OutputStream, Uri, Unit>() {
                    @Override
                    public Unit invoke(OutputStream outputStream, Uri uri) {
                        try {
                            BufferedInputStream in = new BufferedInputStream(inputStream);
                            // Only the len bytes that each read returned are written, so the last
                            // chunk is not padded: a 2500-byte body is written as 1024, 1024 and
                            // then 452 bytes.
                            byte[] by = new byte[1024];

                            int len = 0;
                            while ((len = in.read(by)) != -1) {
                                //写数据
                                outputStream.write(by, 0, len);
                            }
                            outputStream.close();
                            in.close();
                            inputStream.close();
                        } catch (Exception e) {
                            copyError[0] = e;
                        }
                        // The Unit result of Function2 is ignored, so Java code can return null
                        // here.
                        return null;
                    }
                });
                // Rethrowing here means a failed copy reaches the caller as an exception, the same
                // way it does in the file branch.
                if (copyError[0] != null) {
                    throw copyError[0];
                }


            } else {
                //视频保存地址
                File fileDir = new File(FileUtil.getVideoSavePath());
                // mkdir creates only the last directory level, so the parent of the save path must
                // already exist.
                if(!fileDir.exists()){
                    fileDir.mkdir();
                }
                File file = new File(fileDir, FileUtil.getVideoName(path));
                uri = Uri.fromFile(file);
                // FileOutputStream truncates any existing file that has the same name.
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                //创建字节流
                BufferedInputStream in = new BufferedInputStream(inputStream);
                // 写入到文件
                int len;
                byte[] by = new byte[1024];
                while ((len = in.read(by)) != -1) {
                    outputStream.write(by, 0, len);
                }
                outputStream.close();
                in.close();
                inputStream.close();
                } finally {
                    // This second close also covers the case where the copy throws, and closing a
                    // FileOutputStream that is already closed has no effect.
                    outputStream.close();
                }
            }
            } finally {
                conn.disconnect();
            }
        }

        return uri;
    }




    /**
     * Call this on the UI thread, because the wait dialog is shown before the background work
     * starts. The callback runs and the dialog is dismissed only when context is a
     * BaseActivityImpl.
     */
    public static void downMp4(final Context context, String videoUrl, CommenCallback callback) {
        WaitDialogV2.showSimpleWait(context,"下载中...");
        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    Uri uri =getFileFromServer(videoUrl);
                    // Asks the media scanner to index the Uri that was just saved.
                    context.sendBroadcast(new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    // The callback fires no sooner than one second after the scan broadcast.
                    Thread.sleep(1000);
                    if(context instanceof BaseActivityImpl){
                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(callback!=null){
                                    callback.onCallBack();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // A failed download is only printed, so the callback is skipped, while the
                    // finally block still closes the dialog.
                    e.printStackTrace();
                }finally {
                    // This runs after both success and failure, so the dialog is always dismissed
                    // for a BaseActivityImpl context.
                    if(context instanceof BaseActivityImpl){
                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialogV2.dismiss();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * 保存视频集合
     */
    public static void saveFileListSync(Context context, List<String> list) {
        // This blocks on network I/O on the calling thread. A failed item is printed and the loop
        // moves on to the next one, with no dialog and no callback.
        Uri uri = null ;
        for (String s : list) {
            try {
                uri = getFileFromServer(s);
                context.sendBroadcast(new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
