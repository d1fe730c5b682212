/*
 * Builds three GET requests against one API host through AppApi, each keyed by its path, and
 * parses the reply with the shared Gson into a bean for the matching LiveData. Callers fire a
 * request method and observe the LiveData returned by its getter. The goods list passes count on
 * as the page argument and lets it choose AppApi's cache flags, while messages and "see" requests
 * are sent plainly for one goods id.
 */
package com.renvelia.collage.business.coupon.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.coupon.video.bean.DkCouponMsgBean;
import com.renvelia.collage.business.coupon.video.bean.DkVideoSeeBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Three LiveData streams fed from HTTP callbacks with postValue, so results may arrive on any
 * thread. A failed goods list posts a bean without data; other failures and errors post nothing,
 * so observers get no update for them.
 */
public class DkCouponViewModel extends BaseViewModelImpl {

    private MutableLiveData<GoodsListBean> goodsList = new MutableLiveData<>();
    private MutableLiveData<DkCouponMsgBean> msgBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<DkVideoSeeBean> videoSeeBeanLiveData = new MutableLiveData<>();

    public DkCouponViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public MutableLiveData<DkCouponMsgBean> getMsgBeanLiveData() {
        return msgBeanLiveData;
    }

    public MutableLiveData<DkVideoSeeBean> getVideoSeeBeanLiveData() {
        return videoSeeBeanLiveData;
    }

    /**
     * 获取下一页视频列表
     * @param count
     */
    public void getNextPageGoodsList(int count) {

        DLog.d("获取下一页视频列表：count = "+count);

        // The path is joined to the host for the URL and is also passed to AppApi on its own as
        // the request's key.
        String urlBaseWithoutSlash = "https://api.shop.example";
        String pathRollSearchResultList = "/goods/recommend/info";
        String url = urlBaseWithoutSlash + pathRollSearchResultList;
        //创建请求对象
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId",1);
        request.add("count",count);
        //第一次的话，需要获取缓存
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(),
                request,
                pathRollSearchResultList,
                false,
                count == 1,
                count > 1,
                24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("onSucceed");
                // Gson returns null for an empty body, and that null is still posted, so observers
                // must expect a null value as well as failed beans.
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (bean!=null){
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getGoodsList().postValue(bean);
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                DLog.d("onFailed");
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(BaseBean.STATUS_FAILED);
                // The failure path stores the raw Response and the error path stores the error
                // string, through two setErrorMsg overloads.
                bean.setErrorMsg(response);
                getGoodsList().postValue(bean);
            }

            @Override
            public void onError(String what, String str) {
                DLog.d("onError");
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(BaseBean.STATUS_ERROR);
                bean.setErrorMsg(str);
                getGoodsList().postValue(bean);
            }
        });

    }

    /**
     * 获取评论列表
     * @param goodsId
     */
    public void getMsgList(String goodsId) {

        String url = "https://api.shop.example" + "/goods/video/message";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId",goodsId);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/video/message", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DkCouponMsgBean bean = MyGson.getInstance().getGson().fromJson(response, DkCouponMsgBean.class);
                if (bean != null){
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                    // Every goods id shares this one LiveData, so the id on the bean lets an
                    // observer tell which goods a reply belongs to.
                    bean.setBaseFlag(goodsId);
                }
                getMsgBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String errorTitle, String errorMsg) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);

    }

    public void seeVideo(String goodsId) {

        String url = "https://api.shop.example" + "/goods/video/see";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId",goodsId);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/video/see", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DkVideoSeeBean bean = MyGson.getInstance().getGson().fromJson(response, DkVideoSeeBean.class);
                // Unlike the other two requests, no status is set on this bean, and a null parse
                // result is posted as it is.
                getVideoSeeBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String errorTitle, String errorMsg) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);

    }
}
