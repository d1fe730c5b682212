/*
 * View model behind the publish screen. It sends search and publish requests through AppApi,
 * uploads locally picked pictures through OssUploadUtil, and fetches the share-rule text. Each
 * response is parsed with Gson and posted to a MutableLiveData that the activity observes;
 * postValue lets the network callbacks deliver from any thread. Publishing runs in two stages:
 * commit splits the prefixed image list and uploads any local files, then realCommit sends the
 * goods id, the comma-joined URLs and the text.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.live.DKLiveRuleBean;
import com.renvelia.collage.base.bean.live.DkLivePublishBean;
import com.renvelia.collage.base.bean.live.DkLivePublishSearchBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.util.http.OssUploadUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class DkLivePublishViewModel2 extends BaseViewModelImpl {
    private MutableLiveData<DkLivePublishSearchBean> searchBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DkLivePublishBean> publishBeanLiveData = new MutableLiveData<>();

    /**
     * Holds the uploader made by the latest commit that had local files; each such commit replaces
     * it.
     */
    private OssUploadUtil ossUploadUtil;

    /**
     * Posted when the upload stage ends, on success, on failure, or when there is nothing to
     * upload, so the activity can close its wait dialog.
     */
    private MutableLiveData<Boolean> dismissUpLoadDialog = new MutableLiveData<>();

    private MutableLiveData<DKLiveRuleBean> dkLiveRuleBeanMutableLiveData = new MutableLiveData<>();

    public DkLivePublishViewModel2(Application application) {
        super(application);
    }

    public MutableLiveData<DkLivePublishSearchBean> getSearchBeanMutableLiveData() {
        return searchBeanMutableLiveData;
    }

    public MutableLiveData<DkLivePublishBean> getPublishBeanLiveData() {
        return publishBeanLiveData;
    }

    public MutableLiveData<Boolean> getDismissUpLoadDialog() {
        return dismissUpLoadDialog;
    }

    public MutableLiveData<DKLiveRuleBean> getDkLiveRuleBeanMutableLiveData() {
        return dkLiveRuleBeanMutableLiveData;
    }

    public void search(String id) {
        String url = "https://service.example" + "/goods/live/search";
        Request<String> request = NoHttp.createStringRequest(url);
        request.add("goodsId", id);

        // The parsed bean is posted whatever its code, and the activity sorts out null and error
        // cases. onError only toasts, and onFailed posts nothing, so in those cases the search
        // observer does not fire.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/search", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                DkLivePublishSearchBean dkLivePublishSearchBean = MyGson.getInstance().getGson().fromJson(response, DkLivePublishSearchBean.class);

                getSearchBeanMutableLiveData().postValue(dkLivePublishSearchBean);
            }

            @Override
            public void onError(String tag, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    public void commit(String id, List<String> images, String content) {

        List<String> dealImages = new ArrayList<>(); //待上传的
        List<String> finalImages = new ArrayList<>(); //已有的

        // Entries are sorted by prefix with the prefix stripped. A "" entry from a missing picture
        // matches neither prefix and is dropped from the publish.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).startsWith("http__")) {
                finalImages.add(images.get(i).substring(6));
            } else if (images.get(i).startsWith("local__")) {
                dealImages.add(images.get(i).substring(7));
            }
        }

        if (dealImages.size() > 0) {
            // The uploader is given every local path, and the callback below receives the result.
            ossUploadUtil = new OssUploadUtil(getApplication(), dealImages, new UploadImageCallback() {

                @Override
                public void onCallBack(String... image) {
                    getDismissUpLoadDialog().postValue(true);

                    // Existing URLs come first, each followed by a comma, then the uploaded value.
                    // For example, ["a", "b"] plus an uploaded "c" becomes "a,b,c".
                    String uploadedUrls = image[0];
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < finalImages.size(); i++) {
                        sb.append(finalImages.get(i));
                        sb.append(",");
                    }

                    sb.append(uploadedUrls);

                    realCommit(id, sb.toString(), content);
                }

                @Override
                public void onFailed() {
                    // A failed upload closes the dialog and publishes nothing, so
                    // publishBeanLiveData gets no value.
                    getDismissUpLoadDialog().postValue(true);
                }
            });

            // Uploading starts with the first local path.
            ossUploadUtil.ossUpload(dealImages.get(0));
        } else {

            // With no local files the dialog is closed at once and the existing URLs are joined
            // without a trailing comma. For example, ["a", "b"] becomes "a,b", and an empty list
            // becomes "".
            getDismissUpLoadDialog().postValue(true);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < finalImages.size(); i++) {
                sb.append(finalImages.get(i));
                if (i != finalImages.size() - 1) {
                    sb.append(",");
                }
            }

            realCommit(id, sb.toString(), content);
        }
    }

    /**
     * Sends the goods id, the comma-separated image URLs and the text as request parameters.
     */
    private void realCommit(String id, String ImgUrl, String content) {
        String url = "https://service.example" + "/goods/live/publish";
        Request<String> request = NoHttp.createStringRequest(url);
        request.add("goodsId", id);
        request.add("imgUrl", ImgUrl);
        request.add("content", content);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/publish", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                DkLivePublishBean dkLivePublishBean = MyGson.getInstance().getGson().fromJson(response, DkLivePublishBean.class);

                // Posted even when the code is non-zero; the activity decides between showing an
                // error and finishing.
                getPublishBeanLiveData().postValue(dkLivePublishBean);
            }

            @Override
            public void onError(String tag, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    public void getPublishRule() {
        String url = "";
        AppApi.getInstance().getSimpleString(getApplication(), url, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // An empty response or a null parse posts nothing, so the rule views keep whatever
                // they showed before.
                if (!NullUtil.isNull(response)) {
                    DKLiveRuleBean dkLiveRuleBean = MyGson.getInstance().getGson().fromJson(response, DKLiveRuleBean.class);
                    if (dkLiveRuleBean != null) {
                        getDkLiveRuleBeanMutableLiveData().postValue(dkLiveRuleBean);
                    }
                }
            }

            @Override
            public void onError(String tag, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }
}
