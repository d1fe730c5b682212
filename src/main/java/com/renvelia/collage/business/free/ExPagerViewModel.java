/*
 * Fetches the rules, a paged list and a single-order lookup for one of two exchange programs, and
 * publishes the results through two LiveData streams for a page to observe. The title picks the
 * endpoint family: the exact title "免单兑换" uses the /money/free paths, and any other title,
 * including null, uses /money/subsidy. Rule requests post an ExchangeRule.Rule, or null on any
 * failure. List and query requests share one stream of ExListBean.ListBean, posting either the
 * parsed payload or a placeholder whose status marks a network or general error. Because both
 * calls feed that stream, an observer sees whichever result was posted last.
 */
package com.renvelia.collage.business.free;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.free.ExListBean;
import com.renvelia.collage.base.bean.goods.free.ExchangeRule;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ExPagerViewModel extends BaseViewModelImpl {

    /**
     * The latest rule payload; null covers parse failure, error and transport failure alike.
     */
    private MutableLiveData<ExchangeRule.Rule> ruleMutableData = new MutableLiveData<>();
    /**
     * Shared by getExhangeList and getExhangeGoods, so results and placeholders from both calls
     * arrive here.
     */
    private MutableLiveData<ExListBean.ListBean> beanMutableLiveData = new MutableLiveData<>();

    public ExPagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ExchangeRule.Rule> getRuleMutableData() {
        return ruleMutableData;
    }

    public MutableLiveData<ExListBean.ListBean> getBeanMutableLiveData() {
        return beanMutableLiveData;
    }

    public void getExhangeRule(String title) {
        // Comparing from the constant side keeps a null title from throwing, and null falls to the
        // subsidy path.
        String url = "免单兑换".equals(title) ? "/money/free/rule" : "/money/subsidy/rule";
        Request<String> request = NoHttp.createStringRequest("https://api.shop-service.example".concat(url), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,url, false, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String bean) {
                // Gson returns null for an empty body, which the check below turns into a null
                // post.
                ExchangeRule rule = MyGson.getInstance().getGson()
                        .fromJson(bean, new TypeToken<ExchangeRule>() {
                        }.getType());
                // rule.getData() may itself be null, which observers see the same as a failure.
                if (rule == null) {
                    getRuleMutableData().postValue(null);
                } else {
                    getRuleMutableData().postValue(rule.getData());
                }

            }

            @Override
            public void onError(String wsCode, String message) {
                getRuleMutableData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRuleMutableData().postValue(null);
            }
        });
    }

    public void getExhangeList(String title, int page) {
        // Offline check first: posts a placeholder with STATUS_NET_ERROR and the no-network text,
        // and sends no request.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            ExListBean.ListBean listBean = new ExListBean.ListBean();
            listBean.setStatus(BaseBean.STATUS_NET_ERROR);
            listBean.setErrorMsg(getApplication().getString(R.string.toast_no_net));
            getBeanMutableLiveData().postValue(listBean);
            return;
        }
        String url = "免单兑换".equals(title) ? "/money/free/list" : "/money/subsidy/list";
        Request<String> request = NoHttp.createStringRequest("https://api.shop-service.example".concat(url), RequestMethod.GET);
        // The page number is sent under the key "count"; the caller chooses its starting value.
        request.add("count", page);

        AppApi.getInstance().addRequest(getApplication(), request, url, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String bean) {
                ExListBean listBean = MyGson.getInstance().getGson()
                        .fromJson(bean, new TypeToken<ExListBean>() {
                        }.getType());
                // A missing response, payload or list all count as an error, so a non-error value
                // always has a non-null list.
                if (listBean == null || listBean.getData() == null || listBean.getData().getList() == null) {
                    ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                    listBean1.setStatus(BaseBean.STATUS_ERROR);
                    listBean1.setErrorMsg(what);
                    getBeanMutableLiveData().postValue(listBean1);
                } else {
                    getBeanMutableLiveData().postValue(listBean.getData());
                }

            }

            @Override
            public void onError(String wsCode, String message) {
                ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                listBean1.setStatus(BaseBean.STATUS_ERROR);
                listBean1.setErrorMsg(message);
                // Only the onError paths set a code on the placeholder; the other error paths
                // leave it at its default.
                listBean1.setCode(StringUtils.toInt(wsCode));
                getBeanMutableLiveData().postValue(listBean1);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                listBean1.setStatus(BaseBean.STATUS_ERROR);
                // Transport failures reuse the no-network text but with STATUS_ERROR, unlike the
                // offline pre-check, which uses STATUS_NET_ERROR.
                listBean1.setErrorMsg(getApplication().getString(R.string.toast_no_net));
                getBeanMutableLiveData().postValue(listBean1);
            }
        }, false);

    }

    /**
     * Looks up one order by its number and posts the same shapes as the list call, on the same
     * stream, with the same offline pre-check.
     */
    public void getExhangeGoods(String title, String orderNum) {
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            ExListBean.ListBean listBean = new ExListBean.ListBean();
            listBean.setStatus(BaseBean.STATUS_NET_ERROR);
            listBean.setErrorMsg(getApplication().getString(R.string.toast_no_net));
            getBeanMutableLiveData().postValue(listBean);
            return;
        }
        String url = "免单兑换".equals(title) ? "/money/free/query" : "/money/subsidy/query";
        Request<String> request = NoHttp.createStringRequest("https://api.shop-service.example".concat(url), RequestMethod.GET);
        request.add("orderNum", orderNum);
        // Unlike the list call, this goes through addRequestUseCacheFirst, the same entry point as
        // the rule request but with its first flag set to true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, url, true, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String bean) {
                ExListBean listBean = MyGson.getInstance().getGson()
                        .fromJson(bean, new TypeToken<ExListBean>() {
                        }.getType());
                if (listBean == null || listBean.getData() == null || listBean.getData().getList() == null) {
                    ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                    listBean1.setStatus(BaseBean.STATUS_ERROR);
                    listBean1.setErrorMsg(what);
                    getBeanMutableLiveData().postValue(listBean1);
                } else {
                    getBeanMutableLiveData().postValue(listBean.getData());
                }

            }

            @Override
            public void onError(String wsCode, String message) {
                ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                listBean1.setStatus(BaseBean.STATUS_ERROR);
                listBean1.setErrorMsg(message);
                listBean1.setCode(StringUtils.toInt(wsCode));
                getBeanMutableLiveData().postValue(listBean1);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                ExListBean.ListBean listBean1 = new ExListBean.ListBean();
                listBean1.setStatus(BaseBean.STATUS_ERROR);
                listBean1.setErrorMsg(getApplication().getString(R.string.toast_no_net));
                getBeanMutableLiveData().postValue(listBean1);
            }
        });

    }

}
