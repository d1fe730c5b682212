/*
 * Sends three GET requests through AppApi and publishes their results to LiveData that the
 * activity observes. A list load always posts a bean: a parsed one on success, or a new one
 * carrying failure or error status and a message, so the activity's observer runs on every
 * outcome. The publish check and delete post only on success and otherwise only toast. postValue
 * hands each result to the main thread, so network callbacks can deliver from any thread.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.StatusBean;
import com.renvelia.collage.base.bean.live.DkCheckPublishBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkLiveMineListViewModel2 extends BaseViewModelImpl {

    /**
     * dkLiveListBeanLiveData
     */
    private MutableLiveData<DkLiveListBean> dkLiveListBeanLiveData = new MutableLiveData<>();

    /**
     * Publish-eligibility result; null is posted when Gson yields no object from the response.
     */
    private MutableLiveData<DkCheckPublishBean> checkPublishBeaneLiveData = new MutableLiveData<>();

    /**
     * 删除状态
     */
    private MutableLiveData<StatusBean> deleteStatus = new MutableLiveData<>();

    public DkLiveMineListViewModel2(Application application) {
        super(application);
    }

    /**
     * 获取直播列表
     */
    public MutableLiveData<DkLiveListBean> getDkLiveListBeanLiveData() {
        return dkLiveListBeanLiveData;
    }

    public MutableLiveData<DkCheckPublishBean> getCheckPublishBeaneLiveData() {
        return checkPublishBeaneLiveData;
    }

    /**
     * 删除状态
     */
    public MutableLiveData<StatusBean> getDeleteStatus() {
        return deleteStatus;
    }


    /**
     * 前往发布直播
     */
    void checkPublish() {
        Request<String> request = NoHttp.createStringRequest("https://shop.example" + "/goods/live/check",
                RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/check", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                DkCheckPublishBean dkCheckPublishBean = MyGson.getInstance().getGson().fromJson(json, DkCheckPublishBean.class);
                if (null != dkCheckPublishBean) {
                    // Status is forced to success on any parsed bean, leaving the activity to
                    // decide by the server code.
                    dkCheckPublishBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getCheckPublishBeaneLiveData().postValue(dkCheckPublishBean);
            }


            @Override
            public void onError(String what, String err) {
                // Errors only toast, so the observer gets nothing and no routing happens.
                DToast.toast(err);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }

    /**
     * 获取直播列表
     */
    public void getDkLiveList(int currentPage, boolean isLoadMore, boolean isFirst) {
        Request<String> request = NoHttp.createStringRequest("https://shop.example" + "/goods/live/myshare", RequestMethod.GET);
        // The page number is sent under the "count" parameter.
        request.add("count", currentPage);

        // Flags passed: first load gives isFirst true, page-one true, more false. A refresh gives
        // false, true, true because isLoadMore is true. Loading page 3 gives false, false, true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/live/myshare", isFirst, currentPage == 1,
                (currentPage > 1 || isLoadMore), 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String json) {

                        DkLiveListBean dkLiveListBean = MyGson.getInstance().getGson().fromJson(json, DkLiveListBean.class);
                        if (null != dkLiveListBean) {
                            dkLiveListBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // No list is set on this bean here, so the activity treats it like a page
                        // with no data.
                        DkLiveListBean dkLiveListBean = new DkLiveListBean();
                        dkLiveListBean.setStatus(BaseBean.STATUS_FAILED);
                        dkLiveListBean.setErrorMsg(response);
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }

                    @Override
                    public void onError(String what, String err) {
                        DkLiveListBean dkLiveListBean = new DkLiveListBean();
                        dkLiveListBean.setStatus(BaseBean.STATUS_ERROR);
                        dkLiveListBean.setErrorMsg(err);
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }
                });
    }

    /**
     * 删除直播
     */
    public void deleteMineLive(String id, String count, final int position) {
        Request<String> request =
                NoHttp.createStringRequest("https://shop.example" + "/goods/live/del", RequestMethod.GET);
        request.add("id", id);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/del", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                // The parsed bean's status is overwritten with the captured position so the
                // activity knows which row to remove.
                StatusBean statusBean = MyGson.getInstance().getGson().fromJson(json, StatusBean.class);
                if (null != statusBean) {
                    statusBean.setStatus(position);
                }
                getDeleteStatus().postValue(statusBean);
            }

            @Override
            public void onError(String what, String err) {
                // Failures only toast; nothing is posted, so the list keeps the row.
                DToast.toast(err);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }
}
