/*
 * Requests a paged cash-out detail list for one account through the shared AppApi queue and turns
 * every outcome into a WithDrawDetailBean on one LiveData, so the UI observes a single stream
 * instead of separate callbacks. A successful response is parsed with the shared Gson instance.
 * The two failure paths instead build an empty bean that carries only a status and a message.
 */
package com.renvelia.collage.withdrawal.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.withdrawal.bean.WithDrawDetailBean;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class WithdrawDetailViewModel extends BaseViewModelImpl {

    /**
     * Each callback of getWithDrawList posts one value here. Because postValue coalesces, if two
     * requests finish before the main thread runs, observers may see only the later bean.
     */
    private MutableLiveData<WithDrawDetailBean> withDrawDetailBeanMutableLiveData = new MutableLiveData<>();

    public WithdrawDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<WithDrawDetailBean> getWithDrawDetailBeanMutableLiveData() {
        return withDrawDetailBeanMutableLiveData;
    }

    /**
     * Fetches one page of cash-out details and posts the result. Observers tell outcomes apart by
     * status: 0 after a successful parse, -2 on a server error and -3 on request failure, with
     * the message in errorMsg.
     */
    public void getWithDrawList(int accountId, int currentPage, boolean loading) {
        Request<String> accountRequest = NoHttp.createStringRequest("https://api.example".concat("/income/account/cashout/details"), RequestMethod.POST);
        accountRequest.add("accountId", accountId);

        // currentPage goes to the server under the form key "count", not under a page-named key,
        // alongside the account id in the POST body.
        accountRequest.add("count",currentPage);
        // The same path string is passed to addRequest as its own argument, and loading is
        // forwarded unchanged as the last argument.
        AppApi.getInstance().addRequest(getApplication(), accountRequest, "/income/account/cashout/details", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                WithDrawDetailBean withDrawDetailBean = MyGson.getInstance().getGson().fromJson(response, WithDrawDetailBean.class);
                // Gson returns null for an empty body, so this check skips setStatus and null
                // itself is posted; observers must handle a null value.
                if(null != withDrawDetailBean){
                    withDrawDetailBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                withDrawDetailBeanMutableLiveData.postValue(withDrawDetailBean);
            }

            @Override
            public void onError(String what, String exception) {
                WithDrawDetailBean withDrawDetailBean = new WithDrawDetailBean();
                withDrawDetailBean.setStatus(BaseBean.STATUS_ERROR);
                withDrawDetailBean.setErrorMsg(exception);
                withDrawDetailBeanMutableLiveData.postValue(withDrawDetailBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // 请求失败
                WithDrawDetailBean withDrawDetailBean = new WithDrawDetailBean();
                withDrawDetailBean.setStatus(BaseBean.STATUS_FAILED);
                withDrawDetailBean.setErrorMsg(response);
                withDrawDetailBeanMutableLiveData.postValue(withDrawDetailBean);
            }
        }, loading);
    }
}
