/*
 * Shows the user's bound Alipay account with the real name and account masked, and opens the
 * modify screen from its button. Each time the activity resumes it asks the view model for the
 * account, and the observer set up in initViewObservable writes the masked values into two text
 * views whenever aliMutableLiveData emits. Taps on the commit button and the header's left area go
 * through the single onClick method.
 */
package com.renvelia.collage.business.user.info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityAliAccountBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.withdrawal.bean.AliUserInfoBean
import com.renvelia.collage.withdrawal.ui.AliPayBindViewModel
import com.renvelia.common.router.RouterUtil

/**
 * 支付宝账号页面
 */
class AliAccountActivity : BaseActivityImpl<ActivityAliAccountBinding, AliPayBindViewModel>() {

    override fun initParam() {
        super.initParam()

    }


    override fun initView() {
        super.initView()
        // The button is looked up by id rather than through binding, and it gets the activity as
        // its listener so its taps land in onClick.
        val tvCommit = findViewById<TextView>(R.id.tv_commit)
        tvCommit.setOnClickListener(this)
        // The activity is also handed to the header, and onClick treats R.id.left_layout as back.
        binding.header.setData("支付宝账号", R.mipmap.arrow_back, "", 0, "", this)
    }

    override fun onResume() {
        super.onResume()
        // The fetch sits in onResume, not initParam, so it runs again whenever the screen returns,
        // for example after the modify screen opened by the button.
        viewModel?.getAliInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.aliMutableLiveData?.observe(this, object : Observer<AliUserInfoBean> {
            // bean or its data may be null; the safe calls then pass null into both masking
            // helpers.
            override fun onChanged(bean: AliUserInfoBean?) {
                val tvName = findViewById<TextView>(R.id.tv_name)
                tvName.text = CommonUtil.getInstance()
                    .nameEncrypt(bean?.data?.alipayRealName)
                val tvNum = findViewById<TextView>(R.id.tv_ali_account)
                tvNum.text = CommonUtil.getInstance()
                    .emailEncrypt(bean?.data?.alipayAccount, false
                    )
            }
        })
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ali_account
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_commit -> {
                // Opens the modify route in "update" mode.
                RouterUtil.getInstance().toAliPayModify("update")
            }
            R.id.left_layout -> {
                finish()
            }
        }
    }
}
