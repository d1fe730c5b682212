/*
 * Sends the real-name update request and reports its outcome through a single LiveData that
 * EditNameActivity observes. A success reply is parsed into an EditSuccessBean and posted, while a
 * failure or error posts null instead, so null is the only failure signal the screen gets.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class EditNameViewModel extends BaseViewModelImpl {

    public EditNameViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the latest result, where null means the request failed.
     */
    private MutableLiveData<EditSuccessBean> editSuccessBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<EditSuccessBean> getEditSuccessBeanMutableLiveData() {
        return editSuccessBeanMutableLiveData;
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(String realName){
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/user/info/data/edit", RequestMethod.GET);
        request.add("realname", realName);
        // Every callback uses postValue so the result can be delivered from any thread; observers
        // receive it on the main thread.
        AppApi.getInstance().addRequest(getApplication(), request, "/user/info/data/edit", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String data) {
                // The TypeToken gives Gson the target type, and the parsed bean is posted whatever
                // its code field holds.
                EditSuccessBean bean = MyGson.getInstance().getGson().fromJson(data, new TypeToken<EditSuccessBean>(){}.getType());
                getEditSuccessBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int code, Response<String> response) {
                getEditSuccessBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String responseCode, String object) {
                getEditSuccessBeanMutableLiveData().postValue(null);
            }
        },true);
    }
}
