/*
 * Loads one page of collected goods from the server and publishes it through two LiveData streams:
 * the page object and its result list. Connectivity is checked first; when offline, a PageBean
 * carrying STATUS_NET_ERROR is posted instead of sending a request, so observers can tell
 * "offline" apart from a failed request, which posts null. On error or failure both streams get
 * null, and only the error path shows a toast.
 */
package com.renvelia.collage.business.collect

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.CollectGoodsBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.NewGoodListBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class CollectionPagerViewModel(application: Application) : BaseViewModelImpl(application) {
    val collectGoodsBean = MutableLiveData<CollectGoodsBean>()
    /**
     * Receives the parsed page, a bean marked STATUS_NET_ERROR when offline, or null on failure.
     */
    val newCollectGoodsBean = MutableLiveData<NewGoodListBean.PageBean>()

    /**
     * Carries the results of the same page; it stays untouched in the offline case.
     */
    val goodsBeanLiveData = MutableLiveData<List<GoodsBean>>()

    /**
     * pageNumber and pageSize are sent as pageNum and pageSize; loading is passed as the last
     * addRequest argument.
     */
    fun getNewMyCollection(type: Int, pageNumber: Int, pageSize: Int, loading: Boolean) {
        // Returns early without a request, so goodsBeanLiveData gets no new value here.
        if (!NetUtil.isNetWorkConnected(getApplication<Application>())) {
            val bean = NewGoodListBean.PageBean()
            bean.status = BaseBean.STATUS_NET_ERROR
            newCollectGoodsBean.postValue(bean)
            return
        }
        val request = NoHttp.createStringRequest("https://api.shop.example/goods/collect/page", RequestMethod.GET)
        request.add("type", type)
        request.add("pageNum", pageNumber)
        request.add("pageSize", pageSize)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/goods/collect/page", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                // The safe-call chain means a null body, missing data or missing page all post
                // null rather than throwing.
                val goodListBean = MyGson.getInstance().gson.fromJson<NewGoodListBean>(data, object : TypeToken<NewGoodListBean?>() {}.type)
                val page = goodListBean?.data?.page
                newCollectGoodsBean.postValue(page)
                // The page is posted before its results; both come from the same parsed response.
                goodsBeanLiveData.postValue(page?.results)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                newCollectGoodsBean.postValue(null)
                goodsBeanLiveData.postValue(null)
                DToast.toast(resultMsg)
            }
            override fun onFailed(what: Int, response: Response<String>) {
                newCollectGoodsBean.postValue(null)
                goodsBeanLiveData.postValue(null)
            }
        }, loading)
    }
}
