/*
 * Fetches the user's enterprise WeChat service data and publishes it through a LiveData that the
 * service page observes. getUserEsc sends a GET request through AppApi. On success it posts the
 * parsed bean, and on error or failure it posts null, so observers always receive an update.
 */
package com.renvelia.collage.business.system;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.system.bean.ExServiceBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ExServiceViewModel extends BaseViewModelImpl {
    /**
     * Holds the latest result, or null after an error or failure.
     */
    private MutableLiveData<ExServiceBean> exServiceBean = new MutableLiveData<>();

    public MutableLiveData<ExServiceBean> getExServiceBean() {
        return exServiceBean;
    }

    public ExServiceViewModel(Application application) {
        super(application);
    }

    /**
     * 获取用户的企业微信信息
     */
    public void getUserEsc() {
        // The endpoint path is passed to addRequest a second time as its own string argument, next
        // to the full request.
        Request request = NoHttp.createStringRequest("https://app.example" + "/system/official/user", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/official/user", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                // The TypeToken resolves to plain ExServiceBean here, so this parses the same way
                // as passing ExServiceBean.class.
                ExServiceBean bean = MyGson.getInstance().getGson().fromJson(json,
                        new TypeToken<ExServiceBean>() {
                        }.getType());
                // postValue works from any thread and delivers on the main thread; if several
                // posts come close together, observers may see only the last one.
                getExServiceBean().postValue(bean);

            }

            @Override
            public void onError(String what, String msg) {
                // Only the error path shows the message to the user; onFailed posts null without a
                // toast.
                DToast.toastCenter(getApplication(), msg);
                getExServiceBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExServiceBean().postValue(null);
            }
        }, true);

    }

}
