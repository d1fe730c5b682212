/*
 * A trampoline activity that reads its launch intent, routes once through RouterUtil and then
 * finishes. An intent Uri with a non-empty host is only logged, along with its flag query
 * parameter. Otherwise a PushJumpBean is read from the "data" bundle. jumpToNext prefers the bean
 * and falls back to the Uri string. If the app is not running, the main page is requested before
 * the target.
 */
package com.renvelia.collage.business.push

import android.net.Uri
import android.os.Bundle

import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.PushJumpBean
import com.renvelia.collage.databinding.ActivityMipushBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.NullUtil

class JumpDispatchActivity : BaseActivityImpl<ActivityMipushBinding, NormalTransViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mipush
    }

    override fun isAppManagerBlack(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The whole dispatch runs here, and finish is called at the end whether or not a route was
     * taken.
     */
    override fun initParam() {
        super.initParam()

        var jumpBean: PushJumpBean? = null

        // If the Uri's host is empty, the else branch runs, yet the Uri string still reaches
        // jumpToNext and is routed by scheme when no bean is found.
        var schemeUrl: Uri?;
        schemeUrl = intent.data
        if (schemeUrl != null && !NullUtil.isNull(schemeUrl!!.host)) {
            DLog.i("scheme uri ---> $schemeUrl")
            DLog.i("scheme scheme ---> " + schemeUrl!!.scheme)
            DLog.i("scheme host ---> " + schemeUrl!!.host)
            // flag only selects a log line, and no value changes routing.
            val flag = schemeUrl!!.getQueryParameter("flag")
            if (!NullUtil.isNull(flag)) {
                DLog.d("scheme flag --->$flag")
                if (!NullUtil.isNull(flag)) {
                    when (flag) {
                        "backFromMTA" -> DLog.d("从浏览器唤醒")
                        "backFromPdd" -> DLog.d("从拼多多返回")
                        "backFromTaoBao" -> DLog.d("从淘宝唤醒")
                    }
                }
            }
        } else {
            val bundle = getIntent().getBundleExtra("data")
            // A missing bundle or key yields null, and a stored value of another type throws
            // ClassCastException on this cast.
            jumpBean = bundle?.getSerializable("jumpBean") as PushJumpBean?

        }

        jumpToNext(jumpBean, schemeUrl?.toString())
        finish();
    }

    private fun jumpToNext(jumpBean: PushJumpBean?, schemeUrl: String?) {
        // A bean wins over the scheme string, so the scheme is used only when the bean is null.
        if (jumpBean != null) {
            // 处于退出状态
            if (!AppManager.getInstance().isAppRunning()) {
                RouterUtil.getInstance().toMainPage()
            }

            // The bean's fields are passed through, and the last argument is a fixed source label.
            RouterUtil.getInstance().toEveryWhere(
                context,
                jumpBean.title,
                jumpBean.pushType,
                jumpBean.content,
                jumpBean.params,
                jumpBean.schemeUrl,
                "消息推送"
            )

            finish()
        } else if (!NullUtil.isNull(schemeUrl)) {
            if (Uri.parse(schemeUrl) != null) {
                // 处于退出状态
                if (!AppManager.getInstance().isAppRunning()) {
                    RouterUtil.getInstance().toMainPage();
                }

                RouterUtil.getInstance().toEveryWhereWithScheme(schemeUrl);
                finish()
            }
        }
    }
}
