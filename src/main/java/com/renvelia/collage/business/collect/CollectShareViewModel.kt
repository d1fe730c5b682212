/*
 * Converts a share parameter into a short link and fetches mini-program share data for collected
 * goods, publishing each result through LiveData for the UI to observe. Both requests go through
 * AppApi with an HttpListener callback. On success the response is parsed and posted; on error or
 * failure null is posted, so observers read null as "no result". Only the error path also shows
 * the server message as a toast.
 */
package com.renvelia.collage.business.collect

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.CollectXcxShareBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

import org.json.JSONObject

class CollectShareViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Holds the finished link plus the isAuto flag; null means the request failed, the JSON could
     * not be parsed or the response had no data object.
     */
    var shortLiveData = MutableLiveData<ConvertData>()
    var shareXcxLiveData = MutableLiveData<CollectXcxShareBean>()

    /**
     * The result is defaultParam with the returned short value appended, e.g. "abc" + "x1" gives
     * "abcx1"; isAuto is passed through unchanged so the observer can tell which caller started
     * the conversion.
     */
    fun collectShareUrlCover(defaultParam: String, parameter: String, isAuto: Boolean) {
        val request = NoHttp.createStringRequest("https://api.shop.example/goods/url/convert", RequestMethod.GET)
        request.add("param", parameter)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication<Application>(), request, "/goods/url/convert", true, false, false, object : HttpListener<String> {
            override fun onSucceed(message: String?, response: String?) {
                try {
                    val obj = JSONObject(response)
                    val data = obj.optJSONObject("data")
                    // optString returns a non-null string even for a missing key, so s is null
                    // only when the data object itself is absent.
                    val s = data?.optString("short")
                    shortLiveData.postValue(if (s == null) null else ConvertData(defaultParam+s, isAuto))
                } catch (e: Exception) {
                    e.printStackTrace()
                    shortLiveData.postValue(null)
                }
            }

            override fun onError(resultCode: String?, resultMsg: String?) {
                shortLiveData.postValue(null)
                DToast.toast(resultMsg)
            }
            // Transport-level failure: posts null but shows no toast, unlike onError.
            override fun onFailed(what: Int, response: Response<String>?) {
                shortLiveData.postValue(null)
            }
        })
    }

    /**
     * Maps the known GoodsPlatform constants to short codes; any other value, including unknown
     * ones, falls through to "pdd".
     */
    fun getPlatformName(type: Int): String {
        return when (type) {
            GoodsPlatform.TAOBAO -> "tb"
            GoodsPlatform.WPH -> "wph"
            GoodsPlatform.JD -> "jd"
            GoodsPlatform.SUNING -> "sn"
            else -> "pdd"
        }
    }
    /**
     * Sends type, isLock and the goods list JSON as query parameters and posts the parsed
     * CollectXcxShareBean, or null on any failure.
     */
    fun collectShareXcxInfo(type: Int, isLock: Int, goodsListJson: String) {
        val request = NoHttp.createStringRequest("https://api.shop.example/goods/min/choose/collect/share", RequestMethod.GET)
        request.add("type", type)
        request.add("isLock", isLock)
        request.add("goodsListJson", goodsListJson)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/goods/min/choose/collect/share", object : HttpListener<String> {
            override fun onSucceed(message: String?, response: String?) {
                // A Gson parse exception is caught and becomes a null bean, so observers get the
                // same signal as a failed request.
                val bean = try { MyGson.getInstance().gson.fromJson(response, CollectXcxShareBean::class.java) } catch (e: Exception) { e.printStackTrace(); null }
                shareXcxLiveData.postValue(bean)
            }

            override fun onError(resultCode: String?, resultMsg: String?) {
                shareXcxLiveData.postValue(null)
                DToast.toast(resultMsg)
            }
            override fun onFailed(what: Int, response: Response<String>?) {
                shareXcxLiveData.postValue(null)
            }
        },false)
    }
    /**
     * The payload posted to shortLiveData: the full link and whether the conversion was automatic.
     */
    class ConvertData(var parameter: String?, var isAuto: Boolean)
}
