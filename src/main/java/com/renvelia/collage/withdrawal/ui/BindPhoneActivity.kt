/*
 * Binds a phone number using an SMS code. Edits to the phone field enable the get-code button once
 * the text starts with "1" and has at least 11 characters. A PHONE_CODE_SUCCESS event from the bus
 * sets isGetCode, enables the code field and starts a one-second CodeTimeCount timer on the get
 * button. The bind button also needs isGetCode and a code of at least 6 characters. A bind result
 * with a user is merged into the stored login info and synced, and the activity then opens
 * withdrawal accounts after 3 seconds.
 */
package com.renvelia.collage.withdrawal.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.user.UserBean
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.databinding.WdBindPhoneBinding
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.common.router.RouterUtil

import java.util.Timer

class BindPhoneActivity : BaseActivityImpl<WdBindPhoneBinding, BindPhoneViewModel>(),
    View.OnClickListener, MyEditText.TextChangeListener {
    /**
     * Set only by the code-success event and never reset here. It gates the bind button.
     */
    private var isGetCode = false
    private var mobile = ""
    private var msgCode = ""
    private val mHandler = Handler()

    @LayoutRes
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_bind_phone
    }

    override fun initVariableId(): Int {
        return 0;
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // BindPhoneViewModel.getCode posts true on this tag. Each event creates a new Timer, so a
        // second code request starts a second countdown.
        LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean::class.java)
            .observe(
                this,
                Observer<Boolean> { aBoolean ->
                    val timer = Timer()
                    isGetCode = true
                    findViewById<MyEditText>(R.id.et_code).isEnabled = true
                    // Runs CodeTimeCount at once and then every 1000 ms, updating binding.tvGet.
                    timer.schedule(
                        CodeTimeCount(
                            this@BindPhoneActivity, binding.tvGet
                        ), 0, 1000
                    )
                })

        // 绑定成功
        viewModel.upgradeBeanMutableLiveData.observe(this, { itBean ->
            itBean?.data?.let {
                // Failures post null, so itBean?.data is null and nothing happens. Only a result
                // with a non-null user gets this far.
                if (it.user != null) {
                    // Loads the saved "login_info" bean and replaces only its user before syncing
                    // it.
                    val userBean = SPUtil.beanFromJson(
                        "login_info",
                        UserBean::class.java
                    )
                    userBean.user = it.user
                    UserInfoUtil.syncUserBean(userBean)

                    DToast.toastCenter(activity, getString(R.string.wd_bind_success))
                    //延迟3s进入提现账号管理
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            RouterUtil.getInstance().toWithDrawAccount()
                            finish()
                        }

                    }, 3000)
                }
            }
        })
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        findViewById<MyHeader>(R.id.header).setData(
            getString(R.string.wd_bind_phone_title), R.mipmap.arrow_back, "", 0, "",
            this
        )
        findViewById<MyEditText>(R.id.et_phone).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_code).setChangeListener(this)
        findViewById<TextView>(R.id.tv_get).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_bind).setOnClickListener(this)
        // The code field stays disabled until the code-success event arrives.
        findViewById<MyEditText>(R.id.et_code).isEnabled = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        if (id == R.id.left_layout) {
            finish()
        } else if (id == R.id.tv_get) {
            //获取验证码
            viewModel.getCode(mobile)
        } else if (id == R.id.tv_bind) {
            // Uses the mobile and msgCode that checkInfo stored.
            viewModel.bindPhone(mobile, msgCode)
        }
    }

    private fun checkInfo() {
        mobile = findViewById<MyEditText>(R.id.et_phone).text.toString()
        msgCode = findViewById<MyEditText>(R.id.et_code).text.toString()
        // For example, "1381234567" has 10 characters and stays disabled. "13812345678" with
        // isGetCode true and code "123456" enables the button.
        val enable =
            !(!mobile.startsWith("1") || mobile.length < 11 || !isGetCode || msgCode.length < 6)
        findViewById<TextView>(R.id.tv_bind).isEnabled = enable
    }

    override fun change(editText: TextView?, content: String?) {
        checkInfo()
        if (editText != null) {
            if (editText.id == R.id.et_phone) {
                // Uses the content passed with the event. For example, "13812345678" enables
                // get-code, and dropping one digit disables it again.
                findViewById<TextView>(R.id.tv_get).isEnabled = content!!.startsWith("1") && content.length>=11
            }
        }
    }
}
