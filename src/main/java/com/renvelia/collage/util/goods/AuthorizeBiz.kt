/*
 * Checks and starts account authorization for two sides, Pdd and TB, through GET requests sent
 * with AppApi. The check methods turn each reply into a Boolean, store it in SPUtil under
 * "sp_user_auth_pdd_bool" or "sp_user_auth_taobao_bool", and pass it with the caller's tag and
 * platform, unchanged, to an optional callback. The dialog methods show a prompt that cannot be
 * cancelled, and its confirm button fetches an authorization URL. The Pdd URL goes to RouterUtil.
 * The TB URL goes through gotoTBAuthPage and getTaobaoAuthUrl to AlibcTrade.openByUrl.
 * checkTBAuthState and getTaobaoAuthUrl call the same endpoint but read different fields of its
 * reply.
 */
package com.renvelia.collage.util.goods

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.kongzue.dialog.v3.CustomDialog
import com.renvelia.collage.base.R
import com.renvelia.collage.base.bean.goods.CheckRecordsBean
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean
import com.renvelia.collage.base.bean.goods.taobao.auth.TaobaoAuthBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.util.view.TextHelper
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.renvelia.libmvvmframe.utils.gson.StringUtils
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

/**
 * 授权业务类
 */
object AuthorizeBiz {
    /**
     * 检测拼多多是否授权
     */
    fun checkPddAuthState(
        context: Context?, tag: String, platform: Int,
        callback: ((String, Int, Boolean) -> Unit)?
    ) {
        val request =
            NoHttp.createStringRequest("https://api.example/goods/check/records", RequestMethod.GET)
        AppApi.getInstance().addRequest(
            context, request, "/goods/check/records",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    // The reply body is parsed into CheckRecordsBean. A null bean and a bean whose
                    // data is null are both treated as not bound.
                    val checkRecordsBean =
                        MyGson.getInstance().gson.fromJson(data, CheckRecordsBean::class.java)
                    if (checkRecordsBean?.data == null) {
                        SPUtil.putBoolean("sp_user_auth_pdd_bool", false)
                        callback?.invoke(tag, platform, false)
                    } else if (checkRecordsBean.data != null) {
                        // Only bind == 1 counts as bound. For example, bind 0 or a null bind
                        // writes false and calls back with false.
                        if (checkRecordsBean.data?.bind == 1) {
                            SPUtil.putBoolean("sp_user_auth_pdd_bool", true)
                            callback?.invoke(tag, platform, true)
                        } else {
                            SPUtil.putBoolean("sp_user_auth_pdd_bool", false)
                            callback?.invoke(tag, platform, false)
                        }
                    }
                }

                // Every path in this method, both success branches, onError and onFailed, writes
                // the flag before the callback runs, so the cached value always matches the last
                // result.
                override fun onError(resultCode: String, resultMsg: String) {
                    SPUtil.putBoolean("sp_user_auth_pdd_bool", false)
                    callback?.invoke(tag, platform, false)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    SPUtil.putBoolean("sp_user_auth_pdd_bool", false)
                    callback?.invoke(tag, platform, false)
                }
            },
            false
        )
    }

    /**
     * 获取拼多多授权网址并跳转到授权页
     */
    fun getPinDuoDuoAuthUrl(context: Context?) {
        // Sends the fixed type 115 and hands the returned URL to RouterUtil's toPinDuoDuoAuth. On
        // any failure the three-argument overload only shows a DToast message, so no navigation
        // happens.
        getPinDuoDuoAuthUrl(context, 115) { RouterUtil.getInstance().toPinDuoDuoAuth(it) }
    }

    /**
     * 获取拼多多授权网址
     */
    fun getPinDuoDuoAuthUrl(context: Context?, type: Int, callback: (url: String) -> Unit) {
        val request = NoHttp.createStringRequest(
            "https://api.example/activity/pdd/link/app",
            RequestMethod.GET
        )
        // The caller's type goes out as the query parameter "type", so each type can return a
        // different link.
        request.add("type", type)
        AppApi.getInstance().addRequest(
            context, request, "/activity/pdd/link/app",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val pinDuoDuoAuthBean =
                        MyGson.getInstance().gson.fromJson(data, PinDuoDuoAuthBean::class.java)
                    // A missing bean or missing data ends with DToast.dataError and the callback
                    // is not invoked. Callers get no signal on any failure path.
                    if (pinDuoDuoAuthBean?.data == null) {
                        DToast.dataError()
                    } else {
                        // The URL is passed on as received, with no check for an empty value.
                        val url = pinDuoDuoAuthBean.data.url
                        callback.invoke(url)
                    }
                }

                // Server-side errors show the server's own message instead of the generic data
                // error.
                override fun onError(resultCode: String, resultMsg: String) {
                    DToast.toast(resultMsg)
                }

                // Transport failures show a generic data error and never invoke the callback.
                override fun onFailed(what: Int, response: Response<String>) {
                    DToast.dataError()
                }
            }, true
        )
    }

    //region拼多多授权
    /**
     * 显示拼多多未授权弹窗
     */
    fun showPinDuoDuoAuthDialog(context: Context?) {
        // The context is wrapped by AppManager before the dialog is built. setCancelable(false) at
        // the end means only the two buttons close it.
        CustomDialog.build(
            AppManager.getInstance().wrap(
                context
            ), R.layout.base_goods_pingduoduo_unauth_dialog
        ) { dialog, view ->
            val tvMessage = view.findViewById<TextView>(R.id.child_content)
            // With a null context both strings fall back to "", so the dialog still builds and
            // shows an empty message.
            val tips = context?.getString(R.string.str_pdd_auth_tip) ?: ""
            val string = context?.getString(R.string.str_pdd_auth_tip_sub) ?: ""
            // Builds the message from tips, passing the sub-string in a one-element list together
            // with two colours, gray_6 first and then color_red_2.
            val spannableStrBuild =
                TextHelper.getSubColorString(
                    tips, arrayListOf<String>(string),
                    ContextCompat.getColor(view.context, R.color.gray_6),
                    ContextCompat.getColor(view.context, R.color.color_red_2)
                )
            tvMessage.setText(spannableStrBuild)
            val positiveButton = view.findViewById<TextView>(R.id.confirm_button)
            positiveButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The dialog is dismissed only while it is still shown. The link is requested
                    // whether or not it was dismissed.
                    if (dialog != null && dialog.isShow) {
                        dialog.doDismiss()
                    }
                    // Calls the one-argument overload, so the type is 115 and the result goes to
                    // RouterUtil.
                    getPinDuoDuoAuthUrl(context)
                }
            })
            val negativeButton = view.findViewById<TextView>(R.id.cancel_btn)
            negativeButton.setOnClickListener { v ->
                if (dialog != null && dialog.isShow) {
                    dialog.doDismiss()
                }
            }
        }.setCancelable(false).show()
    }
    //endregion

    //region 检测淘宝授权
    /**
     * 检测淘宝是否授权
     */
    fun checkTBAuthState(
        context: Context?,
        tag: String,
        platform: Int,
        callback: ((String?, Int, Boolean) -> Unit)?
    ) {
        // The endpoint is the same one getTaobaoAuthUrl uses. Here the reply's code decides the
        // result, not its data.
        DLog.d("检查是否授权淘宝")
        val request = NoHttp.createStringRequest(
            "https://api.example/goods/authorize/address",
            RequestMethod.GET
        )
        AppApi.getInstance().addRequest(
            context, request, "/goods/authorize/address",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val taobaoAuthBean =
                        MyGson.getInstance().gson.fromJson(data, TaobaoAuthBean::class.java)
                    // A body that cannot be parsed into a bean counts as not authorized and is
                    // stored as false.
                    if (taobaoAuthBean == null) {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", false)
                        callback?.invoke(tag, platform, false)
                        return
                    }
                    // Only code 8911 counts as authorized. For example, code 0 stores false and
                    // calls back with false.
                    if (taobaoAuthBean.code == 8911) {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", true)
                        callback?.invoke(tag, platform, true)
                    } else {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", false)
                        callback?.invoke(tag, platform, false)
                    }
                }

                // Error replies can also mean authorized. resultCode "8911" parses to 8911, stores
                // true and calls back with true.
                override fun onError(resultCode: String, resultMsg: String) {
                    val taobaoAuthBean = TaobaoAuthBean()
                    taobaoAuthBean.code = StringUtils.toInt(resultCode)!!
                    if (taobaoAuthBean.code == 8911) {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", true)
                        callback?.invoke(tag, platform, true)
                    } else {
                        // Any other error code calls back with false but does not write the flag.
                        // For example, "500" leaves the last stored value in place.
                        callback?.invoke(tag, platform, false)
                    }
                }

                // A transport failure also leaves the stored flag untouched and only reports
                // false.
                override fun onFailed(what: Int, response: Response<String>) {
                    callback?.invoke(tag, platform, false)
                }
            }, false
        )
    }

    /**
     * 显示淘宝未授权弹窗
     */
    fun showTaobaoAuthDialog(context: Context?) {
        CustomDialog.build(
            AppManager.getInstance().wrap(context),
            R.layout.base_goods_taobao_unauth_dialog
        )
        { dialog, view ->
            val contentTv = view.findViewById<TextView>(R.id.child_content)
            val tips = context?.getString(R.string.str_tb_auth_tip) ?: ""
            // Reuses the same highlighted sub-string resource, str_pdd_auth_tip_sub, as the Pdd
            // dialog, with the same two colours.
            val string = context?.getString(R.string.str_pdd_auth_tip_sub) ?: ""
            contentTv.setText(TextHelper.getSubColorString(tips, arrayListOf<String>(string), ContextCompat.getColor(view.context, R.color.gray_6), ContextCompat.getColor(view.context, R.color.color_red_2)))
            val positiveButton = view.findViewById<View>(R.id.confirm_button)
            positiveButton.setOnClickListener {
                if (dialog != null && dialog.isShow) {
                    dialog.doDismiss()
                }
                // The dialog is closed first, then the TB URL is fetched and opened.
                gotoTBAuthPage(context)
            }
            val negativeButton = view.findViewById<View>(R.id.cancel_btn)
            negativeButton.setOnClickListener { v ->
                if (dialog != null && dialog.isShow) {
                    dialog.doDismiss()
                }
            }
        }.setCancelable(false).show()
    }

    /**
     * 跳转到淘宝授权页
     */
    fun gotoTBAuthPage(context: Context?) {
        // The callback value has three shapes. It is null for missing data or transport failure,
        // the raw resultCode string from onError, or the URL string from a successful reply.
        getTaobaoAuthUrl(context, object : GoodsBiz.GoodsCallBack {
            override fun onBack(urlOrResultCode: Any?) {
                if (urlOrResultCode == null) {
                    DToast.dataError()
                } else if ("8911" == urlOrResultCode) {
                    DToast.toast("用户已授权")
                } else if (urlOrResultCode is String) {
                    try {
                        DLog.d("打开淘宝落地页：shareUrl = $urlOrResultCode")
                        // The page opens as Native with client type "taobao" and a proxy WebView.
                        // When native opening fails, the fail mode AlibcNativeFailModeJumpDOWNLOAD
                        // applies. The back URL is the one given to setBackUrl.
                        val showParams = AlibcShowParams()
                        showParams.setOpenType(OpenType.Native)
                        showParams.setBackUrl("wshw://back_from_third?from=TB")
                        showParams.setClientType("taobao")
                        showParams.setProxyWebview(true)
                        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD)
                        // The taoke parameters are built from empty strings, with an empty pid and
                        // an empty extras map.
                        val enableTrackTrade = AlibcTaokeParams("", "", "")
                        enableTrackTrade.setPid("")
                        enableTrackTrade.setExtraParams(HashMap())
                        val data = HashMap<String, String>()
                        // The wrapped context is cast to Activity. Any exception raised in this
                        // block, including from that cast, is caught below and shown as the
                        // app-missing message.
                        AlibcTrade.openByUrl(
                            AppManager.getInstance().wrap(context) as Activity?,
                            "trade",
                            urlOrResultCode,
                            null,
                            WebViewClient(),
                            WebChromeClient(),
                            showParams,
                            enableTrackTrade,
                            data,
                            object : AlibcTradeCallback {
                                // Trade results are only logged. Nothing updates the stored
                                // authorization flag after the page returns.
                                override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                                    DLog.d("onTradeSuccess")
                                }

                                // A failure reported by the SDK is only logged with its code and
                                // message. The user sees no toast here.
                                override fun onFailure(code: Int, s: String) {
                                    DLog.e("百川失败：code = $code, msg = $s")
                                }
                            })
                    } catch (e: Exception) {
                        Log.d("TAG", "百川==" + e.message)
                        e.printStackTrace()
                        DToast.toast("未安装淘宝App，或淘宝App版本过低")
                    }
                } else {
                    // Covers callback values that are neither null nor a String.
                    DToast.dataError()
                }
            }
        })
    }

    /**
     * 获取淘宝授权地址
     */
    fun getTaobaoAuthUrl(context: Context?, goodsCallBack: GoodsBiz.GoodsCallBack) {
        // Uses the same endpoint as checkTBAuthState, but this method forwards data.url instead of
        // comparing the code.
        val request =
            NoHttp.createStringRequest("https://api.example/goods/authorize/address", RequestMethod.GET)
        AppApi.getInstance().addRequest(
            context, request, "/goods/authorize/address",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val taobaoAuthBean =
                        MyGson.getInstance().gson.fromJson(data, TaobaoAuthBean::class.java)
                    // When the body has no data, goodsCallBack receives null.
                    if (taobaoAuthBean?.data != null) {
                        val url = taobaoAuthBean.data.url
                        goodsCallBack.onBack(url)
                    } else {
                        goodsCallBack.onBack(null)
                    }
                }

                // The raw resultCode string is forwarded unparsed. gotoTBAuthPage compares it with
                // the string "8911".
                override fun onError(resultCode: String, resultMsg: String) {
                    goodsCallBack.onBack(resultCode)
                }

                // A transport failure reports null, which gotoTBAuthPage turns into a generic data
                // error.
                override fun onFailed(what: Int, response: Response<String>) {
                    goodsCallBack.onBack(null)
                }
            }, true
        )
    }
    //endregion
}
