/*
 * Fetches income data for the income screens and hands each result to the UI through its own
 * LiveData. Every request method builds a GET request from a fixed host plus a path and adds its
 * query values. In the callback it parses the body with Gson into one bean type and posts it;
 * error and failure both post null, so an observer sees null for any unsuccessful call.
 * getIncomeInfo and getPlateIncomeList check the network first and go through
 * addRequestUseCacheFirst, while the two activity-income methods skip that check and use
 * addRequest.
 */
package com.renvelia.collage.business.user.income;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.IncomeListBean;
import com.renvelia.collage.business.user.bean.PlateIncomeItemBean;
import com.renvelia.collage.business.user.bean.PlateItemDetailBean;
import com.renvelia.collage.business.user.bean.SettlementBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class IncomeReportPlateViewModel extends BaseViewModelImpl {

    /**
     * Each LiveData is fed by exactly one request method: this one by getIncomeInfo, then
     * getPlateIncomeList, getActivityIncomeData and getActivityIncomeSettlementData in field
     * order.
     */
    private MutableLiveData<PlateIncomeItemBean> plateIncomeItemBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PlateItemDetailBean> plateItemDetailBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<IncomeListBean> incomeMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SettlementBean> settlementLiveData = new MutableLiveData<>();

    public IncomeReportPlateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<PlateIncomeItemBean> getPlateIncomeItemBeanMutableLiveData() {
        return plateIncomeItemBeanMutableLiveData;
    }

    public MutableLiveData<PlateItemDetailBean> getDetailBeanMutableLiveData() {
        return plateItemDetailBeanMutableLiveData;
    }

    public MutableLiveData<IncomeListBean> getIncomeMutableLiveData() {
        return incomeMutableLiveData;
    }

    public MutableLiveData<SettlementBean> getSettlementLiveData() {
        return settlementLiveData;
    }

    public void getIncomeInfo(int tab) {
        // When offline, null is posted at once and no request is sent.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getPlateIncomeItemBeanMutableLiveData().postValue(null);
            return;
        }
        String url = "/income/statement";
        // The path goes into the full URL and is also passed on its own to AppApi.
        Request request = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET);
        request.add("tab", tab);
        // Same call as in getPlateIncomeList except for the first flag, which is true here and
        // false there.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, url, true, false, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String whatUrl, String response) {
                PlateIncomeItemBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<PlateIncomeItemBean>() {
                }.getType());
                // postValue can be called from any thread and hands the value to observers on the
                // main thread; if several values are posted before that happens, observers get
                // only the last.
                getPlateIncomeItemBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String whatUrl, String msg) {
                // onError and onFailed both post null, so the observer cannot tell a server error
                // from a failed request.
                getPlateIncomeItemBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int status, Response<String> responseStr) {
                getPlateIncomeItemBeanMutableLiveData().postValue(null);
            }
        });
    }

    public void getPlateIncomeList(int tab, int platform) {
        // When offline, this posts null to the detail LiveData and sends no request.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getDetailBeanMutableLiveData().postValue(null);
            return;
        }
        String url = "/income/total/more";
        Request request = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET);
        // Both the date type and the platform go out as query values; they are the two arguments
        // IncomeReportPlatePager reads and passes in.
        request.add("tab", tab);
        request.add("platform", platform);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, url, false, false, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String whatUrl, String response) {
                PlateItemDetailBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<PlateItemDetailBean>() {
                }.getType());
                getDetailBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String whatUrl, String msg) {
                getDetailBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int status, Response<String> responseStr) {
                getDetailBeanMutableLiveData().postValue(null);
            }
        });
    }

    /**
     * 获取预估收益订单
     *
     * @param tab 0:今日，1.昨日，2.本月，3.上月
     */
    public void getActivityIncomeData(int tab) {
        // Unlike the two methods above, there is no connection check here; the request goes
        // straight to addRequest with a trailing true.
        String url = "/income/estimated/detail/page";
        Request request = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET);
        request.add("tab", tab);

        AppApi.getInstance().addRequest(getApplication(), request, url, new HttpListener<String>() {
            @Override
            public void onSucceed(String whatUrl, String response) {
                IncomeListBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomeListBean>() {
                }.getType());
                getIncomeMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String whatUrl, String msg) {
                getIncomeMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int status, Response<String> responseStr) {
                getIncomeMutableLiveData().postValue(null);
            }
        },true);
    }

    /**
     * 获取结算信息
     */
    public void getActivityIncomeSettlementData(String dateKey) {
        String url = "/income/settle/info";
        Request request = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET);
        // dateKey is sent as given, with no checks.
        request.add("dateKey", dateKey);

        AppApi.getInstance().addRequest(getApplication(), request, url, new HttpListener<String>() {
            @Override
            public void onSucceed(String whatUrl, String response) {
                SettlementBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<SettlementBean>() {
                }.getType());
                getSettlementLiveData().postValue(bean);
            }

            @Override
            public void onError(String whatUrl, String msg) {
                getSettlementLiveData().postValue(null);
            }

            @Override
            public void onFailed(int status, Response<String> responseStr) {
                getSettlementLiveData().postValue(null);
            }
        },true);
    }

}
