/*
 * Sends two shop requests through AppApi and reports each outcome through its own LiveData.
 * queryGoodList sends a paged GET and posts the parsed page, or null on any failure.
 * deleteGoodList sends a POST with an id string and posts true or false. Results use postValue, so
 * callbacks may come from any thread, and observers see only the latest value if several arrive
 * close together.
 */
package com.renvelia.collage.business.shop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.ShopGoodsPage
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class MyShopVM(application: Application) : BaseViewModelImpl(application) {

    /**
     * Latest page of goods, or null after a failed query or a response without data or page;
     * observers must handle null.
     */
    var goodsBeanLiveData: MutableLiveData<ShopGoodsPage.Page> = MutableLiveData()
    /**
     * Result of the latest batch delete: true only when onSucceed ran.
     */
    var batchDelLiveData: MutableLiveData<Boolean> = MutableLiveData()


    fun queryGoodList(pageNum: Int, pageSize: Int) {
        var request = NoHttp.createStringRequest(
            "https://shop.example/goods/star/mall/page", RequestMethod.GET
        )
        // Both paging values are sent unchanged; no range check is made here.
        request.add("pageNum", pageNum)
        request.add("pageSize", pageSize)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/goods/star/mall/page", object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    // The safe-call chain turns a null parse result, or a missing data or page
                    // field, into a posted null rather than an exception.
                    val page: ShopGoodsPage? = MyGson.getInstance().gson.fromJson(
                        data,
                        ShopGoodsPage::class.java
                    )
                    goodsBeanLiveData.postValue(page?.data?.page)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsBeanLiveData.postValue(null)
                }

                // Shows the server message first, then posts the same null as a transport failure,
                // so observers cannot tell the two apart.
                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    goodsBeanLiveData.postValue(null)
                }
            },
            true
        )
    }

    /**
     * ids goes as one string parameter, so how several ids are joined is up to the caller.
     */
    fun deleteGoodList(ids: String) {
        var request: Request<String> = NoHttp.createStringRequest(
            "https://shop.example/goods/star/mall/batch/delete", RequestMethod.POST
        )
        request.add("ids",ids)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/goods/star/mall/batch/delete", object : HttpListener<String> {
                // message and data are ignored; any success counts as deleted.
                override fun onSucceed(message: String, data: String) {
                    batchDelLiveData.postValue(true)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    batchDelLiveData.postValue(false)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                    batchDelLiveData.postValue(false)
                }
            },
            true
        )
    }

}
