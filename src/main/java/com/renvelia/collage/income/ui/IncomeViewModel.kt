/*
 * Loads the income summary through AppApi's cache-first request and exposes it to IncomeActivity
 * as a LiveData of IncomeTotalBean. A parsed bean is posted on success and null on failure or
 * error.
 */
package com.renvelia.collage.income.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.income.bean.IncomeTotalBean
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class IncomeViewModel constructor(application: Application) :
    BaseViewModelImpl(application) {

    /**
     * Posted from the HTTP callbacks and able to carry null, so observers must null-check it.
     */
    val incomeTotalBeanMutableLiveData: MutableLiveData<IncomeTotalBean> =
        MutableLiveData()

    /**
     * 获取总收入
     */
    fun getIncomeTotal() {
        val request: Request<String> =
            NoHttp.createStringRequest(
                "https://api.example" + "/income/total",
                RequestMethod.GET
            )
        // Takes the same cache-first path as the trend request, with the endpoint path passed
        // again next to the request; this request carries no parameters.
        AppApi.getInstance().addRequestUseCacheFirst<String>(
            getApplication(), request,
            "/income/total", false, true, false,
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val incomeTotalBean = MyGson.getInstance().gson.fromJson(
                        data,
                        IncomeTotalBean::class.java
                    )
                    incomeTotalBeanMutableLiveData.postValue(incomeTotalBean)
                }

                // IncomeActivity's observer reads this null through safe calls and builds no tabs.
                override fun onFailed(what: Int, response: Response<String>) {
                    incomeTotalBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    incomeTotalBeanMutableLiveData.postValue(null)
                }
            })
    }

}
