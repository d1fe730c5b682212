/*
 * Fetches income trend data for one combination of income type, platform, month and statistic, and
 * publishes the parsed TrendBean through LiveData. The request goes through AppApi's cache-first
 * path, and every callback posts a value, so observers always get an answer to each call.
 */
package com.renvelia.collage.income.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class IncomePagerViewModel constructor(application: Application) :
    BaseViewModelImpl(application) {

    val trendBeanMutableLiveData: MutableLiveData<TrendBean> =
        MutableLiveData()

    /**
     * 获取趋势
     */
    fun getIncomeTrend(
        onlyNet: Boolean,
        incomeId: Int,
        platformId: Int,
        monthId: Int,
        statisId: Int
    ) {
        val request: Request<String> =
            NoHttp.createStringRequest(
                "https://api.example" + "/income/trend",
                RequestMethod.GET
            )
        // The four ids are added as parameters of the GET request.
        request.add("incomeId", incomeId)
        request.add("platformId", platformId)
        request.add("monthId", monthId)
        request.add("statisId", statisId)
        AppApi.getInstance().addRequestUseCacheFirst<String>(
            getApplication(), request,
            "/income/trend", false, true, true,
            object : HttpListener<String> {
                // Success parses the raw body into TrendBean and posts it; postValue lets this
                // callback run off the main thread.
                override fun onSucceed(messge: String, data: String) {
                    val trendBean = MyGson.getInstance().gson.fromJson(
                        data,
                        TrendBean::class.java
                    )
                    trendBeanMutableLiveData.postValue(trendBean)
                }

                // Failure and error both post null, so observers must treat null as a trend that
                // could not be loaded.
                override fun onFailed(what: Int, response: Response<String>) {
                    trendBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    trendBeanMutableLiveData.postValue(null)
                }
            })
    }

}
