/*
 * Fetches the welfare totals for the current month and hands them to the page through one
 * LiveData. getMoneyTotal builds the month key from the device clock and sends a GET through
 * AppApi. On success it parses the body with the shared Gson into MoneyTotal; both error callbacks
 * post null instead. postValue may be called from any thread, and when several posts land before
 * the main thread runs, only the last is delivered.
 */
package com.renvelia.collage.business.welfare;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.goods.model.MoneyTotal;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Calendar;

/**
 * Posts the parsed welfare totals, or null when the request fails.
 */
public class WelfareMoneyViewModel extends BaseViewModelImpl {
    /**
     * Final and created once, so every observer that calls the getter watches the same instance
     * for the life of the view model.
     */
    private final MutableLiveData<MoneyTotal> moneyTotalLiveData = new MutableLiveData<>();

    public WelfareMoneyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MoneyTotal> getMoneyTotalLiveData() {
        return moneyTotalLiveData;
    }

    /**
     * 本月福利社收益，month 形如 2023-01
     */
    public void getMoneyTotal() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. March is 2, becomes 3, and %02d pads it to
        // "03" after the year and a dash.
        String month = String.format("%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        // The same path constant is passed again to addRequest below, next to the request itself.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + RequestPath.money_total, RequestMethod.GET);
        request.add("month", month);
        request.add("subsidyType", 2);
        AppApi.getInstance().addRequest(getApplication(), request, RequestPath.money_total, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson returns null for an empty body, and the fragment then ignores it the same
                // way as a failure.
                moneyTotalLiveData.postValue(MyGson.getInstance().getGson().fromJson(response, MoneyTotal.class));
            }

            @Override
            public void onError(String what, String toastMsg) {
                // onError and onFailed both post null, so the page cannot tell the two kinds of
                // failure apart.
                moneyTotalLiveData.postValue(null);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                moneyTotalLiveData.postValue(null);
            }
        }, false);
    }
}
