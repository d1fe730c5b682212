/*
 * Fetches the account list and the payment-password status from the server for AccountActivity.
 * getAccountData goes through the cache-first request helper and publishes the parsed AccountBean,
 * or null on any failure, to a LiveData the activity observes. getAccountSecurityQuery instead
 * hands the server's boolean to a callback, and on failure it only shows a toast without calling
 * that callback.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.AccountBean
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response
import org.json.JSONObject

class AccountViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Written from network callbacks with postValue, so updates reach observers on the main
     * thread. A null value means the request failed, which the activity shows as the no-data view.
     */
    val accountBean: MutableLiveData<AccountBean> = MutableLiveData()

    fun accountData(): MutableLiveData<AccountBean> {
        return accountBean
    }

    fun getAccountData(loadingShow: Boolean, onlyNet: Boolean) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.example" + "/income/account/info", RequestMethod.GET
        )
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/income/account/info",
            loadingShow,
            true,
            true,
            object : HttpListener<String> {
                override fun onSucceed(messge: String?, data: String?) {
                    // Gson parses the whole response body into AccountBean; a null data string
                    // yields a null bean, which the activity treats the same as a failure.
                    accountData().postValue(MyGson.getInstance()
                        .getGson().fromJson(data, AccountBean::class.java))
                }

                // Both failure paths post null, so the activity's observer still runs and resets
                // the refresh layout instead of leaving it spinning.
                override fun onFailed(what: Int, response: Response<String>) {
                    accountData().postValue(null)
                }

                override fun onError(resultCode: String?, messge: String?) {
                    accountData().postValue(null)
                }
            })
    }

    /**
     * The callback runs only on success; on failure or error it is never invoked, so the caller's
     * label update or withdraw step simply does not happen.
     */
    fun getAccountSecurityQuery(call: (Boolean) -> Unit) {
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.example" + "/income/account/security/query",
            RequestMethod.GET
        )
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/income/account/security/query",
            object : HttpListener<String> {
                override fun onSucceed(messge: String?, data: String?) {
                    // Expects a body whose data object holds a boolean flag; JSONObject,
                    // getJSONObject and getBoolean throw JSONException if the body, the object or
                    // the key is missing or of the wrong type.
                    val jsonObjectData = JSONObject(data).getJSONObject("data")
                    val flag = jsonObjectData.getBoolean("flag")
                    call.invoke(flag)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    // On failure the callback is skipped and only the response text is toasted, so
                    // the caller gets no result at all.
                    DToast.toast(response.toString())
                }

                override fun onError(resultCode: String?, messge: String?) {
                    DToast.toast(messge)
                }
            },
            false
        )

    }
}
