/*
 * Loads goods rank data for a report screen and exposes it through one LiveData. getRankInfo
 * checks connectivity, then sends a GET through AppApi's cache-first request method and parses the
 * JSON body into a GoodsRankInfoBean with the shared Gson. Observers get that bean on success, and
 * null when offline or when the request errors or fails. getIncomeInfo uses the same offline guard
 * and request path, adding a tab parameter.
 */
package com.renvelia.collage.income.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class IcomeReportFormViewModel extends BaseViewModelImpl {

  /**
   * Created once in the constructor and handed out by the getter, so every caller observes the
   * same instance.
   */
  private MutableLiveData<GoodsRankInfoBean> goodsRankInfoBeanMutable;


  public IcomeReportFormViewModel(Application application) {
    super(application);
    goodsRankInfoBeanMutable = new MutableLiveData<>();
  }

  public MutableLiveData<GoodsRankInfoBean> getGoodsRankInfoBeanMutable() {
    return goodsRankInfoBeanMutable;
  }


  public void getRankInfo() {
    if (!NetUtil.isNetWorkConnected(getApplication())) {
      // postValue lets this run off the main thread, and null is the shared signal for no data.
      getGoodsRankInfoBeanMutable().postValue(null);
      return;
    }
    Request<String> request =
        NoHttp.createStringRequest("https://api.example".concat("/goods/rank/info"),
            RequestMethod.GET);
    AppApi.getInstance()
        .addRequestUseCacheFirst(getApplication(), request, "/goods/rank/info", false,
            false, true, new HttpListener<String>() {
              @Override
              public void onSucceed(String what, String response) {
                // The TypeToken gives Gson the target type; a null body makes fromJson return
                // null, which is then posted like a failure.
                GoodsRankInfoBean goodsRankInfoBean = MyGson.getInstance().getGson().fromJson(response,
                    new TypeToken<GoodsRankInfoBean>() {
                    }.getType());
                getGoodsRankInfoBeanMutable().postValue(goodsRankInfoBean);
              }

              @Override
              public void onError(String url, String msg) {
                // Error and failure both post null, so observers cannot tell them apart from the
                // value alone.
                getGoodsRankInfoBeanMutable().postValue(null);

              }

              @Override
              public void onFailed(int what, Response<String> response) {
                getGoodsRankInfoBeanMutable().postValue(null);

              }
            });
  }

  public void getIncomeInfo(int type) {
    if (!NetUtil.isNetWorkConnected(getApplication())) {
      getGoodsRankInfoBeanMutable().postValue(null);
      return;
    }
    Request<String> request =
        NoHttp.createStringRequest("http://192.168.1.216:8088".concat("/income/total/v3"),
            RequestMethod.GET);
    // The type argument goes out as the request parameter named tab.
    request.add("tab", type);
    AppApi.getInstance()
        .addRequestUseCacheFirst(getApplication(), request, "/income/total/v3", false,
            false, true, new HttpListener<String>() {
              @Override
              public void onSucceed(String what, String response) {

              }

              @Override
              public void onError(String url, String msg) {

              }

              @Override
              public void onFailed(int what, Response<String> response) {

              }
            });
  }
}
