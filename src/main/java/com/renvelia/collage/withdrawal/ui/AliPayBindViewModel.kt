/*
 * Connects the Alipay screens to AliPayBiz and the network layer. getCode and aliPayBind pass the
 * application context and their arguments straight to AliPayBiz, and nothing is returned to the
 * caller. getAliInfo sends a GET request through AppApi and publishes the parsed account data, or
 * null on either failure callback, through aliMutableLiveData.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.AliUserInfoBean
import com.renvelia.collage.withdrawal.biz.AliPayBiz
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class AliPayBindViewModel(
    application: Application
) : BaseViewModelImpl(application) {
    //支付宝用户数据
    val aliMutableLiveData = MutableLiveData<AliUserInfoBean>()

    /**
     * @dw 获取验证码
     */
    fun getCode() {
        AliPayBiz.getCode(getApplication())
    }

    /**
     * @dw 绑定支付宝信息
     */
    fun aliPayBind(
        accountNum: String,
        accountName: String,
        captcha: String,
        verifySign: String
    ) {
        AliPayBiz.aliPayBind(
            getApplication(),
            accountNum,
            accountName,
            captcha,
            verifySign
        )
    }

    //获取支付宝用户信息
    fun getAliInfo() {
        val url = "https://service.example/income/account/alipay/isBind"
        // The request is built here and then queued through AppApi together with the matching path
        // string. The trailing true is passed to addRequest unchanged.
        val request = NoHttp.createStringRequest(url, RequestMethod.GET)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/income/account/alipay/isBind",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    // The body in data is parsed with Gson into AliUserInfoBean through a
                    // TypeToken. postValue lets this callback run on any thread.
                    val aliinfo: AliUserInfoBean = MyGson.getInstance().gson.fromJson<AliUserInfoBean>(
                        data,
                        object : TypeToken<AliUserInfoBean>() {}.type
                    )
                    aliMutableLiveData.postValue(aliinfo)
                }

                // Both failure paths post null, so observers must read null as "no account info"
                // rather than wait for another value.
                override fun onFailed(what: Int, response: Response<String>) {
                    aliMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    aliMutableLiveData.postValue(null)
                }
            },
            true,
        )
    }
}
