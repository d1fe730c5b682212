/*
 * Fetches three separate sets of goods data over HTTP GET and publishes each parsed result through
 * its own LiveData for an observing screen. Each fetch method builds a NoHttp string request and
 * hands it to AppApi's cache-first queue with a path key and three flags. On success, the body is
 * parsed with the shared Gson instance into the bean type of that LiveData. On a server error the
 * message is toasted and null is posted; on a transport failure null is posted without a toast, so
 * observers must treat null as "no data". The methods share no state and can be called in any
 * order.
 */
package com.renvelia.collage.goods.ui.superiorgoods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.bean.goods.theme.RecommendStarBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class SuperiorGoodsRecommendVM(application: Application) :
    BaseViewModelImpl(application) {

    /**
     * Hot活动数据
     */
    val hotActivityData: MutableLiveData<SuperiorGoodsBean> = MutableLiveData();

    /**
     * 众星落列表数据
     */
    val starData: MutableLiveData<RecommendStarBean> = MutableLiveData();

    /**
     * 商品数据
     */
    val goodsData: MutableLiveData<GoodsListBean> = MutableLiveData();

    /**
     * Hot活动数据
     */
    fun getHotActivityData() {
        var request: Request<String> =
            NoHttp.createStringRequest("https://api.shop.example/goods/theme/youpin", RequestMethod.GET)
        // Sends a fixed count of 0 rather than a page index, unlike ThemeListVM, which calls the
        // same path with the page number as count.
        request.add("count", 0)
        // The path string goes along with the full URL. The constant flags false, true, false are
        // the same values getGoodsData passes for page 1 with isLoading false.
        AppApi.getInstance()
            .addRequestUseCacheFirst(
                getApplication(),
                request,
                "/goods/theme/youpin",
                false,
                true,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        // If the body cannot be parsed, fromJson throws inside this callback, and
                        // nothing here posts null for that case. The cast only restates the
                        // declared type.
                        var superiorGoodsBean: SuperiorGoodsBean =
                            MyGson.getInstance()
                                .getGson()
                                .fromJson(data, SuperiorGoodsBean::class.java) as SuperiorGoodsBean
                        // postValue hands the bean to the main thread, so this works from
                        // whichever thread AppApi calls back on.
                        hotActivityData.postValue(superiorGoodsBean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        DToast.toast(resultMsg)
                        // Posting null still notifies observers, so a waiting screen learns that
                        // the request ended without data.
                        hotActivityData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        hotActivityData.postValue(null)
                    }
                })
    }

     /**
     * 众星落列表数据
     */
    fun getStarData() {
        // Unlike the other two fetches, the star request adds no query parameters.
        var request: Request<String> =
            NoHttp.createStringRequest("https://api.shop.example/goods/recommend/star", RequestMethod.GET)
        AppApi.getInstance()
            .addRequestUseCacheFirst(
                getApplication(),
                request,
                "/goods/recommend/star",
                false,
                true,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        var recommendStarBean: RecommendStarBean =
                            MyGson.getInstance()
                                .getGson()
                                .fromJson(data, RecommendStarBean::class.java) as RecommendStarBean
                        starData.postValue(recommendStarBean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        DToast.toast(resultMsg)
                        starData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        starData.postValue(null)
                    }
                })
    }

    /**
     * 商品数据
     */
    fun getGoodsData(isLoading: Boolean, index: Int) {
        // index is the page number and also drives the last two flags. Page 1 gives true, false;
        // page 3 gives false, true; 0 or below gives false, false.
        var request: Request<String> =
            NoHttp.createStringRequest("https://api.shop.example/goods/recommend/info", RequestMethod.GET)

        // placeId is a fixed value for this list, while count carries the page index passed in.
        request.add("placeId", 6)
        request.add("count", index)
        AppApi.getInstance()
            .addRequestUseCacheFirst(
                getApplication(),
                request,
                "/goods/recommend/info",
                isLoading,
                index == 1,
                index > 1,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        var goodsListBean: GoodsListBean =
                            MyGson.getInstance()
                                .getGson()
                                .fromJson(data, GoodsListBean::class.java) as GoodsListBean
                        // Each page's bean replaces the previous LiveData value, so merging pages
                        // is left to the observer.
                        goodsData.postValue(goodsListBean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        DToast.toast(resultMsg)
                        goodsData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        goodsData.postValue(null)
                    }
                })
    }
}
