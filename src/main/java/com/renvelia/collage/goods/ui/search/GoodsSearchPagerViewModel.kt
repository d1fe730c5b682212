/*
 * Runs the search screen's network calls through AppApi and publishes each result on LiveData by
 * postValue. The hot-goods page and the keyword list go through addRequestUseCacheFirst, while the
 * two search calls use addRequest with a caller-chosen loading flag. Every onFailed and onError
 * path posts null, and onError also toasts the server message, so observers treat null as "nothing
 * to show". Both search methods repack results into a GoodsListBean with code 0 and post to the
 * same goodsListBeanLiveData, so one observer receives whichever search was called.
 */
package com.renvelia.collage.goods.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.bean.goods.HotTypeBean
import com.renvelia.collage.base.bean.goods.NewGoodListBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class GoodsSearchPagerViewModel(application: Application) :
    BaseViewModelImpl(
        application
    ) {

    /**
     * Receives null when the body cannot be parsed or its data field is null, not only on request
     * failure.
     */
    val hotTypeBeanMutableLiveData: MutableLiveData<HotTypeBean> =
        MutableLiveData(); // 热心搜索词返回
    /**
     * Shared by getGoodsList and getDyGoodsList; null here covers failures and also a page with an
     * empty or missing list.
     */
    val goodsListBeanLiveData: MutableLiveData<GoodsListBean> = MutableLiveData(); // 商品列表
    /**
     * Holds the raw results list from getGoodsHotAllNet; an empty list is posted as is, unlike the
     * search methods.
     */
    val goodsBeanLiveData: MutableLiveData<List<GoodsBean>> =
        MutableLiveData<List<GoodsBean>>()

    /**
     * Page size is fixed at 6; only type and pageNum vary per call.
     */
    fun getGoodsHotAllNet(type: String, pageNum: Int) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.shop.example/goods/hot/page",
            RequestMethod.GET
        )
        request.add("type", type)
        request.add("pageNum", pageNum)
        request.add("pageSize", 6)
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(), request, "/goods/hot/page", false,
            true,
            true,
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val homeGoodListBean = MyGson.getInstance().gson.fromJson(
                        data,
                        NewGoodListBean::class.java
                    )
                    // The null-checked chain posts null if the bean, data, page or results is
                    // missing.
                    goodsBeanLiveData.postValue(homeGoodListBean?.data?.page?.results)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    goodsBeanLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsBeanLiveData.postValue(null)
                }
            }
        )
    }


    /**
     * platformId is sent unchanged as the only query parameter.
     */
    fun getKeyWords(platformId: Int) {
        val request: Request<String> =
            NoHttp.createStringRequest(
                "https://api.shop.example/goods/search/keywords",
                RequestMethod.GET
            )
        request.add("platformId", platformId)
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(), request, "/goods/search/keywords", false,
            true,
            true,
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val hotTypeBean: HotTypeBean? = MyGson.getInstance().gson.fromJson(
                        data,
                        object : TypeToken<HotTypeBean?>() {}.type
                    )
                    // Collapses both "no body" and "body without data" into the same null that the
                    // failure callbacks post.
                    if (hotTypeBean == null || hotTypeBean.data == null) {
                        hotTypeBeanMutableLiveData.postValue(null)
                    } else {
                        hotTypeBeanMutableLiveData.postValue(hotTypeBean)
                    }
                }

                // A toast is shown here and null is posted, as in onFailed.
                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    hotTypeBeanMutableLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    hotTypeBeanMutableLiveData.postValue(null)
                }
            }
        )
    }


    /**
     * pageSize, sort and order go out unchanged; listId is only used for one platform, see below.
     */
    fun getGoodsList(
        type: Int,
        keyword: String?,
        isCoupon: Int,
        pageNum: Int,
        pageSize: Int,
        sort: Int,
        order: Int,
        listId: String,
        showLoading: Boolean
    ) {
        val request: Request<String> =
            NoHttp.createStringRequest(
                "https://api.shop.example/goods/page/by/keyword",
                RequestMethod.GET
            )
        // Only when type equals GoodsPlatform.PDD is listId sent; for any other type the argument
        // is ignored.
        if (type == GoodsPlatform.PDD) {
            request.add("listId", listId)
        }
        request.add("type", type)
        request.add("keyword", keyword)
        request.add("isCoupon", isCoupon)
        request.add("pageNum", pageNum)
        request.add("pageSize", pageSize)
        request.add("sort", sort)
        request.add("order", order)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/goods/page/by/keyword",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val homeGoodListBean = MyGson.getInstance().gson.fromJson(
                        data,
                        NewGoodListBean::class.java
                    )
                    val homeGoodsBeans: MutableList<GoodsBean>? =
                        homeGoodListBean?.data?.page?.results
                    // Read from the response page and stored on the result so observers can get
                    // it; it is null if any level of the chain is null.
                    val listId = homeGoodListBean?.data?.page?.listId

                    val goodsListBean = GoodsListBean()
                    // The code is set to 0 locally, whatever the server returned, so observers see
                    // a success code on every non-null value.
                    goodsListBean.setCode(0)

                    val goodsDataBean = GoodsListBean.GoodsDataBean()
                    goodsDataBean.setList(homeGoodsBeans)
                    goodsListBean.setData(goodsDataBean)
                    goodsListBean.setListId(listId);
                    // A null or empty list posts null, so a page with no results and a failed
                    // request look alike to observers.
                    if (NullUtil.isEmpty(homeGoodsBeans)) {
                        goodsListBeanLiveData.postValue(null)
                    } else {
                        goodsListBeanLiveData.postValue(goodsListBean)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsListBeanLiveData.postValue(null)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    goodsListBeanLiveData.postValue(null)
                }
            },
            showLoading
        )
    }

    /**
     * Sends keyword as "title", sort as "searchType" and order as "sortType"; there is no type or
     * listId parameter.
     */
    fun getDyGoodsList(
        keyword: String?,
        pageNum: Int,
        pageSize: Int,
        sort: Int,
        order: Int,
        showLoading: Boolean
    ) {
        val request: Request<String> =
            NoHttp.createStringRequest(
                "https://api.shop.example/goods/dy/goods/search",
                RequestMethod.GET
            )
        request.add("title", keyword)
        request.add("pageNum", pageNum)
        request.add("pageSize", pageSize)
        request.add("searchType", sort)
        request.add("sortType", order)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/goods/dy/goods/search",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val homeGoodListBean = MyGson.getInstance().gson.fromJson(
                        data,
                        NewGoodListBean::class.java
                    )
                    val homeGoodsBeans: MutableList<GoodsBean>? =
                        homeGoodListBean?.data?.page?.results

                    // Same repacking as getGoodsList, but no listId is set, so the posted bean
                    // keeps whatever listId GoodsListBean has by default.
                    val goodsListBean = GoodsListBean()
                    goodsListBean.setCode(0)

                    val goodsDataBean = GoodsListBean.GoodsDataBean()
                    goodsDataBean.setList(homeGoodsBeans)
                    goodsListBean.setData(goodsDataBean)
                    // As in getGoodsList, an empty or null result list is posted as null.
                    if (NullUtil.isEmpty(homeGoodsBeans)) {
                        goodsListBeanLiveData.postValue(null)
                    } else {
                        goodsListBeanLiveData.postValue(goodsListBean)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsListBeanLiveData.postValue(null)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    goodsListBeanLiveData.postValue(null)
                }
            },
            showLoading
        )
    }
}
