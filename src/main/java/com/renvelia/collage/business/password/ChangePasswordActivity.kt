/*
 * Lets the user set a new six-character withdrawal password, using a secret passed in the
 * launching intent under "secret". Text watchers give live feedback as the user types: the new
 * field is checked for simplicity once it reaches six characters, and the confirm field is
 * compared with it at exactly six. On submit, every check runs again in order. The new password is
 * MD5-hashed and sent with the secret to ChangePasswordVM.requestUpdatePassword, and the screen
 * closes when resultLiveData emits.
 */
package com.renvelia.collage.business.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityChangePasswordBinding
import com.renvelia.collage.widget.MyHeader
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SimplePassword
import com.renvelia.libmvvmframe.utils.text.MD5Util

class ChangePasswordActivity : BaseActivityImpl<ActivityChangePasswordBinding, ChangePasswordVM>(), View.OnClickListener {

    /**
     * Shared by the new-password watcher and the submit handler, so both judge simplicity the same
     * way.
     */
    private val simplePassword = SimplePassword()
    /**
     * Starts at ERROR and goes back to ERROR whenever the new field holds fewer than six
     * characters.
     */
    private var mStatus = SimplePassword.Status.ERROR

    /**
     * Stays null until initView reads the intent; submit refuses to send while it is null.
     */
    private var secret:String? = null

    override fun initViewObservable() {
        super.initViewObservable()
        // Finishes on any emitted value; the view model only posts true, and only after a response
        // with code 0.
        viewModel.resultLiveData.observe(this, object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                finish()
            }

        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_password
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // With no extra, secret stays null and submitting shows the re-verify toast instead of
        // sending.
        secret = intent?.getStringExtra("secret")
        val mHeader = findViewById<MyHeader>(R.id.header)
        // The activity is passed as the click listener, and onClick closes the screen for
        // R.id.left_layout.
        mHeader.setData("修改提现密码", R.mipmap.arrow_back, "", 0, "",this)
        getBinding().tvSubmitSetting.setOnClickListener(this)
        getBinding().etNew.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Checks run at six characters and on every later edit, e.g. typing "123456"
                // checks once and a seventh character checks again.
                if ((s?.length ?: 0) >= 6) {
                    mStatus = simplePassword.simplePassword(s?.toString())
                    if (mStatus != SimplePassword.Status.OK) {
                        DToast.toast("您设置的密码过于简单，请重新设置")
                    }
                } else {
                    mStatus = SimplePassword.Status.ERROR
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        getBinding().etSure.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Compares only at exactly six characters, e.g. new "123456" with confirm "123457"
                // toasts when the sixth digit is typed; other lengths give no live warning.
                if ((s?.length ?: 0) == 6) {
                    if (getBinding().etSure.text.toString() != getBinding().etNew.text.toString()) {
                        DToast.toast("确认密码与新密码不同")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        when (id) {
            R.id.left_layout -> {
                finish()
            }
            R.id.tv_submit_setting -> {
                // Checks run in this order, and the first failure toasts and returns: empty new,
                // empty confirm, mismatch, length not 6, too simple, then missing secret.
                if (NullUtil.isNull(getBinding().etNew.text.toString())) {
                    DToast.toast("请输入新密码")
                    return
                }
                if (NullUtil.isNull(getBinding().etSure.text.toString())) {
                    DToast.toast("请输入确认密码")
                    return
                }
                if (getBinding().etSure.text.toString() != getBinding().etNew.text.toString()) {
                    DToast.toast("确认密码与新密码不同")
                    return
                }
                if (getBinding().etNew.text.toString().length != 6) {
                    DToast.toast("请输入6位数字密码")
                    return
                }
                if (simplePassword.simplePassword(getBinding().etNew.text.toString()) !=
                    SimplePassword.Status.OK) {
                    DToast.toast("您设置的密码过于简单，请重新设置")
                    return
                }
                // Only the MD5 hash is sent, never the typed text; it is computed before the
                // secret check, so a missing secret just discards it.
                val newPwd = MD5Util.md5Encode(getBinding().etNew.text.toString())
                if (NullUtil.isNull(secret)) {
                    DToast.toast("验证错误，请重新验证原密码")
                    return
                }
                // The non-null assertion relies on the isNull check above having returned when
                // secret is null.
                viewModel.requestUpdatePassword(newPwd,secret!!)
            }
        }
    }

}
