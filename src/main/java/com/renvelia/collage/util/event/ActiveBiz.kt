/*
 * Fetches activity info with a once-per-day cache kept in shared preferences. getActiveData first
 * reads a stored day and the stored JSON. If the day is today and the JSON parses, it sets the
 * LiveData without a request. Otherwise it sends a POST through AppApi. On success it saves
 * today's date with the raw reply, so later calls on the same day skip the network. Failures set
 * the LiveData to null.
 */
package com.renvelia.collage.util.event

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

import java.text.SimpleDateFormat
import java.util.Date

object ActiveBiz {


    /*活跃上报*/
    fun activeReport(context: Context, itemId: Int, goodsId: String) {
        val url = "https://api.example" + "/active/report"
        val loader = NoHttp.createStringRequest(
            url, RequestMethod.POST
        )
        loader.add("itemId",itemId)
        loader.add("goodsId",goodsId)

    }

    /*获取活跃数据*/
    fun getActiveData(context: Context, activeInfo: MutableLiveData<ActiveInfoBean>) {

        val lastDate  = SPUtil.getString("sp_user_active_time")
        // Both the stored day and today are reduced to yyyy-MM-dd text and parsed back, so the
        // comparison ignores the time of day.
        val sf  = SimpleDateFormat("yyyy-MM-dd")
        // Data cached today is reused instead of requesting again
        if (!NullUtil.isNull(lastDate)) {
            val lastDay = sf.parse(lastDate)
            // Formatting and reparsing turns any time today into midnight of that day, so it
            // equals the parsed stored day.
            val currentDay  = sf.parse(sf.format(Date()))
            if (currentDay == lastDay) {
                val bean = SPUtil.beanFromJson("sp_user_active_data", ActiveInfoBean::class.java)
                // When the cached JSON is missing or does not parse, control falls through to the
                // network request.
                if(bean!=null) {
                    // setValue must be called on the main thread, so this method must be called
                    // there too.
                    activeInfo.value  = bean
                    return
                }
            }
        }


        val url = "https://api.example" + "/active/info"
        val loader = NoHttp.createStringRequest(
            url, RequestMethod.POST
        )
        AppApi.getInstance().addRequest(context, loader, "/active/info", object : HttpListener<String> {
            override fun onSucceed(message: String, result: String) {
                val bean = MyGson.getInstance().gson.fromJson(result, ActiveInfoBean::class.java)
                SPUtil.putString("sp_user_active_time",sf.format(Date()))
                // The raw reply is cached even when parsing it gave null. The next same-day call
                // then finds a null bean and requests again.
                SPUtil.putString("sp_user_active_data", result)
                activeInfo.value = bean;
            }

            override fun onFailed(what: Int, response: Response<String>) {
                // Null replaces any earlier value, so observers must handle null.
                activeInfo.value = null;
            }

            override fun onError(resultCode: String, message: String) {
                activeInfo.value = null;
            }

        }, false)
    }
}
