/*
 * Fetches the link data for an activity type with a GET request through AppApi and passes the
 * parsed PinDuoDuoAuthBean, or null on any error, to the caller's callback.
 */
package com.renvelia.collage.business.activity

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class PddLoadPageVM(application: Application) : BaseViewModelImpl(application) {


    fun requestData(type: String, function: (bean: PinDuoDuoAuthBean?) -> Unit) {
        val request =
            NoHttp.createStringRequest("https://api.collage.example/activity/pdd/link/app", RequestMethod.GET)
        request.add("type", type)
        AppApi.getInstance()
            .addRequest(getApplication<Application>(), request, "/activity/pdd/link/app", object : HttpListener<String> {
                // data is the response body text, parsed directly into the bean and handed on.
                override fun onSucceed(message: String, data: String) {
                    val bean = MyGson.getInstance().gson.fromJson(data, PinDuoDuoAuthBean::class.java)
                    function(bean)
                }

                // Server-reported errors return null and also show the server's message.
                override fun onError(resultCode: String, resultMsg: String) {
                    function(null)
                    DToast.toast(resultMsg)
                }

                // Request failures return null without a toast, leaving any message to the caller.
                override fun onFailed(what: Int, response: Response<String>) {
                    function(null)
                }
            }, true)
    }


}
