/*
 * Shows an activity landing screen built from a ParamBean passed in the intent, then fetches a
 * PinDuoDuoAuthBean from PddLoadPageVM keyed by the activity type. initParam fills the fields that
 * initView and initData read, and a missing ParamBean or a null or zero type ends the screen
 * through finishAndRetry. The fetched response is cached in bean and reused by the main button and
 * share handlers, each of which makes a fresh request when the cached value lacks the field it
 * needs. jumpType decides whether the main button opens a web view, another app by scheme, or a
 * mini program page.
 */
package com.renvelia.collage.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.ShareIconBean
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean
import com.renvelia.collage.base.bean.intent.ParamBean
import com.renvelia.collage.constant.MiniAppConfig
import com.renvelia.collage.databinding.ActivityPddLoadPageBinding
import com.renvelia.collage.listener.ResultListener
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.OpenOtherApp
import com.renvelia.collage.util.dialog.WaitDialogV2
import com.renvelia.collage.util.goods.ShareUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.BottomSheetMenu
import com.renvelia.collage.widget.MyHeader
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

/**
 * 拼多多中转页面
 */
class PddLoadPageActivity : BaseActivityImpl<ActivityPddLoadPageBinding, PddLoadPageVM>() {


    /**
     * Each starts at 0 or empty and is overwritten from ParamBean in initParam; the copied values
     * may be null, which is why later code tests them with NullUtil before use.
     */
    private var type: Int? = 0
    private var title: String? = ""
    private var bgUrl: String? = ""
    private var cardText: String? = ""
    private var shareText: String? = ""
    private var ruleUrl: String? = ""
    private var mainBtnBg: String? = ""
    private var shareBtnBg: String? = ""
    private var cardImage: String? = ""

    /**
     * 1 跳转小程序
     *
     *2 跳转WEBVIEW
     *
     * 3 跳转拼多多app
     */
    private var jumpType: String? = ""


    /**
     * Read as its own string extra, not from ParamBean, and used only as the params value of the
     * shared mini program path.
     */
    private var allParams: String? = ""


    override fun initParam() {
        super.initParam()
        // Read as a plain Serializable and cast to ParamBean only after the null check below.
        val params = intent?.getSerializableExtra("params")
        allParams = intent?.getStringExtra("allParams")
        if (params != null) {
            val paramBean = params as ParamBean
            title = paramBean.title
            type = paramBean.type
            bgUrl = paramBean.bgUrl
            cardText = paramBean.cardText
            shareText = paramBean.shareText
            ruleUrl = paramBean.ruleUrl
            mainBtnBg = paramBean.mainBtnBg
            shareBtnBg = paramBean.shareBtnBg
            cardImage = paramBean.cardImage
            jumpType = paramBean.jumpType
        } else {
            // The fields keep their defaults here, so type stays 0, which initData also rejects.
            finishAndRetry(this@PddLoadPageActivity, "参数错误，请联系客服")
        }
    }


    override fun initView() {
        super.initView()
        findViewById<MyHeader>(R.id.my_header).setData(title, R.mipmap.arrow_back, "", 0, "", this)
        ImageUtil.loadImage(bgUrl, findViewById<ImageView>(R.id.iv_bg))
        // All three views report to onClick; the share and main buttons are ImageViews so the
        // remote images loaded below can replace their pictures.
        findViewById<ImageView>(R.id.tv_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_go_main).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_activity_rule).setOnClickListener(this)


        // The rule link is shown only when a rule URL was passed, because onClick opens that URL
        // directly in a web view.
        if (!NullUtil.isNull(ruleUrl)) {
            findViewById<TextView>(R.id.tv_activity_rule).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_activity_rule).visibility = View.GONE
        }
        // Without a remote image each button keeps the image the layout gives it.
        if (!NullUtil.isNull(mainBtnBg)) {
            ImageUtil.loadImage(mainBtnBg, findViewById<ImageView>(R.id.tv_go_main))
        }
        if (!NullUtil.isNull(shareBtnBg)) {
            ImageUtil.loadImage(shareBtnBg, findViewById<ImageView>(R.id.tv_share))
        }

    }


    override fun initData() {
        super.initData()

        //接口请求参数
        if (type == null || type == 0) {
            finishAndRetry(this@PddLoadPageActivity, "活动参数异常，请联系客服")
            return
        } else {
            // Prefetches the response so later clicks can use it at once; a failed request stores
            // null, leaving the click handlers to request again.
            request {
                bean = it
            }
        }
    }

    /**
     * Cached response, set by initData and the share button; the main button's fallback requests
     * do not store their result, so they request again on each click while the needed field is
     * empty.
     */
    private var bean: PinDuoDuoAuthBean? = null


    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.left_layout -> {
                //返回
                finish()
            }

            R.id.tv_activity_rule -> {
                //活动规则
                RouterUtil.getInstance().toWebView("活动规则", ruleUrl)
            }

            R.id.tv_go_main -> {
                when (jumpType) {
                    "2" -> {
                        //H5
                        var url: String? = null
                        // The cached url is used when present; otherwise a new request is made and
                        // its url, if any, opens the web view titled with title, else a toast asks
                        // the user to retry.
                        if (bean != null) {
                            url = bean?.data?.url
                        }
                        if (NullUtil.isNull(url)) {
                            request {
                                val paramUrl: String? = it?.data?.url
                                if (!NullUtil.isNull(paramUrl)) {
                                    RouterUtil.getInstance().toWebView(title, paramUrl)
                                } else {
                                    DToast.toast("跳转链接获取失败，请重新尝试")
                                }
                            }
                        } else {
                            RouterUtil.getInstance().toWebView(title, url)
                        }
                    }
                    "3" -> {
                        //拼多多
                        var pddPath: String? = null
                        // Same pattern as the web case, but reads the scheme field and passes it
                        // to OpenOtherApp.openPDDApp.
                        if (bean != null) {
                            pddPath = bean?.data?.scheme
                        }
                        if (NullUtil.isNull(pddPath)) {
                            request {
                                val paramPath: String? = it?.data?.scheme
                                if (!NullUtil.isNull(paramPath)) {
                                    OpenOtherApp.openPDDApp(paramPath)
                                } else {
                                    DToast.toast("跳转拼多多失败，请重新尝试")
                                }
                            }
                        } else {
                            OpenOtherApp.openPDDApp(pddPath)
                        }
                    }
                    // 1 及其他
                    else -> {
                        // Jump type "1" and any other or null value end here and open the mini
                        // program page at weAppInfo.pagePath.
                        var wxPath: String? = null
                        if (bean != null) {
                            wxPath = bean?.data?.weAppInfo?.pagePath
                        }

                        //跳转小程序
                        if (NullUtil.isNull(wxPath)) {
                            request {
                                val paramWxPath = it?.data?.weAppInfo?.pagePath
                                if (!NullUtil.isNull(paramWxPath)) {
                                    //小程序调到特定的页面
                                    ShareUtil.openPddWxXcx(context, paramWxPath)
                                } else {
                                    DToast.toast("打开拼多多小程序失败，请重新尝试")
                                }
                            }
                        } else {
                            //小程序调到特定的页面
                            ShareUtil.openPddWxXcx(context, wxPath)
                        }
                    }
                }
            }

            R.id.tv_share -> {
                // The dialog is shown only after a response is in hand; a fresh request stores its
                // result and opens the dialog even when that result is null, in which case copying
                // the link shows the failure toast.
                if (bean == null) {
                    request {
                        bean = it
                        showShareDialog()
                    }
                } else {
                    showShareDialog()
                }
            }
        }
    }

    /**
     * Builds a bottom sheet from the copy and friend icons and acts on the two share types by id;
     * any other id does nothing.
     */
    private fun showShareDialog() {
        val shareIconBean = ShareIconBean.getCopyAndFriendIcons()
        //分享到微信好友
        val menu = BottomSheetMenu(context, shareIconBean)
        menu.setOnItemClickListener(object : BottomSheetMenu.OnItemClickListener {
            override fun onItemClick(shareIconBean: ShareIconBean, dialog: BottomSheetDialog) {

                when (shareIconBean.id) {
                    ShareIconBean.TYPE_SHARE_XCX_UNLOCK -> {
                        //分享到微信
                        DLog.d("1111", "/pages/common/active/kz/kz?type=$type&img=$bgUrl&title=$title&params=$allParams")
                            // The wait dialog is dismissed in both result callbacks, so it closes
                            // whether the share succeeds or fails.
                            WaitDialogV2.showSimpleWait(context, "正在打开微信...")
                        // For example type 5, bgUrl b, title t and allParams p give the path
                        // /pages/common/active/kz/kz?type=5&img=b&title=t&params=p; empty card
                        // text or image fall back to built-in defaults.
                        ShareUtil.shareXcxBase(
                            context, MiniAppConfig.getMiniAppName(),
                            "/pages/common/active/kz/kz?type=$type&img=$bgUrl&title=$title&params=$allParams",
                            if (NullUtil.isNull(cardText)) "[有人@我]拼多多邀请你领取双十一红包，最高可得88.88元~" else cardText,
                            if (NullUtil.isNull(cardImage)) "https://oss.collage.example/app/img/home/s2902.png" else cardImage,
                            object : ResultListener {
                                override fun onSuccess(s: String) {
                                    WaitDialogV2.dismiss()
                                }

                                override fun onFailed(s: String, s1: String) {
                                    WaitDialogV2.dismiss()
                                }
                            })
                    }
                    ShareIconBean.TYPE_SHARE_LINK_UNLOCK -> {
                        //直接复制活动URL
                        val copyUrl: String? = bean?.data?.url
                        if (NullUtil.isNull(copyUrl)) {
                            DToast.toast("复制链接获取失败，请重新尝试")
                        } else {
                            CommonUtil.getInstance()
                                .copyText(copyUrl + shareText, "复制成功", true)
                        }
                    }
                }



            }
        })
    }


    override fun initVariableId(): Int {

        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pdd_load_page
    }


    /**
     * Every request sends type as text, so 5 becomes "5"; the callback is run once per call with
     * the parsed bean or null.
     */
    private fun request(function: (bean: PinDuoDuoAuthBean?) -> Unit) {
        viewModel?.requestData(type.toString(), function)
    }


}
