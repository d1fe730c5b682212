/*
 * Fetches one page of theme goods over HTTP and turns every outcome into a GoodsListBean posted to
 * recommendGoodsList, so the observing screen handles success, failure and error in one place.
 * Successful replies are parsed with Gson and marked as a success. Failures and errors instead
 * produce a new bean carrying a status and a message.
 */
package com.renvelia.collage.goods.ui.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class CommonGoodsListViewModel(application: Application) : BaseViewModelImpl(application) {

    val recommendGoodsList: MutableLiveData<GoodsListBean> = MutableLiveData()


    /**
     * count carries the page number from the activity and is sent as the count query value. The
     * two flags after showLoading follow from it: page 1 gives true and false, and page 3 gives
     * false and true.
     */
    fun getRecommendGoodsList(count: Int, themeId: String?, showLoading: Boolean) {
        val request: Request<String> = NoHttp.createStringRequest("https://api.shop.example/goods/theme/goods/list", RequestMethod.GET)
        request.add("count", count)
        request.add("themeId", themeId)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(), request, "/goods/theme/goods/list", showLoading, count == 1, count > 1, 24,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        // If parsing yields null, null is posted, and the activity treats that
                        // like an empty page.
                        val bean: GoodsListBean? = MyGson.getInstance().gson.fromJson(data, GoodsListBean::class.java)
                        bean?.let {
                            it.status = BaseBean.STATUS_SUCCESS
                        }
                        // postValue can be called off the main thread. If several values are
                        // posted before the main thread runs, observers receive only the last one.
                        recommendGoodsList.postValue(bean)
                    }

                    override fun onFailed(what: Int, response: Response<String?>) {
                        val exception = GoodsListBean()
                        exception.status = BaseBean.STATUS_FAILED
                        exception.setErrorMsg(response)
                        recommendGoodsList.postValue(exception)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        val exception = GoodsListBean()
                        exception.status = BaseBean.STATUS_ERROR
                        exception.setErrorMsg(resultMsg)
                        recommendGoodsList.postValue(exception)
                    }
                }
        )
    }
}
