/*
 * Sends three withdrawal-password requests through AppApi as NoHttp string requests, each
 * registered under its relative path. Each request reports its outcome on its own LiveData:
 * requestMobileCode on codeLiveData, requestCheckPassword on secretLiveData and
 * requestUpdatePassword on resultLiveData. Responses are parsed as JSON in which "code" 0 means
 * success. Values are published with postValue, so callbacks may arrive off the main thread.
 * Failures and errors are shown as toasts.
 */
package com.renvelia.collage.business.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response
import org.json.JSONObject

class ChangePasswordVM(application: Application) : BaseViewModelImpl(application) {

    /**
     * Receives true only when the response code is 0, and false on a non-zero code, a failure or
     * an error.
     */
    val codeLiveData = MutableLiveData<Boolean>()
    /**
     * Receives a value only on success; on failure observers get nothing and only a toast appears.
     */
    val secretLiveData = MutableLiveData<String>()
    /**
     * Only ever receives true; ChangePasswordActivity finishes when it does.
     */
    val resultLiveData = MutableLiveData<Boolean>()


    fun requestMobileCode(){
        val url = "/income/account/security/yzm"
        val request: Request<String> = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET)
        request.add("type",2)
        AppApi.getInstance()
            .addRequest(getApplication(), request, url, object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    // Non-JSON data or a missing "code" makes org.json throw here, and no LiveData
                    // value is posted.
                    val jsonObject = JSONObject(data)
                    val code = jsonObject.getInt("code")
                    codeLiveData.postValue(code == 0)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    codeLiveData.postValue(false)
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                    codeLiveData.postValue(false)
                }

            }, true)
    }

    fun requestCheckPassword(password: String,yzm: String){
        val url = "/income/account/security/check"
        val request: Request<String> = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET)
        request.add("passWord",password)
        request.add("yzm",yzm)
        AppApi.getInstance()
            .addRequest(getApplication(), request, url, object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val jsonObject = JSONObject(data)
                    // The "data" object is read before the code is checked, so both must be
                    // present for either branch to run.
                    val objectData = jsonObject.getJSONObject("data")
                    val code = jsonObject.getInt("code")
                    if (code == 0){
                        val secret = objectData.getString("secret")
                        secretLiveData.postValue(secret)
                    }else{
                        // On a non-zero code the server message is toasted and secretLiveData
                        // keeps its earlier value.
                        DToast.toast(messge)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                }

            }, true)
    }

    fun requestUpdatePassword(password: String,secret: String){
        val url = "/income/account/security/update"
        val request: Request<String> = NoHttp.createStringRequest("https://api.example" + url, RequestMethod.GET)
        request.add("passWord",password)
        // The secret is sent under the parameter name "code".
        request.add("code",secret)
        AppApi.getInstance()
            .addRequest(getApplication(), request, url, object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val jsonObject = JSONObject(data)
                    val objectData = jsonObject.getJSONObject("data")
                    val code = jsonObject.getInt("code")
                    if (code == 0){
                        val result = objectData.getString("result")
                        // Posts success before toasting the server's "result" text; a non-zero
                        // code only toasts, so the screen stays open.
                        resultLiveData.postValue(true)
                        DToast.toast(result)
                    }else{
                        DToast.toast(messge)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    // Failure and error paths post nothing, leaving the calling screen open for
                    // another try.
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                }

            }, true)
    }

}
