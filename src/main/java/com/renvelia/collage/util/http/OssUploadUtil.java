package com.renvelia.collage.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonParser;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传到文件存储，得到图片地址后回调
 * <p>
 * The given picture and the ones after it in the list go to the storage host one by one (name and
 * bytes as Base64); the callback gets the addresses the storage answers, joined by commas. A picture
 * that cannot be read or sent reports failure through the callback, on the main thread.
 */
public class OssUploadUtil {

    private static final String STORAGE_HOST = "http://public-assets.storage.example";

    public interface InitListener {
        void initComplete();
    }

    private final Context context;
    private final List<String> images;
    private final UploadImageCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private Request<String> request;

    public OssUploadUtil(Context context, List<String> images, UploadImageCallback callback) {
        this(context, images, callback, null);
    }

    public OssUploadUtil(Context context, List<String> images, UploadImageCallback callback, final InitListener initListener) {
        this.context = context;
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
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 上传一张本地图片
     */
    public void ossUpload(String path) {
        upload(path, images.indexOf(path) + 1);
    }

    private void upload(String path, int next) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            DLog.e("图片读取失败：" + path + "，" + e);
            failed();
            return;
        }
        request = NoHttp.createStringRequest(STORAGE_HOST + "/upload", RequestMethod.POST);
        request.add("name", new File(path).getName());
        request.add("file", Base64.encodeToString(bytes, Base64.NO_WRAP));
        AppApi.getInstance().addRequest(context, request, "/upload", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                urls.add(JsonParser.parseString(response).getAsJsonObject().get("data").getAsString());
                if (next < images.size()) {
                    upload(images.get(next), next + 1);
                } else if (callback != null) {
                    callback.onCallBack(TextUtils.join(",", urls));
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                failed();
            }

            @Override
            public void onError(String url, String errorMessage) {
                failed();
            }
        }, false);
    }

    private void failed() {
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
