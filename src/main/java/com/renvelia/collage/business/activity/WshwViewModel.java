/*
 * Requests an activity's info by its code with a NoHttp GET request and posts the parsed ActInfo
 * to LiveData, which WshwAct observes. The status is set only when parsing gives an object. The
 * failure and error callbacks post nothing, so a failed request never reaches the observer.
 */
package com.renvelia.collage.business.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.ActInfo;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class WshwViewModel extends BaseViewModelImpl {

    private MutableLiveData<ActInfo> actInfoList = new MutableLiveData<>();

    public MutableLiveData<ActInfo> getActInfoList() {
        return actInfoList;
    }

    public WshwViewModel(@NonNull Application application) {
        super(application);
    }

    public void getActList(String code) {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/activity/conference/info", RequestMethod.GET);
        // The activity code goes out as "id", the same value WshPager sends as "id" for the goods
        // list.
        request.add("id",code);
        AppApi.getInstance().addRequest(getApplication(), request, "/activity/conference/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String whatCode, String response) {
                // fromJson returns null for an empty body. The null is still posted, and only a
                // parsed object is marked as a success.
                ActInfo actInfo= MyGson.getInstance().getGson().fromJson(response, ActInfo.class);
                if(actInfo!=null){
                    actInfo.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getActInfoList().postValue(actInfo);
            }

            @Override
            public void onFailed(int whatCode, Response<String> response) {
            }

            @Override
            public void onError(String whatCode, String message) {

            }
        }, false);
    }


}
