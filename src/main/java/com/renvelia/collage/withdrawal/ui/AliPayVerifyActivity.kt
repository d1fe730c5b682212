/*
 * Lets the user check an Alipay account number and name, then moves on to the modify screen. Each
 * edit in either field runs checkInfo, which stores the values and enables the confirm button only
 * when both are non-empty. Tapping confirm passes the stored values to the view model. When its
 * LiveData emits, a toast is shown, and if a verifySign is present the activity finishes and
 * routes to the modify screen 3 seconds later. Pending handler callbacks are cleared in onDestroy.
 */
package com.renvelia.collage.withdrawal.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.AliPayVerifyBean
import com.renvelia.collage.withdrawal.databinding.WdAlipayVerifyBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

class AliPayVerifyActivity : BaseActivityImpl<WdAlipayVerifyBinding, AliPayVerifyViewModel>(),
    View.OnClickListener, MyEditText.TextChangeListener {
    /**
     * Values sent by the confirm tap. Both start empty and change only through checkInfo.
     */
    private var account = ""
    private var name = ""
    /**
     * Holds the delayed navigation runnable so that onDestroy can cancel it.
     */
    private val mHandler = Handler()

    @LayoutRes
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_alipay_verify
    }

    override fun initVariableId(): Int {
        return 0;
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The success toast is shown on every emission, before the bean is checked. Only a
        // non-null data.verifySign leads to navigation.
        viewModel.aliPayBeanMutableLiveData.observe(this, object : Observer<AliPayVerifyBean?> {
            override fun onChanged(aliPayVerifyBean: AliPayVerifyBean?) {
                DToast.toast("支付宝验证成功")
                aliPayVerifyBean?.let { itBean ->
                    itBean.data?.verifySign?.let {
                        //延迟3s进入修改
                        delay2Modify(it)
                    }
                }
            }

        })
    }


    override fun onDestroy() {
        // Removes the pending 3 s runnable, so finish and routing do not run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        // This activity is the header's click listener, and onClick treats the left_layout id as
        // back.
        findViewById<MyHeader>(R.id.header).setData(
            getString(R.string.wd_alipay_verify_title), R.mipmap.arrow_back, "", 0, "",
            this
        )
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        // Each text change in either field calls change(), which recomputes the button state.
        findViewById<MyEditText>(R.id.et_account).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_old_name).setChangeListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        if (id == R.id.left_layout) {
            finish()
        } else if (id == R.id.tv_sure) {
            // Sends the values stored by the last checkInfo run, not a fresh read of the fields.
            viewModel.aliPayCheck(account, name)
        }
    }

    private fun checkInfo() {
        // The account is refreshed only while its field has focus, but the name is re-read on
        // every call.
        if (findViewById<MyEditText>(R.id.et_account).isFocused) {
            account = findViewById<MyEditText>(R.id.et_account).text.toString()
        }
        if (findViewById<MyEditText>(R.id.et_account).isFocused) {

        }
        name = findViewById<MyEditText>(R.id.et_old_name).text.toString()
        // For example, account "a" with an empty name leaves the button disabled.
        val enable = !(NullUtil.isNull(account) || NullUtil.isNull(name))
        findViewById<TextView>(R.id.tv_sure).isEnabled = enable
    }

    override fun change(editText: TextView?, content: String?) {
        checkInfo()
    }

    private fun delay2Modify(verifySign: String) {
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                // Finishes before routing, so this screen is not left on the back stack under the
                // modify screen.
                finish()
                RouterUtil.getInstance().toAliPayModify(verifySign)
            }

        }, 3000)
    }
}
