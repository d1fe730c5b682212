/*
 * Loads the daily-settlement info and submits the daily-settlement application through AppApi as
 * NoHttp GET requests. Each response string is parsed with Gson into its bean and posted to that
 * request's LiveData. onError toasts the message, and both error callbacks post null so the
 * observing activity can tell a failure from a result. postValue is used because it may be called
 * from any thread and hands the value to observers on the main thread.
 */
package com.renvelia.collage.business.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.mine.bean.ApplyBean;
import com.renvelia.collage.business.mine.bean.SettleInfoBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ApplyDatSettlementViewModel extends BaseViewModelImpl {

    /**
     * Holds the settlement-info response, or null after a failed request; the activity reads it
     * for the progress bars and button state.
     */
    private MutableLiveData<SettleInfoBean> settleInfoBeanLiveData = new MutableLiveData<>();
    /**
     * Holds the apply response, or null on failure; the activity's observer re-requests the
     * settlement info whenever this changes.
     */
    private MutableLiveData<ApplyBean> apply = new MutableLiveData<>();

    public ApplyDatSettlementViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<SettleInfoBean> getSettleInfoBeanLiveData() {
        return settleInfoBeanLiveData;
    }

    public MutableLiveData<ApplyBean> getApply() {
        return apply;
    }

    public void getMyEarning() {
            // The path string also serves as the request key passed to addRequest.
            final Request request = NoHttp.createStringRequest("https://api.example" + "/income/daily/settleInfo", RequestMethod.GET);
        AppApi.getInstance()
                .addRequest(getApplication(),
                        request,
                        "/income/daily/settleInfo",
                        new HttpListener<String>() {
                            @Override
                            public void onSucceed(String key, String result) {
                                SettleInfoBean bean = MyGson.getInstance().getGson().fromJson(result, SettleInfoBean.class);
                                // The parsed bean is posted unchecked, so observers must handle a
                                // bean whose data is null.
                                getSettleInfoBeanLiveData().postValue(bean);
                            }

                            @Override
                            public void onError(String key, String err) {
                                DToast.toast(err);
                                getSettleInfoBeanLiveData().postValue(null);
                            }

                            @Override
                            public void onFailed(int what, Response<String> response) {
                                // Unlike onError, this path posts null without showing a toast.
                                getSettleInfoBeanLiveData().postValue(null);
                            }
                        }, true);
    }
    /**
     * Sends no parameters; the server decides from the request alone, and the activity refetches
     * the settlement info to show the new status.
     */
    public void startApply() {
        final Request request = NoHttp.createStringRequest("https://api.example" + "/income/daily/apply", RequestMethod.GET);
        AppApi.getInstance()
                .addRequest(getApplication(),
                        request,
                        "/income/daily/apply",
                        new HttpListener<String>() {
                            @Override
                            public void onSucceed(String key, String result) {
                                ApplyBean bean = MyGson.getInstance().getGson().fromJson(result, ApplyBean.class);
                                getApply().postValue(bean);
                            }

                            @Override
                            public void onError(String key, String err) {
                                DToast.toast(err);
                                getApply().postValue(null);
                            }

                            @Override
                            public void onFailed(int what, Response<String> response) {
                                getApply().postValue(null);
                            }
                        }, true);
    }
}
