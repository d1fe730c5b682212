/*
 * Fetches the banner list, the team info and the like action over HTTP with NoHttp through AppApi,
 * and returns results to MyTeamActivity. Banner and team results are posted to two LiveData fields
 * the activity observes, while a successful like is broadcast on LiveEventBus under TEAM_DO_LIKE.
 * Every callback uses postValue or post, so results may be delivered from any thread, and if
 * several arrive before the main thread runs, only the last LiveData value is seen.
 */
package com.renvelia.collage.business.user.team;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MyTeamViewModel extends BaseViewModelImpl {

    /**
     * A null value here means the banner request failed, and the activity ignores it.
     */
    private MutableLiveData<BannerBean> banerData = new MutableLiveData<>();
    /**
     * Holds either a parsed response marked as success or an empty bean marked as error that
     * carries the message.
     */
    private MutableLiveData<MyTeamInfoBean> myTeamInfoBeanMutableLiveData = new MutableLiveData<>();

    public MyTeamViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BannerBean> getBanerData() {
        return banerData;
    }

    public MutableLiveData<MyTeamInfoBean> getMyTeamInfoBeanMutableLiveData() {
        return myTeamInfoBeanMutableLiveData;
    }

    /**
     * Requests the banner list for placeId 5 through the cache-first path; a success is parsed
     * with Gson and posted as is.
     */
    public void getBannerImage() {
        Request<String> request =
                NoHttp.createStringRequest("https://api.example".concat("/system/banner/list"), RequestMethod.GET);
        request.add("placeId", 5);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/system/banner/list",
                false, true, false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String requestMark, String response) {
                        BannerBean bean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                        getBanerData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int code, Response<String> what) {
                        // Failure and error both post null, so the observer cannot tell them apart
                        // and keeps the old banner.
                        getBanerData().postValue(null);
                    }

                    @Override
                    public void onError(String requestMark, String errorMessage) {
                        getBanerData().postValue(null);
                    }
                });
    }

    /**
     * Requests the team info through the cache-first path and always posts a result, so the
     * activity's setData sees both outcomes.
     */
    public void getTeamInfo() {
        Request<String> request =
                NoHttp.createStringRequest("https://api.example".concat("/user/team/info"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/user/team/info",
                false, true, true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String requestMark, String response) {
                        MyTeamInfoBean bean = MyGson.getInstance().getGson().fromJson(response,
                                MyTeamInfoBean.class);
                        // The status is set here, not taken from the JSON. If Gson yields null,
                        // for example from an empty body, null is posted and setData returns
                        // without a change.
                        if (bean != null) {
                            bean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getMyTeamInfoBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String requestMark, String errorMessage) {
                        // Error and failure build a new bean with no data, so setData only toasts
                        // the message.
                        MyTeamInfoBean bean = new MyTeamInfoBean();
                        bean.setStatus(BaseBean.STATUS_ERROR);
                        bean.setErrorMsg(errorMessage);
                        getMyTeamInfoBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int code, Response<String> what) {
                        MyTeamInfoBean bean = new MyTeamInfoBean();
                        bean.setStatus(BaseBean.STATUS_ERROR);
                        bean.setErrorMsg(what);
                        getMyTeamInfoBeanMutableLiveData().postValue(bean);
                    }
                });
    }

    /**
     * Sends a like for the member code; only success notifies the screen, by posting the same code
     * on TEAM_DO_LIKE.
     */
    public void userLike(final String pCode) {
        Request<String> request =
                NoHttp.createStringRequest("https://api.example".concat("/user/team/like"), RequestMethod.GET);
        request.add("pcode", pCode);
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request,
                "/user/team/like", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String requestMark, String response) {
                        LiveEventBus.get().with(BaseEventBus.Tag.TEAM_DO_LIKE, String.class).post(pCode);
                    }

                    // A failed response posts nothing and shows nothing, so the row stays unliked
                    // and can be tapped again.
                    @Override
                    public void onFailed(int code, Response<String> what) {

                    }

                    @Override
                    public void onError(String requestMark, String errorMessage) {
                        // An error is only toasted; the row's like state stays unchanged.
                        DToast.toast(errorMessage);
                    }
                }, true);
    }


}
