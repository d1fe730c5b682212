/*
 * Sets the withdrawal password from a new password, a confirmation and an SMS code. Two text
 * watchers give live feedback. The new field is run through SimplePassword once it reaches 6
 * characters, and the confirmation is compared when it reaches exactly 6. On submit every rule is
 * checked again in a fixed order. The MD5 hash of the password and the raw code then go to the
 * view model. When passwordLiveData emits true, the screen returns RESULT_OK with "result"=true to
 * its caller and finishes.
 */
package com.renvelia.collage.business.password

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityPasswordSettingBinding
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.MyHeader
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SimplePassword
import com.renvelia.libmvvmframe.utils.text.MD5Util

import java.util.Timer

class PasswordSettingActivity :
    BaseActivityImpl<ActivityPasswordSettingBinding, PasswordSettingVM>(),
    View.OnClickListener {
    /**
     * A single checker instance is shared by the live watcher and the submit validation.
     */
    private val simplePassword = SimplePassword()

    //设置密码状态
    private var mStatus: SimplePassword.Status = SimplePassword.Status.ERROR
    override fun initView() {
        super.initView()
        val mHeader: MyHeader = findViewById(R.id.header)
        mHeader.setData("设置提现密码", R.mipmap.arrow_back, "", 0, "", this)
        // Shows the stored "user_mobile" value, formatted by CommonUtil, with a "+86 " prefix.
        binding.tvMobile.text =
            "+86 " + CommonUtil.getInstance()
                .formatPhone(UserInfoUtil.getUserParam("user_mobile"))
        binding.tvCode.setOnClickListener(this)
        binding.tvSubmitSetting.setOnClickListener(this)

        binding.etNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The Elvis operator binds tighter than >=, so this reads (length or 0) >= 6, and
                // a null Editable counts as length 0. For example, "12345" sets ERROR silently,
                // while "123456" and any longer text are checked.
                if (s?.length ?: 0 >= 6) {
                    // 输入的字符数量大于或等于6
                    val status = simplePassword.simplePassword(s?.toString())
                    this@PasswordSettingActivity.mStatus = status
                    // Any status other than OK produces the "too simple" toast on every edit at or
                    // above 6 characters.
                    if (status != SimplePassword.Status.OK) {
                        DToast.toast("您设置的密码过于简单，请重新设置")
                    }
                } else {
                    this@PasswordSettingActivity.mStatus = SimplePassword.Status.ERROR

                }
            }
        })
        binding.etSure.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The same precedence applies here, giving (length or 0) == 6. The mismatch toast
                // can therefore appear only when the confirmation reaches exactly 6 characters,
                // not at 5 or 7.
                if (s?.length ?: 0 == 6) {
                    // 输入的字符数量等于6
                    if (binding.etSure.text.toString() != binding.etNew.text.toString()) {
                        DToast.toast("确认密码与新密码不同")
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {//返回
                finish()
            }

            R.id.tv_code -> {//发送验证码 倒计时
                viewModel.requestMobileCode()
            }

            R.id.tv_submit_setting -> {//提交 设置提现密码
                // The order of checks decides which single toast appears: new, confirm, match,
                // code, length, then simplicity.
                if (NullUtil.isNull(binding.etNew.text.toString())) {
                    DToast.toast("请输入新密码")
                    return
                }
                if (NullUtil.isNull(binding.etSure.text.toString())) {
                    DToast.toast("请输入确认密码")
                    return
                }
                if (binding.etSure.text.toString() != binding.etNew.text.toString()) {
                    DToast.toast("确认密码与新密码不同")
                    return
                }

                if (NullUtil.isNull(binding.etValid.text.toString())) {
                    DToast.toast("请输入验证码")
                    return
                }
                // Exactly 6 characters are required. A 7-character entry that passed the watcher's
                // >= 6 check is rejected here.
                if (binding.etNew.text.toString().length != 6) {
                    DToast.toast("请输入6位数字密码")
                    return
                } else {
                    // Simplicity is evaluated again on the text being submitted, so edits made
                    // after the last watcher run are covered.
                    if (simplePassword.simplePassword(binding.etNew.text.toString()) != SimplePassword.Status.OK) {
                        DToast.toast("您设置的密码过于简单，请重新设置")
                        return
                    }
                }

                // Only the MD5 hash of the new password leaves the screen. The verification code
                // is sent as typed.
                viewModel.requestSetPassword(MD5Util.md5Encode(binding.etNew.text.toString()),
                    binding.etValid.text.toString())


            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.codeLiveData.observe(this) { t ->
            if (t) {//验证码按钮
                val timer = Timer()
                // Each true emission starts another Timer driving CodeTimeCount on tvCode, with no
                // delay and a 1000 ms period.
                timer.schedule(CodeTimeCount(this, binding.tvCode), 0, 1000)
            }
        }
        viewModel.passwordLiveData.observe(this) { t ->
            if (t) {
                // The caller receives RESULT_OK together with a boolean "result" extra set to
                // true.
                this.setResult(
                    RESULT_OK,
                    Intent().putExtra("result", true)
                )
                finish()
            }

        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_password_setting
    }

    override fun initVariableId(): Int {
        return 0

    }
}
