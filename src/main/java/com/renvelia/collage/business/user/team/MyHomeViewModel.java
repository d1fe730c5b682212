/*
 * Wraps two GET requests for the team screen and publishes their parsed results through LiveData
 * that the activity observes. Each request's success callback parses the response into a bean, and
 * its error and failure callbacks post null. Because observers cannot tell a failure apart from an
 * unparseable body, they must treat null as "no data".
 */
package com.renvelia.collage.business.user.team;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.MyHomeBean;
import com.renvelia.collage.business.user.bean.MyUpInfo;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MyHomeViewModel extends BaseViewModelImpl {

    /**
     * Search results for the member list, including the null posted on error.
     */
    private MutableLiveData<MyHomeBean> myHomeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Header info (total count and parents), including the null posted on error.
     */
    private MutableLiveData<MyUpInfo> myUpInfoMutableLiveData = new MutableLiveData<>();

    public MyHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyHomeBean> getMyHomeBeanMutableLiveData() {
        return myHomeBeanMutableLiveData;
    }

    public MutableLiveData<MyUpInfo> getMyUpInfoMutableLiveData() {
        return myUpInfoMutableLiveData;
    }

    /**
     * Fetches header info with no parameters and always passes `true` as the final request flag.
     */
    public void getNumInfo() {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.example" + "/user/nteam/info"
                , RequestMethod.GET);

        AppApi.getInstance().addRequest(getApplication(), request, "/user/nteam/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String result) {
                MyUpInfo info;
                // A body that parses to null still reaches observers, which already guard against
                // null.
                info = GsonUtil.getObject(result, MyUpInfo.class);

                // `postValue` is used so the value can be set from whatever thread runs the
                // callback.
                getMyUpInfoMutableLiveData().postValue(info);
            }

            @Override
            public void onError(String url, String result) {
                getMyUpInfoMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getMyUpInfoMutableLiveData().postValue(null);
            }
        }, true);
    }

    /**
     * `sort` is the tab position. `count` and `pageNumber` both receive the activity's current
     * page, and `isLoading` is passed straight through as the final `addRequest` argument.
     */
    public void getMyHomeInfo(int sort, int count, int pageNumber, int pageSize, String filter, String search, boolean isLoading) {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.example" + "/user/nteam/search"
                , RequestMethod.GET);

        // Tab positions are shifted by four, so tab 0 sends sort 4 and tab 5 sends sort 9.
        request.add("sort", sort + 4);
        request.add("count", count);
        request.add("pageNumber", pageNumber);
        request.add("pageSize", pageSize);
        // `filter` is a JSON string and `search` may be empty. Both are added as plain query
        // parameters.
        request.add("filter", filter);
        request.add("search", search);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/nteam/search", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String result) {
                MyHomeBean homeBean;
                homeBean = MyGson.getInstance().getGson().fromJson(result, MyHomeBean.class);
                getMyHomeBeanMutableLiveData().postValue(homeBean);
            }

            @Override
            public void onError(String url, String result) {
                // Posting null lets the activity stop its refresh indicators and roll back a
                // failed page.
                getMyHomeBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getMyHomeBeanMutableLiveData().postValue(null);
            }
        }, isLoading);
    }
}
