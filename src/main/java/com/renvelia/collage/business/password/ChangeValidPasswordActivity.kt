/*
 * Lets the user change the withdrawal password after proving they know the current one and an SMS
 * code. Clicks on the code, forgot-password and submit buttons either call the view model or open
 * a help dialog. The view model answers through two LiveData streams. A true value on codeLiveData
 * starts the resend countdown. A string on secretLiveData is forwarded to the
 * "/app/password/change" route, and this screen then closes.
 */
package com.renvelia.collage.business.password

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityChangeValidPasswordBinding
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.collage.widget.MyHeader
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.text.MD5Util

import java.util.Timer

class ChangeValidPasswordActivity :
    BaseActivityImpl<ActivityChangeValidPasswordBinding, ChangePasswordVM>(),
    View.OnClickListener {

    override fun initView() {
        super.initView()
        val mHeader: MyHeader = findViewById(R.id.header)
        // The activity is passed as the header's click listener, so header taps arrive in onClick,
        // where the left_layout branch closes the screen.
        mHeader.setData("修改提现密码", R.mipmap.arrow_back, "", 0, "", this)
        binding.tvCode.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        binding.tvSubmitSetting.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then the id-specific branches below run.
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {//返回
                finish()
            }

            R.id.tv_code -> {//发送验证码 倒计时
                viewModel.requestMobileCode()
            }

            R.id.tv_forget_password -> {//忘记密码
                showNotPasswordDialog()
            }

            R.id.tv_submit_setting -> {//提交 验证 跳转修改提现密码
                // Both fields are only checked for being non-empty, in this order, so an empty
                // original password is reported before an empty code. Unlike the setting screen,
                // no length or strength check is made here.
                if (NullUtil.isNull(binding.etOrgin.text.toString())) {
                    DToast.toast("请先输入原密码")
                    return
                }
                if (NullUtil.isNull(binding.etValid.text.toString())) {
                    DToast.toast("请先输入验证码")
                    return
                }
                // The original password is sent as its MD5 hash, while the verification code is
                // sent exactly as typed.
                viewModel.requestCheckPassword(MD5Util.md5Encode(binding.etOrgin.text.toString()),
                    binding.etValid.text.toString())

            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.codeLiveData.observe(this) { t ->
            if (t) {//验证码按钮
                val timer = Timer()
                // Every true emission creates a new Timer that runs CodeTimeCount against tvCode
                // at once and then every 1000 ms.
                timer.schedule(CodeTimeCount(this, binding.tvCode), 0, 1000)
            }
        }
        // The emitted string is passed on unchanged under the "secret" key. Calling finish right
        // after navigation removes this verification step from the back stack.
        viewModel.secretLiveData.observe(this) { t ->
            //跳转修改密码 接收唯一标识
            ARouter.getInstance().build("/app/password/change")
                .with(Bundle().apply {
                    putString("secret", t)
                })
                .navigation()
            finish()
        }
    }

    /**
     * There is no self-service recovery. The dialog's second button is relabelled to contact
     * customer service, and the cancel button only dismisses.
     */
    private fun showNotPasswordDialog() {
        // 初始化弹窗控件
        CustomDialogV2.create(
            this,
            R.layout.wd_dialog_not_password_tip,
            object : CustomDialogV2.OnBindView {
                override fun onBind(dialog: CustomDialogV2, rootView: View) {
                    val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)
                    val tvSetting = rootView.findViewById<TextView>(R.id.tv_setting)
                    val tvTipContent = rootView.findViewById<TextView>(R.id.tv_tip_content)
                    tvTipContent.text = ("为了您的账户安全，暂不支持自主找回密码，请联系客服核实身份后帮您找回密码")
                    tvSetting.text = "联系客服"
                    tvCancel.setOnClickListener {//取消
                        dialog.dismiss()
                    }

                    tvSetting.setOnClickListener {//联系客服

                        // The dialog is dismissed before routing to the chat service, so it does
                        // not stay open behind the chat screen.
                        dialog.dismiss()
                        RouterUtil.getInstance().toChatService()
                    }
                }
            }
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_valid_password
    }

    override fun initVariableId(): Int {
        // The method returns 0 instead of a generated binding variable id.
        return 0

    }
}
