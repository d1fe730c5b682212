/*
 * Sends the account number and name as POST form fields to the Alipay check endpoint through
 * AppApi. On success the response data is parsed with the shared Gson instance into
 * AliPayVerifyBean and posted to aliPayBeanMutableLiveData, which AliPayVerifyActivity observes.
 * onFailed does nothing and onError only shows a toast, so on those paths the LiveData gets no new
 * value and the activity sees nothing.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.AliPayVerifyBean
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class AliPayVerifyViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Written with postValue from the network callback, so observers receive the value on the main
     * thread.
     */
    val aliPayBeanMutableLiveData: MutableLiveData<AliPayVerifyBean> = MutableLiveData()
    fun aliPayCheck(accountNum: String, accountName: String) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.example" + "/income/account/alipay/check",
            RequestMethod.POST
        )
        // check (accountNum, accountName)
        request.add("accountNum", accountNum)
        request.add("accountName", accountName)
        // The endpoint path is passed again here next to the full URL in the request.
        AppApi.getInstance().addRequest(
            getApplication<Application>(), request, "/income/account/alipay/check",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {

                    val aliPayVerifyBean =
                        MyGson.getInstance().gson.fromJson(data, AliPayVerifyBean::class.java)
                    // postValue is used rather than setValue, so this works even if the callback
                    // runs off the main thread.
                    aliPayBeanMutableLiveData.postValue(aliPayVerifyBean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                }
            },
            true
        )

    }


}
