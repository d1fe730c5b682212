/*
 * Fetches one page of exchange messages and publishes every outcome through a single LiveData that
 * the activity observes. With no network it posts a MsgData marked STATUS_NET_ERROR and sends no
 * request. Otherwise it sends a GET with the page number and posts either the parsed data or a
 * MsgData marked STATUS_ERROR. All results go out through postValue, so observers receive them on
 * the main thread whichever thread the callback runs on.
 */
package com.renvelia.collage.business.message;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.business.message.bean.ExMsgBean.MsgData;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ExchangeMsgViewModel extends BaseViewModelImpl {
  //消息列表
  private MutableLiveData<MsgData> msgDataMutableData = new MutableLiveData<>();

  public ExchangeMsgViewModel(Application application) {
    super(application);
  }

  public MutableLiveData<MsgData> getMsgDataMutableData() {
    return msgDataMutableData;
  }

  public void getMsgExChange(int currentPage) {
    if (!NetUtil.isNetWorkConnected(getApplication())) {
      //无网络
      MsgData msgData = new MsgData();
      msgData.setStatus(BaseBean.STATUS_NET_ERROR);
      getMsgDataMutableData().postValue(msgData);
      return;
    }
    Request<String> request =
        NoHttp.createStringRequest("https://api.example" + "/system/message/exchange",
            RequestMethod.GET);
    // The page number is sent under the parameter name "count".
    request.add("count", currentPage);
    // The two trailing flags follow the page. For page 1 the first is true and the second false,
    // and for any later page it is the reverse.
    AppApi.getInstance()
        .addRequestUseCacheFirst(getApplication(), request, "/system/message/exchange", false,
            currentPage == 1, currentPage > 1, new HttpListener<String>() {
              @Override
              public void onSucceed(String tag, String response) {
                ExMsgBean msgBean;
                // Malformed JSON is treated like a missing body, so it ends in the STATUS_ERROR
                // branch below.
                try {
                  msgBean = MyGson.getInstance().getGson()
                      .fromJson(response, new TypeToken<ExMsgBean>() {
                      }.getType());
                } catch (JsonParseException e) {
                  msgBean = null;
                }
                // A parsed response without data becomes STATUS_ERROR, the same result that
                // onError and onFailed post. The activity therefore sees only one kind of request
                // failure.
                if (msgBean != null && msgBean.getData() != null) {
                  getMsgDataMutableData().postValue(msgBean.getData());
                } else {
                  MsgData msgData = new MsgData();
                  msgData.setStatus(BaseBean.STATUS_ERROR);
                  getMsgDataMutableData().postValue(msgData);
                }
              }

              // A server-reported error and a transport failure both post the same STATUS_ERROR
              // value.
              @Override
              public void onError(String tag, String response) {
                MsgData msgData = new MsgData();
                msgData.setStatus(BaseBean.STATUS_ERROR);
                getMsgDataMutableData().postValue(msgData);
              }

              @Override
              public void onFailed(int what, Response<String> response) {
                MsgData msgData = new MsgData();
                msgData.setStatus(BaseBean.STATUS_ERROR);
                getMsgDataMutableData().postValue(msgData);
              }
            });

  }


}
