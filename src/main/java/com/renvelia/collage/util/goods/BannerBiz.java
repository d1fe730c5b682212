/*
 * Fetches the banner list for a placement and broadcasts it on LiveEventBus under
 * BaseEventBus.Tag.BANNER_DATA, and filters banner lists by sub-placement. getBannerList forwards
 * its cache flags to AppApi.addRequestUseCacheFirst, which calls back into the listener. A
 * successful parse is wrapped in a BannerPost that carries the requested placeId, so observers of
 * the single shared tag can tell placements apart. On failure or error, null is posted instead.
 */
package com.renvelia.collage.util.goods;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerBiz {
    /**
     * 获取Banner列表
     * @param context
     * @param placeId
     */
    public static void getBannerList(Context context, boolean needSaveCache, boolean getCacheFirst, int placeId) {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/system/banner/list"), RequestMethod.GET);
        request.add("placeId", placeId);
        // needSaveCache and getCacheFirst are passed straight through. The fixed true and 24
        // arguments go to AppApi unchanged.
        AppApi.getInstance().addRequestUseCacheFirst(context,
                request, "/system/banner/list", getCacheFirst, true, needSaveCache, 24, new HttpListener<String>() {

                    @Override
                    public void onSucceed(String tag, String json) {
                        // fromJson is not wrapped in a try here, so a JsonSyntaxException
                        // propagates out of onSucceed and nothing is posted.
                        BannerBean result = MyGson.getInstance().getGson().fromJson(json, BannerBean.class);
                        if(result != null){
                            BannerPost bannerPost = new BannerPost(placeId, result);
                            LiveEventBus.get().with(BaseEventBus.Tag.BANNER_DATA).post(bannerPost);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // Observers must handle a null payload. It carries no placeId, so it
                        // cannot be matched to a particular placement.
                        LiveEventBus.get().with(BaseEventBus.Tag.BANNER_DATA).post(null);
                    }

                    @Override
                    public void onError(String tag, String error) {
                        LiveEventBus.get().with(BaseEventBus.Tag.BANNER_DATA).post(null);
                    }
                });
    }


    /**
     * 根据子位置，筛选相关的banner
     * @param subPlaceId
     * @param bannerBeans
     * @return
     */
    public static List<BannerBean.Banner> getBannerBySubPlaceId(int subPlaceId, List<BannerBean.Banner> bannerBeans){
        // Always returns a new list, which is empty when the input is null or nothing matches. For
        // example, banners with subPlaceIds [1, 2, 1] and subPlaceId 1 give the first and third
        // banners, in their original order.
        List<BannerBean.Banner> result = new ArrayList<>();
        if(bannerBeans != null){
            for(BannerBean.Banner banner : bannerBeans){
                if(banner.getSubPlaceId() == subPlaceId){
                    result.add(banner);
                }
            }
        }
        return result;
    }


    /**
     * Pairs the requested placeId with the parsed response, so that one bus tag can serve several
     * placements.
     */
    public static class BannerPost implements Serializable {
        private int placeId;
        private BannerBean bannerBean;

        public BannerPost(int placeId, BannerBean bannerBean) {
            this.placeId = placeId;
            this.bannerBean = bannerBean;
        }

        public int getPlaceId() {
            return placeId;
        }

        public void setPlaceId(int placeId) {
            this.placeId = placeId;
        }

        public BannerBean getBannerBean() {
            return bannerBean;
        }

        public void setBannerBean(BannerBean bannerBean) {
            this.bannerBean = bannerBean;
        }
    }
}
