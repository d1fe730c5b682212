/*
 * Fetches one page of activity goods with a GET request that goes through AppApi's cache-first
 * call, and publishes the result through goodsBeanLiveData. On success the JSON is parsed, each
 * bean gets a couponPrice taken from its coupon text, and the list is posted. Failure and error
 * both post null, so the observer treats them as an empty result.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class WsGoodsVM(application: Application) : BaseViewModelImpl(application) {


    /**
     * Written with postValue from the HTTP callbacks, so it can be set off the main thread.
     */
    val goodsBeanLiveData= MutableLiveData<List<GoodsBean>>()

    /**
     * 分页获取会场商品列表，优先使用缓存
     */
    fun getGoodsList( id: String, cid: String, pageNum: Int, pageSize: Int, sortName: Int, orderType: Int, showLoading: Boolean, isOnlyNet: Boolean,){
        val url = "https://api.example/activity/conference/goods/list"
        val stringRequest: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        stringRequest.setConnectTimeout(30000)
        stringRequest.setReadTimeout(30000) // 设置超时时间
        stringRequest.add("id", id)
        stringRequest.add("cid", cid)
        stringRequest.add("pageNum", pageNum)
        stringRequest.add("pageSize", pageSize)
        stringRequest.add("sort", sortName)
        stringRequest.add("order", orderType)
        // The key holds none of the query parameters, so it is the same for every page and sort
        // order.
        val cacheKey = "/activity/conference/goods/list"
        // isOnlyNet is false only for the first load. Refresh, load-more and sorting pass true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(),stringRequest,cacheKey,showLoading,
            true, isOnlyNet, 24, object : HttpListener<String> {
                override fun onSucceed(message: String, data: String ) {
                    val goodsListBean: GoodsListBean? = MyGson.getInstance().gson.fromJson(data, GoodsListBean::class.java)
                    // When the body or its data is null, nothing is posted and the observer is not
                    // notified.
                    if (goodsListBean != null && goodsListBean.data != null) {
                        if (goodsListBean.data!!.list != null) {
                            for (goodsBean in goodsListBean.data!!.list!!) {
                                try {
                                    val coupon = goodsBean.coupon
                                    // For example, "10元券" becomes "10". A bean whose coupon can't
                                    // be read is caught here and keeps its couponPrice.
                                    goodsBean.couponPrice =coupon.replace("元券", "")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // This can post null when the data has no list, which the pager treats as
                        // empty.
                        goodsBeanLiveData.postValue(
                            goodsListBean.data!!.list
                        )
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsBeanLiveData.postValue(null)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    // Shows the server message before posting null.
                    DToast.toast(resultMsg)
                    goodsBeanLiveData.postValue(null)
                }

            })
    }

}
