/*
 * Holds two password-setup requests, each a GET sent through AppApi whose outcome is published as
 * a Boolean on its own LiveData. requestMobileCode reports to codeLiveData and requestSetPassword
 * reports to passwordLiveData. Each listener posts true only when the JSON body's "code" field is
 * 0, and posts false from onFailed and onError. postValue is used because these callbacks may run
 * off the main thread, and observers receive the value later on the main thread. The code enforces
 * no order between the two calls; the caller supplies the yzm value to requestSetPassword.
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

class PasswordSettingVM(application: Application) : BaseViewModelImpl(application) {
    /**
     * Gets true only when the yzm request answers with code 0, for example code 1 posts false.
     */
    val codeLiveData = MutableLiveData<Boolean>();
    val passwordLiveData = MutableLiveData<Boolean>();

    /**
     * The request is registered with AppApi under the path string, which matches the suffix of the
     * full URL.
     */
    fun requestMobileCode() {
        val api =
            "https://api.example" + "/income/account/security/yzm"
        val request: Request<String> =
            NoHttp.createStringRequest(api, RequestMethod.GET)
        // type is always sent as 1.
        request.add("type", 1);
        AppApi.getInstance().addRequest(
            getApplication<Application>(),
            request,
            "/income/account/security/yzm",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    // The body is parsed as JSON, and only code 0 maps to true.
                    val jsonObject = JSONObject(data)
                    val code = jsonObject.getInt("code");
                    codeLiveData.postValue(code == 0)
                }

                // This is a failure without a parsed body, so false is posted and the Response's
                // toString is passed to DToast.
                override fun onFailed(what: Int, response: Response<String>) {
                    codeLiveData.postValue(false);
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                    codeLiveData.postValue(false);
                }
            },
            true
        )
    }

    /**
     * password and yzm are added unchanged as parameters of a GET request, and the outcome is
     * posted to passwordLiveData.
     */
    fun requestSetPassword(password: String, yzm: String) {
        val api =
            "https://api.example" + "/income/account/security/add"
        val request: Request<String> =
            NoHttp.createStringRequest(api, RequestMethod.GET)
        request.add("passWord", password);
        request.add("yzm", yzm)
        AppApi.getInstance().addRequest(
            getApplication<Application>(),
            request,
            "/income/account/security/add",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    val jsonObject = JSONObject(data);
                    // getJSONObject and getString throw JSONException when "data" or "result" is
                    // absent, and then nothing is posted or toasted from this callback.
                    val dataObject = jsonObject.getJSONObject("data");
                    val code = jsonObject.getInt("code");
                    val result = dataObject.getString("result");

                    passwordLiveData.postValue(code == 0);
                    // The server's result text is shown whatever the code value is.
                    DToast.toast(result);
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    passwordLiveData.postValue(false);
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String, messge: String) {
                    DToast.toast(messge)
                    passwordLiveData.postValue(false);
                }
            },
            true
        )
    }

}
