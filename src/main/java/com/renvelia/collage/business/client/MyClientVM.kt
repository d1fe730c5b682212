/*
 * Sends the customer-screen requests through AppApi and reports each result through its own
 * MutableLiveData. Every query builds a NoHttp GET string request, adds query parameters, and
 * passes the URL path again as a separate argument to addRequest. Success parses the response with
 * MyGson, or with JSONObject for the remark change, and posts the nested list or object. Failure
 * and error post null, or an empty string for the remark, and error also shows resultMsg in a
 * toast. postValue can be called from any thread, so the callbacks need no thread switch.
 */
package com.renvelia.collage.business.client

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.ClientBuyGood
import com.renvelia.collage.base.bean.ClientIncomeBean
import com.renvelia.collage.base.bean.ClientVisit
import com.renvelia.collage.base.bean.MyClientList
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response
import org.json.JSONObject

class MyClientVM(application: Application) : BaseViewModelImpl(application) {

    /**
     * Each LiveData below is written by exactly one query method; null means the request failed or
     * the response lacked that part.
     */
    val myClientListLiveData = MutableLiveData<List<MyClientList.MyClient>>()
    val footerPointLiveData = MutableLiveData<List<ClientVisit.Data>>()
    val buyListLiveData = MutableLiveData<List<ClientBuyGood.Good>>()
    val clientIncomeLiveData = MutableLiveData<ClientIncomeBean.TradeBean>()
    //修改顾客备注返回结果
    val changeResultLiveData = MutableLiveData<String>()

    //修改顾客备注
    fun changeClientRemark(uid: String, remark: String) {
        val request = NoHttp.createStringRequest("https://api.example/user/yxx/update/remark", RequestMethod.GET)
        request.add("uid", uid)
        request.add("remark", remark)
        AppApi.getInstance().addRequest(getApplication(), request, "/user/yxx/update/remark", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                if (!NullUtil.isNull(data)) {
                    // Expects a data object with a result string. The remark counts as changed
                    // only when result equals the fixed confirmation text.
                    val str = JSONObject(data).getJSONObject("data").getString("result")
                    if ("修改成功" == str) {
                        changeResultLiveData.postValue(remark)
                        return
                    }
                }
                // Reached when data is null or empty, or when result differs from the confirmation
                // text.
                changeResultLiveData.postValue("")
            }

            override fun onFailed(what: Int, response: Response<String>) {
                changeResultLiveData.postValue("")
            }

            override fun onError(resultCode: String, resultMsg: String) {
                DToast.toast(resultMsg)
                changeResultLiveData.postValue("")
            }
        }, true)
    }

    //访客和购买列表
    fun queryMyClientBuyGoods(uid: String, role: String, pageNum: Int) {
        val request = NoHttp.createStringRequest("https://api.example/user/yxx/buy/goods", RequestMethod.GET)
        request.add("uid", uid)
        request.add("role", role)
        request.add("pageNum", pageNum)
        AppApi.getInstance().addRequest(getApplication(), request, "/user/yxx/buy/goods", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val clientBuyGood: ClientBuyGood? = MyGson.getInstance().gson.fromJson(data, ClientBuyGood::class.java)
                // Posts only the nested list; a missing data or list field posts null, the same as
                // a failure.
                buyListLiveData.postValue(clientBuyGood?.data?.list)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                buyListLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                DToast.toast(resultMsg)
                buyListLiveData.postValue(null)
            }
        }, true)
    }

    //client足迹
    fun queryMyClientVisit(userId: String, pageSize: Int, pageNum: Int) {
        val request = NoHttp.createStringRequest("https://goods.example/yxx-goods/app/visit/public/get", RequestMethod.GET)
        request.add("userId", userId)
        request.add("pageSize", pageSize)
        request.add("pageNum", pageNum)
        AppApi.getInstance().addRequest(getApplication(), request, "/yxx-goods/app/visit/public/get", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val clientVisit: ClientVisit? = MyGson.getInstance().gson.fromJson(data, ClientVisit::class.java)
                footerPointLiveData.postValue(clientVisit?.data)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                footerPointLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                DToast.toast(resultMsg)
                footerPointLiveData.postValue(null)
            }
        }, true)
    }

    //我的顾客列表
    fun queryMyClientList(sort: String, order: String, pageNum: Int) {
        val request = NoHttp.createStringRequest("https://api.example/user/yxx/customerList", RequestMethod.GET)
        // The caller's pageNum is sent under the parameter name count, not pageNum.
        request.add("count", pageNum)
        request.add("sort", sort)
        request.add("order", order)
        AppApi.getInstance().addRequest(getApplication(), request, "/user/yxx/customerList", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val myClientList: MyClientList? = MyGson.getInstance().gson.fromJson(data, MyClientList::class.java)
                myClientListLiveData.postValue(myClientList?.data?.list)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                myClientListLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                DToast.toast(resultMsg)
                myClientListLiveData.postValue(null)
            }
        }, true)
    }

    /**
     * Takes no parameters and fills clientIncomeLiveData, which MyClientActivity reads for its
     * summary figures.
     */
    fun queryMyClientIncome() {
        val request = NoHttp.createStringRequest("https://api.example/user/yxx/customer", RequestMethod.GET)
        AppApi.getInstance().addRequest(getApplication(), request, "/user/yxx/customer", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val clientIncomeBean: ClientIncomeBean? = MyGson.getInstance().gson.fromJson(data, ClientIncomeBean::class.java)
                // Only the trade part of data is posted; other parts of the response are dropped.
                clientIncomeLiveData.postValue(clientIncomeBean?.data?.trade)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                clientIncomeLiveData.postValue(null)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                DToast.toast(resultMsg)
                clientIncomeLiveData.postValue(null)
            }
        }, false)
    }
}
