/*
 * Exposes one LiveData of MsgCountBean for the message box to observe. getMsgCount builds a GET
 * string request for the count path and queues it through AppApi with a listener. On success the
 * body is parsed with the shared Gson, and both failure callbacks post null. postValue lets these
 * callbacks run on any thread while observers still receive the value on the main thread.
 */
package com.renvelia.collage.business.message;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.MsgCountBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Fetches the unread counts of the three message kinds for the message box. A failed request
 * posts null, and the box then shows no counts.
 */
public class MessageBoxViewModel extends BaseViewModelImpl {
    /**
     * The field is final and never replaced, so an observer attached once receives every later
     * answer.
     */
    private final MutableLiveData<MsgCountBean> msgCountData = new MutableLiveData<>();

    public MessageBoxViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<MsgCountBean> getMsgCountData() {
        return msgCountData;
    }

    /**
     * 功能描述：各类消息的未读数量
     */
    public void getMsgCount() {
        Request<String> request = NoHttp.createStringRequest("https://messages.example" + RequestPath.MSG_COUNT, RequestMethod.GET);
        // RequestPath.MSG_COUNT is passed again here as the identifier that the callbacks receive
        // as what.
        AppApi.getInstance().addRequest(getApplication(), request, RequestPath.MSG_COUNT, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                // An empty body makes Gson return null, which the observer then treats the same as
                // a failure.
                getMsgCountData().postValue(MyGson.getInstance().getGson().fromJson(result, MsgCountBean.class));
            }

            @Override
            public void onError(String what, String message) {
                // Both failure paths post null, so the observer gets one signal for any kind of
                // failure.
                getMsgCountData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getMsgCountData().postValue(null);
            }
        }, false);
    }
}
