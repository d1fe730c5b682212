/*
 * Fetches pages of estimated income detail over HTTP and publishes the parsed result on one of two
 * LiveData fields. getDataList publishes to incomeMutableLiveData and getActivityIncomeData to
 * incomeActivityMutableLiveData; both call the same endpoint with a page size of 10. A successful
 * body is parsed by Gson into IncomeListBean, while an error or failed response posts null, which
 * observers treat as no data.
 */
package com.renvelia.collage.business.user.income;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.IncomeListBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class IncomeListViewModel extends BaseViewModelImpl {
    /**
     * Receives the results of getDataList; null marks a failed request.
     */
    private MutableLiveData<IncomeListBean> incomeMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<IncomeListBean> getIncomeActivityMutableLiveData() {
        return incomeActivityMutableLiveData;
    }

    /**
     * Receives the results of getActivityIncomeData; null marks a failed request.
     */
    private MutableLiveData<IncomeListBean> incomeActivityMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<IncomeListBean> getIncomeMutableLiveData() {
        return incomeMutableLiveData;
    }

    public IncomeListViewModel(Application application) {
        super(application);
    }


    /**
     * date is sent as given, so callers choose yyyyMM or yyyyMMdd; the list screen compares the
     * result count with this pageSize of 10 to detect the last page.
     */
    public void getDataList(int page, String type, String date) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat("/income/estimated/detail/page"), RequestMethod.GET);
        request.add("type", type);
        request.add("date", date);
        request.add("pageNum", page);
        request.add("pageSize", 10);

        AppApi.getInstance().addRequest(getApplication(), request, "/income/estimated/detail/page", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // A body that is not valid JSON for IncomeListBean makes Gson throw here rather
                // than post null.
                IncomeListBean baseResponseBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomeListBean>() {
                }.getType());
                // postValue may be called from any thread and delivers on the main thread; if
                // several values are posted before delivery, observers get only the latest.
                getIncomeMutableLiveData().postValue(baseResponseBean);
            }

            @Override
            public void onError(String url, String error) {
                // Null signals failure; the list screen then undoes its page increment.
                getIncomeMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIncomeMutableLiveData().postValue(null);
            }
        }, true);
    }

    /**
     * Sends the same request as getDataList, with the parameters passed as strings and in the
     * order date, type, pageNum, and publishes to the second LiveData.
     */
    public void getActivityIncomeData(String date, String type, String pageNum) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat("/income/estimated/detail/page"), RequestMethod.GET);
        request.add("date", date);
        request.add("type", type);
        request.add("pageNum", pageNum);
        request.add("pageSize", "10");
        AppApi.getInstance().addRequest(getApplication(), request, "/income/estimated/detail/page", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                IncomeListBean baseResponseBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<IncomeListBean>() {
                }.getType());
                getIncomeActivityMutableLiveData().postValue(baseResponseBean);
            }

            @Override
            public void onError(String url, String error) {
                getIncomeActivityMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIncomeActivityMutableLiveData().postValue(null);
            }
        }, true);
    }
}
