/*
 * Fetches the first item of the coupon goods list and opens the video page on it. A GET request
 * with placeId 1 and count 1 is queued through AppApi, which shows progress because the final flag
 * is true. On success the listener parses the reply with Gson. If the list holds at least one
 * item, it routes to the coupon activity starting at index 0. Otherwise, and on every failure, it
 * only shows a toast.
 */
package com.renvelia.collage.util.common;

import android.content.Context;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 代开优惠券视频入口
 */
public class DkCouponVideoBiz {

    private static class InnerClass {
        private static DkCouponVideoBiz instance = new DkCouponVideoBiz();
    }

    public static DkCouponVideoBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * 请求代开优惠券列表第一页，从第一个商品开始播放视频页；没有数据时提示
     */
    public void getCouponFirstPageListData(Context context) {
        // Same list and page as the coupon list screen's first load (placeId 1, page 1).
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/recommend/info"), RequestMethod.GET);
        request.add("placeId", 1);
        request.add("count", 1);
        AppApi.getInstance().addRequest(context, request, "/goods/recommend/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // Gson gives null for an empty body. A missing data object, a missing list or an
                // empty list ends here with the data-error toast, and the page is not opened.
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (goodsListBean == null || goodsListBean.getData() == null
                        || goodsListBean.getData().getList() == null
                        || goodsListBean.getData().getList().isEmpty()) {
                    DToast.dataError();
                    return;
                }
                List<GoodsBean> goodsBeans = goodsListBean.getData().getList();
                // Index 0 makes the video page begin at the first item of the returned list.
                RouterUtil.getInstance().toDkCouponActivity(goodsBeans, 0);
            }

            @Override
            public void onError(String code, String message) {
                // onError shows the server's message, while onFailed covers transport failure with
                // the no-network toast.
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }
}
