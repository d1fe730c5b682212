/*
 * Holds four live data streams and four loader methods, one per endpoint: balance info, estimated
 * income for a date, cash-out details for a month and settlement info for a date key. Each loader
 * builds a GET request with NoHttp, adds its query parameter and hands it to AppApi with a
 * callback. On success the callback parses the response with Gson into the matching bean and posts
 * it; on error or failure it posts null instead. Observers must therefore treat null as a failed
 * load. Three loaders use the cache-first call, while the settlement loader uses plain addRequest.
 */
package com.renvelia.collage.business.user.income;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.money.bean.IncomeBean;
import com.renvelia.collage.business.user.bean.IncomeDetailBean;
import com.renvelia.collage.business.user.bean.IncomePayBean;
import com.renvelia.collage.business.user.bean.IncomePayNewBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class IncomeDetailViewModel extends BaseViewModelImpl {
    /**
     * Filled by getActivityIncomeSettlementData; null after a failed request.
     */
    private MutableLiveData<IncomePayNewBean> settlementLiveData = new MutableLiveData<>();//结算信息

    /**
     * Filled by getIncome and observed by the detail screen to show the money value.
     */
    private MutableLiveData<IncomeBean> incomeMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<IncomeDetailBean> infoBeanMutableLiveData = new MutableLiveData<>();//收益详情信息

    private MutableLiveData<IncomePayBean> payBeanMutableLiveData = new MutableLiveData<>();//支出详情信息

    public IncomeDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<IncomePayNewBean> getSettlementLiveData() {
        return settlementLiveData;
    }

    public MutableLiveData<IncomeBean> getIncomeMutableLiveData() { return incomeMutableLiveData; }

    public MutableLiveData<IncomeDetailBean> getInfoBeanMutableLiveData() {
        return infoBeanMutableLiveData;
    }

    public MutableLiveData<IncomePayBean> getPayBeanMutableLiveData() {
        return payBeanMutableLiveData;
    }

    /**
     * Results go out through postValue, which delivers on the main thread whatever thread the
     * callback runs on. Several quick posts may collapse into the last one.
     */
    public void getIncome() {
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/income/info/v2", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/income/info/v2", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // TypeToken gives Gson the full target type. Malformed JSON makes fromJson throw
                // here, so nothing is posted for that response.
                IncomeBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomeBean>() {
                }.getType());
                getIncomeMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String response) {
                // Error and failure both post null, so an observer cannot tell them apart from
                // each other or from a null parse result.
                getIncomeMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIncomeMutableLiveData().postValue(null);
            }
        });
    }

    /**
     * date is sent as given, with no format check; the caller must supply whatever format the
     * endpoint expects.
     */
    public void getIncomeInfo(String date) {
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/income/estimated", RequestMethod.GET);
        request.add("date", date);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/income/estimated", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IncomeDetailBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomeDetailBean>() {
                }.getType());
                getInfoBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String response) {
                getInfoBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getInfoBeanMutableLiveData().postValue(null);
            }
        });
    }

    public void getPayInfo(String date) {
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/income/account/cash/out/detail/list", RequestMethod.GET);
        // The query parameter is named month although the method argument is called date.
        request.add("month", date);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/income/account/cash/out/detail/list", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IncomePayBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomePayBean>() {
                }.getType());
                getPayBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String response) {
                getPayBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getPayBeanMutableLiveData().postValue(null);
            }
        });
    }

    /**
     * Unlike the other three loaders, this one uses AppApi.addRequest instead of the cache-first
     * call, passing a trailing true whose meaning lies in AppApi.
     */
    public void getActivityIncomeSettlementData(String dateKey) {
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/income/settle/info", RequestMethod.GET);
        request.add("dateKey", dateKey);
        AppApi.getInstance().addRequest(getApplication(), request, "/income/settle/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IncomePayNewBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomePayNewBean>() {
                }.getType());
                // Posts to the settlement stream, which is separate from the other three, so an
                // observer of one stream never sees another stream's results.
                getSettlementLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String response) {
                getSettlementLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getSettlementLiveData().postValue(null);
            }
        }, true);
    }
}
