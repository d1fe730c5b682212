/*
 * Loads the current user's profile for the cancellation screen and hands it over through a
 * LiveData that the activity observes. getUserInfo is called from the activity's initView. On
 * success the reply is parsed with MyGson into an EditUserBean and posted. A failed status or an
 * error posts null instead, so observers must expect null.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.EditUserBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DeleteUserSureViewModel extends BaseViewModelImpl {

    public DeleteUserSureViewModel(Application application) {
        super(application);
    }

    /**
     * Values are set with postValue, so the network callbacks may run off the main thread while
     * observers still receive them on it.
     */
    private MutableLiveData<EditUserBean> editUserBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<EditUserBean> getEditUserBeanMutableLiveData() {
        return editUserBeanMutableLiveData;
    }

    public void getUserInfo() {
        String url = "https://api.shop.example" + "/user/info/data";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/info/data", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String json) {
                // An anonymous TypeToken supplies the target type to Gson.
                EditUserBean editUserBean = MyGson.getInstance().getGson().fromJson(json, new TypeToken<EditUserBean>() {
                }.getType());
                getEditUserBeanMutableLiveData().postValue(editUserBean);
            }

            @Override
            public void onFailed(int statusCode, Response<String> response) {
                getEditUserBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String url, String message) {
                getEditUserBeanMutableLiveData().postValue(null);
            }
        }, false);
    }
}
