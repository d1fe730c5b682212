/*
 * Loads the data for the "mine" screen from several HTTP endpoints and exposes each result through
 * its own LiveData field for the screen to observe. Each fetch method builds a NoHttp GET string
 * request and hands it, with the URL path and a listener, to AppApi.addRequestUseCacheFirst. On
 * success the JSON body is parsed with the shared Gson instance and posted. On failure most fields
 * receive null, while the icon and income fields receive a bean marked failed or error with a
 * message. The methods share no state besides their own LiveData fields and can be called in any
 * order.
 */
package com.renvelia.collage.business.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.bean.banner.BannerBean
import com.renvelia.collage.base.bean.icon.IconBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.business.money.bean.IncomeBean
import com.renvelia.collage.business.user.bean.SettleConfigBean
import com.renvelia.collage.business.user.bean.SettleInfo
import com.renvelia.collage.business.user.bean.TaskStateBean
import com.renvelia.collage.constant.BannerPlace
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.event.ActiveBiz
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class MineViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Values are set with postValue, so listener callbacks may post from any thread; if several
     * posts arrive before the main thread dispatches, observers see only the latest one.
     */
    val iconBeanMutableLiveData: MutableLiveData<IconBean> = MutableLiveData()
    val activeInfo: MutableLiveData<ActiveInfoBean> = MutableLiveData()
    val incomeBeanMutableLiveData: MutableLiveData<IncomeBean> = MutableLiveData()
    /**
     * The four nullable fields from here down receive null when their request fails or errors, so
     * observers must treat null as no data rather than reading a status from it.
     */
    val taskBeanMutableLiveData: MutableLiveData<TaskStateBean?> = MutableLiveData()
    val bannerListLiveData: MutableLiveData<BannerBean?> = MutableLiveData()
    val settleConfigData: MutableLiveData<SettleConfigBean?> = MutableLiveData()
    val settleInfo: MutableLiveData<SettleInfo?> = MutableLiveData()

    /**
     * 获取banner
     */
    fun getBannerList(isOnlyNet: Boolean) {
        // The path is reused as the third argument to AppApi, so editing it here changes both the
        // requested URL and that argument.
        val urlPath = "/system/banner/list"
        val request: Request<String> = NoHttp.createStringRequest(
            "https://api.collage.example" + urlPath,
            RequestMethod.GET
        )
        // Selects which banner placement the server returns, using the BannerPlace.MINE constant.
        request.add("placeId", BannerPlace.MINE)
        // isOnlyNet is forwarded unchanged as the sixth argument; this call and getIconList pass
        // an extra 24 before the listener, which the income, task and settle methods leave out and
        // so reach a different overload.
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            urlPath,
            false,
            true,
            isOnlyNet,
            24,
            object : HttpListener<String?> {
                override fun onSucceed(message: String?, data: String) {
                    val bannerBean = MyGson.getInstance().gson.fromJson(
                        data,
                        BannerBean::class.java
                    )
                    // The safe call skips marking when Gson yields null, in which case null is
                    // posted, the same value observers get on failure.
                    bannerBean?.status = BaseBean.STATUS_SUCCESS
                    bannerListLiveData.postValue(bannerBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    // Failure and error both post null, so observers cannot tell them apart from
                    // each other or from a null parse result.
                    bannerListLiveData.postValue(null)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    bannerListLiveData.postValue(null)
                }
            })
    }

    fun getIconList() {
        val url = "https://api.collage.example/system/icon/info"
        val request: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        // placeId here is a fixed string rather than a BannerPlace constant.
        request.add("placeId", "1")
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/system/icon/info",
            true,
            true,
            false,
            24,
            object : HttpListener<String?> {
                override fun onSucceed(msg: String?, jsonObject: String) {
                    val iconBean = MyGson.getInstance()
                        .gson.fromJson(jsonObject, IconBean::class.java)
                    iconBean?.status = BaseBean.STATUS_SUCCESS
                    if (iconBean != null) {
                        // Each icon group's list is replaced with a filtered copy; a group whose
                        // icons are null stays null.
                        iconBean.data?.forEach {
                            it.icons = it.icons?.filter {
                                // Shopkeepers keep every icon; isShopKeeper is asked once per
                                // icon, so its answer at parse time decides what is posted.
                                if (UserInfoUtil.isShopKeeper()) {
                                    return@filter true
                                }
                                // For other users the three named entries are dropped by exact
                                // name match; for example a group of four icons that includes 我的小店
                                // ends with three. The inner it is the icon, shadowing the outer
                                // group.
                                return@filter !(it.name == "我的客户" || it.name == "我的顾客" || it.name == "我的小店")
                            }
                        }
                    }
                    iconBeanMutableLiveData.postValue(iconBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    // Failures are posted as a fresh bean rather than null so observers can branch
                    // on status: STATUS_FAILED here with the raw response, STATUS_ERROR below with
                    // resultMsg.
                    val errorBean = IconBean()
                    errorBean.status = BaseBean.STATUS_FAILED
                    errorBean.setErrorMsg(response)
                    iconBeanMutableLiveData.postValue(errorBean)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    val errorBean = IconBean()
                    errorBean.status = BaseBean.STATUS_ERROR
                    errorBean.setErrorMsg(resultMsg)
                    iconBeanMutableLiveData.postValue(errorBean)
                }
            })
    }

    fun getActiveData() {
        // Fetching is delegated to ActiveBiz, which receives activeInfo, so this class never sets
        // that field itself.
        ActiveBiz.getActiveData(getApplication(), activeInfo)
    }

    fun getIncome() {
        val url = "https://api.collage.example/income/info/v2" // 请求地址
        val request: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        // Same pattern as the banner request, but with no extra 24 argument and no query
        // parameters.
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/income/info/v2",
            false,
            true,
            false,
            object : HttpListener<String?> {
                override fun onSucceed(msg: String?, jsonObject: String) {
                    val incomeBean = MyGson.getInstance().gson.fromJson(
                        jsonObject,
                        IncomeBean::class.java
                    )
                    // Failures below post an IncomeBean with STATUS_FAILED or STATUS_ERROR,
                    // mirroring the icon handling, so this field never receives null from an error
                    // path.
                    incomeBean?.status = BaseBean.STATUS_SUCCESS
                    incomeBeanMutableLiveData.postValue(incomeBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    val errorBean = IncomeBean()
                    errorBean.status = BaseBean.STATUS_FAILED
                    errorBean.setErrorMsg(response)
                    incomeBeanMutableLiveData.postValue(errorBean)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    val errorBean = IncomeBean()
                    errorBean.status = BaseBean.STATUS_ERROR
                    errorBean.setErrorMsg(resultMsg)
                    incomeBeanMutableLiveData.postValue(errorBean)
                }
            })
    }


    fun getUserTaskState(show:Boolean) {
        val url = "https://api.collage.example/dtask/state" // 请求地址
        val request: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        // show is forwarded unchanged as the fourth argument, the slot getIconList fills with true
        // and the other methods with false.
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/dtask/state",
            show,
            true,
            false,
            object : HttpListener<String?> {
                override fun onSucceed(msg: String?, jsonObject: String) {
                    val taskStateBean = MyGson.getInstance().gson.fromJson(
                        jsonObject,
                        TaskStateBean::class.java
                    )
                    // Unlike the banner, icon and income handlers, no status is set on the parsed
                    // bean before posting; the same holds for both settle methods below.
                    taskBeanMutableLiveData.postValue(taskStateBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    taskBeanMutableLiveData.postValue(null)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    taskBeanMutableLiveData.postValue(null)
                }
            })
    }

    fun getSettleConfig() {
        val url = "https://api.collage.example/income/daily/settleConfig"// 请求地址
        val request: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        // Same request shape as getIncome; the parsed result goes to settleConfigData, and both
        // failure and error post null.
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/income/daily/settleConfig",
            false,
            true,
            false,
            object : HttpListener<String?> {
                override fun onSucceed(msg: String?, jsonObject: String) {
                    var settleConfigBean = MyGson.getInstance().gson.fromJson(
                        jsonObject,
                        SettleConfigBean::class.java
                    )
                    settleConfigData.postValue(settleConfigBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    settleConfigData.postValue(null)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    settleConfigData.postValue(null)
                }
            })
    }

    fun getSettleInfoFile() {
        val url = "https://api.collage.example/income/stay/settle/info"// 请求地址
        val request: Request<String> = NoHttp.createStringRequest(url, RequestMethod.GET)
        // Same shape again for the settle info endpoint, posting the parsed SettleInfo to
        // settleInfo or null on failure and error.
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/income/stay/settle/info",
            false,
            true,
            false,
            object : HttpListener<String?> {
                override fun onSucceed(msg: String?, jsonObject: String) {
                    var settleInfoBean = MyGson.getInstance().gson.fromJson(
                        jsonObject,
                        SettleInfo::class.java
                    )
                    settleInfo.postValue(settleInfoBean)
                }

                override fun onFailed(what: Int, response: Response<String?>) {
                    settleInfo.postValue(null)
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    settleInfo.postValue(null)
                }
            })
    }

}
