/*
 * Lets the user bind an Alipay account. The screen keeps the account, the repeated account, the
 * name and the SMS code in fields, and sends requests through AliPayBindViewModel. Every edit in
 * the four inputs runs checkInfo, which re-reads all of them and enables the confirm button only
 * for a complete, matching form. After a code is requested, an ALIPAY_CODE_SUCCESS event on the
 * bus unlocks the code input and starts a countdown on the get button that runs once per second. A
 * later ALIPAY_BIND_SUCCESS event shows a toast and closes the screen after three seconds.
 */
package com.renvelia.collage.withdrawal.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.databinding.WdAlipayBindBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

import java.util.Timer

//绑定支付宝信息
class AliPayBindActivity : BaseActivityImpl<WdAlipayBindBinding, AliPayBindViewModel>(), MyEditText.TextChangeListener, View.OnFocusChangeListener {
    /**
     * Only the code-success event sets this. Until it is true, checkInfo keeps confirm disabled,
     * whatever the code input holds.
     */
    private var isGetCode = false//是否请求短信
    /**
     * These four copies of the inputs are rewritten only in checkInfo, which runs on a text
     * change. onClick and checkAliPayAccount read the copies rather than the views, so an input
     * that was never edited stays the empty string.
     */
    private var account: String = ""
    private var cAccount: String = ""
    private var name: String = ""
    private var msgCode: String = ""
    override fun initViewObservable() {
        super.initViewObservable()
        //监听支付宝验证码成功
        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_CODE_SUCCESS, Boolean::class.javaPrimitiveType).observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean?) {
                // Each event creates a new Timer. With a delay of 0 and a period of 1000 ms, the
                // CodeTimeCount task bound to tv_get runs at once and then every second.
                val timer = Timer()
                val countTime = CodeTimeCount(this@AliPayBindActivity, findViewById<View>(R.id.tv_get) as TextView)
                // Setting the flag and enabling et_code here is what lets a later edit of the code
                // satisfy checkInfo. initView left et_code disabled.
                isGetCode = true
                (findViewById<View>(R.id.et_code) as MyEditText).isEnabled = true
                timer.schedule(countTime, 0, 1000)
            }
        })
        //监听支付宝绑定结果
        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.javaPrimitiveType).observe(this, object : Observer<Boolean> {
            // The Boolean payload is not read, so any post on this tag is handled as a successful
            // bind. delay2Finish posts finish on the main looper after 3000 ms, so the toast is
            // seen before the screen closes.
            override fun onChanged(success: Boolean?) {
                DToast.toast("支付宝绑定成功")
                delay2Finish()
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_alipay_bind
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The four inputs report edits to change. The repeated-account input also reports losing focus
     * to onFocusChange. The header's back layout and the three TextViews send their clicks to
     * onClick.
     */
    override fun initView() {
        super.initView()
        (findViewById<View>(R.id.header) as MyHeader).setData(getString(R.string.wd_ali_title), R.mipmap.arrow_back, "", 0, "", this)
        (findViewById<View>(R.id.tv_get) as TextView).setOnClickListener(this)
        (findViewById<View>(R.id.tv_sure) as TextView).setOnClickListener(this)
        (findViewById<View>(R.id.tv_service) as TextView).setOnClickListener(this)
        (findViewById<View>(R.id.et_account) as MyEditText).setChangeListener(this)
        (findViewById<View>(R.id.et_cAccount) as MyEditText).setChangeListener(this)
        (findViewById<View>(R.id.et_name) as MyEditText).setChangeListener(this)
        (findViewById<View>(R.id.et_code) as MyEditText).setChangeListener(this)
        (findViewById<View>(R.id.et_cAccount) as MyEditText).shieldAction()
        (findViewById<View>(R.id.et_cAccount) as MyEditText).onFocusChangeListener = this
        (findViewById<View>(R.id.tv_phone) as TextView).text = CommonUtil.getInstance().formatPhone(UserInfoUtil.getUserParam("user_mobile"))
        CommonUtil.getInstance().downLineText(findViewById<View>(R.id.tv_service) as TextView)
        (findViewById<View>(R.id.et_code) as MyEditText).isEnabled = false;
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> finish()
            R.id.tv_get -> {
                // A code is requested only when account, repeated account and name are all present
                // and the two accounts match. Each failed check shows its own toast and stops.
                if (NullUtil.isNull(account) ||
                    NullUtil.isNull(cAccount) ||
                    NullUtil.isNull(name)
                ) {
                    DToast.toast(getString(R.string.wd_name_account_error))
                    return
                }
                if (!checkAliPayAccount()) {
                    return
                }
                viewModel.getCode()
            }
            R.id.tv_sure -> {
                // Only the account match is checked again here. The other conditions hold because
                // checkInfo enables tv_sure only for a complete form. An empty verifySign is sent
                // with the bind request.
                if (!checkAliPayAccount()) {
                    return
                }
                viewModel.aliPayBind(
                    account,
                    name,
                    msgCode, "",
                )
            }
            R.id.tv_service -> RouterUtil.getInstance().toChatService()
        }
    }

    /**
     * Any edit runs the whole form check again. The changed view and its text are not used.
     */
    override fun change(editText: TextView?, content: String?) {
        checkInfo()
    }

    //焦点
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        //进入账号输入框
        when (v?.id) {
            // When focus leaves the repeated-account input, the cached accounts are compared and a
            // toast is shown on mismatch. Focus is not held back.
            R.id.et_cAccount -> if (!hasFocus) { //失去焦点
                checkAliPayAccount()
            }
        }
    }

    /**
     * @dw 检查信息完整性
     */
    private fun checkInfo() {
        account = (findViewById<View>(R.id.et_account) as MyEditText).text.toString()
        cAccount = (findViewById<View>(R.id.et_cAccount) as MyEditText).text.toString()
        name = (findViewById<View>(R.id.et_name) as MyEditText).text.toString()
        msgCode = (findViewById<View>(R.id.et_code) as MyEditText).text.toString()
        val disabled = NullUtil.isNull(account) ||
                NullUtil.isNull(cAccount) ||
                account != cAccount ||
                NullUtil.isNull(name) ||
                !isGetCode ||
                msgCode.length < 6 //验证码位数少于6位
        (findViewById<View>(R.id.tv_sure) as TextView).isEnabled = !disabled
    }

    //检查账号是否一致
    private fun checkAliPayAccount(): Boolean {
        // This is an exact string comparison. Two empty strings count as equal, so callers that
        // need non-empty values must test for that first.
        return if (account != cAccount) {
            DToast.toast(getString(R.string.wd_alipay_account_error))
            false
        } else {
            true
        }
    }

    //绑定成功延迟
    private fun delay2Finish() {
        //发送一个空的Handler，3秒后在run()方法中执行任务。
        Handler(mainLooper).postDelayed(
            { finish() },
            3000
        )
    }
}
