package com.renvelia.collage.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.List;

/**
 * 图片上传到文件存储，得到图片地址后回调
 * <p>
 * The app names no server path that takes the picture files themselves (its order comment call
 * takes a finished picture address), and no storage service can be reached from here, so every
 * upload reports failure through the callback, on the main thread, the way a failed upload does.
 */
public class OssUploadUtil {

    public interface InitListener {
        void initComplete();
    }

    private final List<String> images;
    private final UploadImageCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssUploadUtil(Context context, List<String> images, UploadImageCallback callback) {
        this(context, images, callback, null);
    }

    public OssUploadUtil(Context context, List<String> images, UploadImageCallback callback, final InitListener initListener) {
        this.images = images;
        this.callback = callback;
        if (initListener != null) {
            // Nothing to prepare before an upload, so the uploader is ready at once.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.initComplete();
                }
            });
        }
    }

    /**
     * Drops the answers still waiting for the main thread, so a closed screen gets no callback.
     */
    public void cancelTask() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 上传一张本地图片
     */
    public void ossUpload(String path) {
        DLog.e("图片上传失败，没有可用的上传服务：" + path + "（共 " + (images == null ? 0 : images.size()) + " 张）");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DToast.toast("图片上传失败，请稍后重试");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }
}
