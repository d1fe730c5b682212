/*
 * Fetches one page of official messages and posts it to a LiveData that the activity observes. It
 * checks connectivity first and posts a NET_ERROR status without sending a request. On a response,
 * the data is forwarded only when it holds a non-empty list. A null bean, an empty list, an error
 * or a failure all become a STATUS_ERROR object instead. postValue delivers the result on the main
 * thread, so the callbacks may run on any thread.
 */
package com.renvelia.collage.business.message;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OfficialMessageViewModel extends BaseViewModelImpl {
    /**
     * The only output channel; every path through getMsgOffice posts exactly one value to it.
     */
    private MutableLiveData<MsgBean.MsgData> msgDataMutableData = new MutableLiveData<>();

    public OfficialMessageViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<MsgBean.MsgData> getMsgDataMutableData() {
        return msgDataMutableData;
    }

    /**
     * 功能描述：官方通知
     */
    public void getMsgOffice(int currentPage) {
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            MsgBean.MsgData data = new MsgBean.MsgData();
            data.setStatus(BaseBean.STATUS_NET_ERROR);
            getMsgDataMutableData().postValue(data);
            return;
        }
        String url = "https://messages.example".concat("/system/message/message");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The page number is sent under the parameter "count", and "type" is fixed at 1.
        request.add("count", currentPage);
        request.add("type", 1);
        // The two flags after false come from the page number: page 1 gives true, false and later
        // pages give false, true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/message/message", false, currentPage == 1, currentPage > 1,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String result) {
                        MsgBean bean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<MsgBean>() {
                        }.getType());
                        // An empty page is reported the same way as a failure, so the activity
                        // cannot tell the end of the list from an error.
                        if (bean != null && bean.getData() != null && !NullUtil.isEmpty(bean.getData().getList())) {
                            getMsgDataMutableData().postValue(bean.getData());
                        } else {
                            MsgBean.MsgData data = new MsgBean.MsgData();
                            data.setStatus(BaseBean.STATUS_ERROR);
                            getMsgDataMutableData().postValue(data);
                        }
                    }

                    @Override
                    public void onError(String what, String message) {
                        MsgBean.MsgData data = new MsgBean.MsgData();
                        data.setStatus(BaseBean.STATUS_ERROR);
                        getMsgDataMutableData().postValue(data);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        MsgBean.MsgData data = new MsgBean.MsgData();
                        data.setStatus(BaseBean.STATUS_ERROR);
                        getMsgDataMutableData().postValue(data);
                    }
                });
    }
}
