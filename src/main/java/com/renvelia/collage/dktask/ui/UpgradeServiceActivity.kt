/*
 * Shows a full-screen image from the "url" intent extra and offers three taps: save that image,
 * copy the "weixin" extra to the clipboard and then call getWechatApi, or close the screen.
 * initParam copies both extras into fields. initView loads the image from one field when it runs,
 * while the click listeners read the fields only when tapped.
 */
package com.renvelia.collage.dktask.ui

import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.dktask.R
import com.renvelia.collage.dktask.databinding.DktaskActivityUpgradeServiceBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.image.ImageUtil

class UpgradeServiceActivity :
    BaseActivityImpl<DktaskActivityUpgradeServiceBinding, UpgradeServiceVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dktask_activity_upgrade_service
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The status bar becomes transparent, and the back button's view is passed as the title bar so
     * the bar library can keep it clear of the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(binding.imageBack)
            .init()
    }

    private var bgUrl = ""
    private var wechatCode = ""
    override fun initParam() {
        super.initParam()
        // Calling toString on a missing extra gives the text "null", not null, so both fields
        // always hold a non-null string.
        bgUrl = intent.getStringExtra("url").toString()
        wechatCode = intent.getStringExtra("weixin").toString()

    }

    override fun initView() {
        super.initView()
        ImageUtil.loadImage(bgUrl, binding.imageService)

        binding.tvSaveImage.setOnClickListener {
            ImageUtil.saveImage(context, listOf(bgUrl), true, true)
        }
        binding.tvCopyWeChat.setOnClickListener {
            BaseUtil.getInstance().copyText(wechatCode, "微信号已复制", true)
            BaseUtil.getInstance().getWechatApi(context)

        }
        binding.imageBack.setOnClickListener {
            finish()
        }

    }
}
