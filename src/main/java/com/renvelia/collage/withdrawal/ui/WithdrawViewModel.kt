/*
 * Sends four requests to the shop API through NoHttp and AppApi, each on its own method. Each
 * successful body is parsed with Gson and posted to that method's LiveData. Balance, banner and
 * user-info requests post null on either kind of failure, so their observers must handle null.
 * Withdrawal requests instead always post a WithDrawResultBean whose status tells success, error
 * or failure apart. postValue lets these callbacks deliver results from any thread.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.banner.BannerBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.BalanceBean
import com.renvelia.collage.withdrawal.bean.EditUserBean
import com.renvelia.collage.withdrawal.bean.WithDrawResultBean
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class WithdrawViewModel(application: Application) : BaseViewModelImpl(application) {

    /**
     * Each LiveData is written only by its matching request method below.
     */
    val balanceBeanMutableLiveData = MutableLiveData<BalanceBean>()
    val withDrawResultBeanMutableLiveData = MutableLiveData<WithDrawResultBean>()
    val bannerList = MutableLiveData<BannerBean>()
    val editUserBeanMutableLiveData = MutableLiveData<EditUserBean>()

    fun getBalanceData(accountId: Int) {
        // POST with accountId. The final false passed to addRequest is the same flag that
        // getWithDraw derives from its isLoading argument.
        val request = NoHttp.createStringRequest("https://api.shop.example" + "/income/account/cashout/info", RequestMethod.POST)
        request.add("accountId", accountId)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/income/account/cashout/info", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                // Gson returns null for an empty body, so even onSucceed can post null here.
                val balanceBean: BalanceBean? = MyGson.getInstance().getGson().fromJson(data, BalanceBean::class.java)
                balanceBeanMutableLiveData.postValue(balanceBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                balanceBeanMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                balanceBeanMutableLiveData.postValue(null)
            }

        }, false)
    }

    fun getBannerList(placeId: Int) {
        // GET with placeId. Both failure callbacks post null to bannerList.
        val request = NoHttp.createStringRequest("https://api.shop.example" + "/system/banner/list", RequestMethod.GET)
        request.add("placeId", placeId)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/system/banner/list", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                val bannerBean: BannerBean? = MyGson.getInstance().getGson().fromJson(data, BannerBean::class.java)
                bannerList.postValue(bannerBean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                bannerList.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                bannerList.postValue(null)
            }

        }, false)
    }

    /**
     * Sends a cash-out for the given channel and amount. The isLoading Int becomes addRequest's
     * Boolean: 0 gives false, and any other value (1, 2 and so on) gives true.
     */
    fun getWithDraw(accountId: Int, channelId: Int, accountName: String, money: Int, passWord: String, isLoading: Int) {
        val request = NoHttp.createStringRequest("https://api.shop.example/income/account/cashout", RequestMethod.POST)
        request.add("accountId", accountId)
        request.add("channelId", channelId)
        request.add("accountName", accountName)
        request.add("money", money)
        request.add("passWord", passWord)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/income/account/cashout", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val witeLDrawResult: WithDrawResultBean? = MyGson.getInstance().getGson().fromJson(data, WithDrawResultBean::class.java)
                // The status is forced to success so observers can tell this result from the error
                // beans built below. A null parse result is posted as null, with no status set.
                witeLDrawResult?.status = BaseBean.STATUS_SUCCESS
                withDrawResultBeanMutableLiveData.postValue(witeLDrawResult)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                val witeLDrawResult = WithDrawResultBean()
                // Carries the server's result message so the screen can show why the cash-out was
                // refused.
                witeLDrawResult.status = BaseBean.STATUS_ERROR
                witeLDrawResult.errorMsg = resultMsg
                withDrawResultBeanMutableLiveData.postValue(witeLDrawResult)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                val witeLDrawResult = WithDrawResultBean()
                witeLDrawResult.status = BaseBean.STATUS_FAILED
                // Here the error text comes from the NoHttp response itself, because there is no
                // server message to use.
                witeLDrawResult.setErrorMsg(response)
                withDrawResultBeanMutableLiveData.postValue(witeLDrawResult)
            }

        }, (isLoading != 0))
    }

    fun getUserInfo() {
        // GET with no parameters. The TypeToken parse below gives the same result type as the
        // class-based calls above.
        val request = NoHttp.createStringRequest("https://api.shop.example/user/info/data", RequestMethod.GET)
        AppApi.getInstance().addRequest(getApplication<Application>(), request, "/user/info/data", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                val editUserBean: EditUserBean = MyGson.getInstance().getGson().fromJson(data, object : TypeToken<EditUserBean>() {}.type)
                editUserBeanMutableLiveData?.let { it.postValue(editUserBean) }

            }

            override fun onFailed(what: Int, response: Response<String>) {
                editUserBeanMutableLiveData?.let { it.postValue(null) }
            }

            override fun onError(resultCode: String, messge: String) {
                editUserBeanMutableLiveData?.let { it.postValue(null) }
            }

        }, false)
    }
}
