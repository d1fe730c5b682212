/*
 * Sends two POST requests through AppApi. getCode sends the mobile number to the code endpoint
 * and, on success, broadcasts true on PHONE_CODE_SUCCESS through LiveEventBus rather than a
 * LiveData field. bindPhone sends the mobile number and code, parses a successful response into
 * UpgradeBean and posts it to upgradeBeanMutableLiveData. On failure or error it posts null, so
 * BindPhoneActivity always gets an emission but only acts on one that carries a user.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.user.UpgradeBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class BindPhoneViewModel (application: Application) : BaseViewModelImpl(application) {
    /**
     * Nullable so that the failure paths can post null as a "no result" emission.
     */
    val upgradeBeanMutableLiveData: MutableLiveData<UpgradeBean?> = MutableLiveData()
    fun getCode(mobile: String?) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.example/user/login/myzm",
            RequestMethod.POST
        )
        request.add("mobile", mobile)
        AppApi.getInstance().addRequest(
            getApplication<Application>(), request, "/user/login/myzm",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    // The event carries no data beyond true. Every observer of this tag reacts,
                    // including BindPhoneActivity, which starts its countdown.
                    LiveEventBus.get().with(
                        BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean::class.java
                    ).post(true)
                }

                // Failures send no event, so no countdown starts; the error is shown as a toast.
                override fun onFailed(what: Int, response: Response<String>) {
                    // Shows the exception message if there is one, otherwise the exception's
                    // toString, which gives "null" when there is no exception.
                    DToast.toast(response.exception?.message ?: response.exception.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                }
            },
            true
        )

    }

    fun bindPhone(mobile: String?, msgCode: String?) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.example/user/login/mbind",
            RequestMethod.POST
        )
        request.add("mobile", mobile)
        // The SMS code is sent under the form key "yzm".
        request.add("yzm", msgCode)
        AppApi.getInstance().addRequest(
            getApplication<Application>(), request, "/user/login/mbind",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {

                    val upgradeBean =
                        MyGson.getInstance().gson.fromJson(data, UpgradeBean::class.java)
                    // postValue lets this run from the network callback. Observers get the latest
                    // value on the main thread.
                    upgradeBeanMutableLiveData.postValue(upgradeBean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    // Posts null without a toast, unlike onError, which shows the message first.
                    upgradeBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                    upgradeBeanMutableLiveData.postValue(null)
                }
            },
            true
        )
    }
}
