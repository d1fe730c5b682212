/*
 * Sends the two POST requests for linking an Alipay account through AppApi: getCode asks for a
 * captcha, and aliPayBind submits the account number, name, captcha and verifySign. Neither method
 * returns a result to its caller. On success, each posts true on a LiveEventBus channel,
 * ALIPAY_CODE_SUCCESS or ALIPAY_BIND_SUCCESS, so screens must observe those tags. Server errors
 * are shown as a toast of the message.
 */
package com.renvelia.collage.withdrawal.biz

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

object AliPayBiz {


    fun getCode(context: Context) {
        val request = NoHttp.createStringRequest("https://api.example" + "/income/account/alipay/captcha", RequestMethod.POST)

        AppApi.getInstance().addRequest(context, request, "/income/account/alipay/captcha", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {

                // The response data string is ignored, so observers only learn that the request
                // succeeded.
                LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_CODE_SUCCESS, Boolean::class.java).post(true)

            }

            override fun onError(resultCode: String, messge: String) {
                DToast.toast(messge)
            }

            // Transport failures show the error as a toast; no event is posted.
            override fun onFailed(what: Int, response: Response<String>) {
                // If the exception has no message, its toString is shown instead, which reads
                // "null" when there is no exception at all.
                DToast.toast(response.exception?.message ?: response.exception.toString())
            }

        }, true)

    }


    fun aliPayBind(context: Context, accountNum: String, accountName: String, captcha: String, verifySign: String) {
        val request = NoHttp.createStringRequest("https://api.example" + "/income/account/alipay/bind", RequestMethod.POST)

        request.add("accountNum", accountNum)//支付宝账号
        request.add("accountName", accountName)//支付宝姓名
        request.add("captcha", captcha)//验证码
        request.add("verifySign", verifySign)//请求验证码时返回的字段

        AppApi.getInstance().addRequest(context, request, "/income/account/alipay/bind", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.java).post(true)

            }

            override fun onError(resultCode: String, messge: String) {

                DToast.toast(messge)

            }

            // Transport failures end here with no toast and no event posted.
            override fun onFailed(what: Int, response: Response<String>) {

            }

        }, true)

    }
}
