/*
 * Shows the user's withdrawal accounts in a pull-to-refresh list and lets each entry start a
 * withdrawal once a payment password exists. Loading goes through getData, which checks
 * connectivity and then asks AccountViewModel to fetch. Results come back through the accountData
 * LiveData observed in initViewObservable, which either fills the adapter or shows the empty view.
 * The password state is fetched separately with getAccountSecurityQuery and kept only as the text
 * of tvOpt, which onClick reads to choose between the setting and change screens. A
 * withdraw-success event on LiveEventBus triggers a reload without a loading indicator, and
 * onActivityResult updates the label when the setting screen returns.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.AccountBean
import com.renvelia.collage.withdrawal.databinding.WdAccountBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil

class AccountActivity : BaseActivityImpl<WdAccountBinding, AccountViewModel>(), OnRefreshListener {

    /**
     * Built in initView around accountList; the observer in initViewObservable skips setData while
     * this is still null.
     */
    private var adapter: CommonAdapter<AccountBean.AccountItemBean>? = null
    private val accountList: ArrayList<AccountBean.AccountItemBean> =
        ArrayList<AccountBean.AccountItemBean>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_account
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission first resets the refresh layout and hides the error view, so each new
        // result replaces whatever state the previous one left.
        getViewModel().accountData().observe(this, object : Observer<AccountBean?> {
            override fun onChanged(accountBean: AccountBean?) {
                resetLayoutState(binding!!.refresh.refreshLayout, true)
                EmptyViewUtil.getInstance().dismissLoadErrorView(binding!!.refresh.includeLoadError)
                // A null bean is what the view model posts on failure or error, so request
                // failures also end here as the no-data view.
                if (accountBean == null) {
                    EmptyViewUtil.getInstance().showLoadErrorView(
                        binding!!.refresh.includeLoadError,
                        getString(R.string.data_no), R.mipmap.no_data, this@AccountActivity
                    )
                    return
                }
                val data = accountBean.data
                // A response with a description but no accounts counts as empty, so in that case
                // tv_alert keeps its previous text.
                if (data == null || NullUtil.isEmpty(data.accountList)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(
                        binding!!.refresh.includeLoadError,
                        getString(R.string.data_no), R.mipmap.no_data, this@AccountActivity
                    )
                    return
                }
                val tvAlert = findViewById<TextView>(R.id.tv_alert)
                tvAlert.text = data.desc
                if (adapter != null) {
                    adapter!!.setData(data.accountList)
                }
            }

        })
        // After a withdrawal succeeds, balances are reloaded with loading false, so no loading
        // indicator is shown.
        LiveEventBus.get().with(
            BaseEventBus.Tag.USER_WITHDRAW_SUCCESS,
            String::class.java
        ).observe(this, Observer<String?> {
            getData(false, false)
        })
    }

    override fun initView() {
        super.initView()
        val header = findViewById<MyHeader>(R.id.header)
        header.setData(
            getString(R.string.wd_balance_title), R.mipmap.arrow_back,
            "", 0, "", this
        )
        // Load-more is turned off because the whole list arrives in one response.
        binding!!.refresh.refreshLayout.setOnRefreshListener(this)
        binding!!.refresh.refreshLayout.setEnableLoadMore(false)
        adapter = object : CommonAdapter<AccountBean.AccountItemBean>(
            activity,
            accountList, R.layout.wd_account_item
        ) {
            override fun convert(
                holder: BaseRecyclerHolder?, bean: AccountBean.AccountItemBean,
                position: Int, isScrolling: Boolean
            ) {
                holder!!.setImageByUrl(R.id.iv_platform, bean.icon)
                holder.setText(R.id.tv_platform, bean.accountName)
                holder.setText(R.id.tv_balance, bean.money)
                holder.setEnabled(R.id.tv_withdraw, bean.enable)
                // The password check is made fresh on each tap rather than read from tvOpt, and
                // the account id goes to the withdraw route only when the server reports a
                // password.
                holder.setOnClickListener(R.id.tv_withdraw) {
                    // Withdrawal requires a payment password; otherwise prompt to set one
                    viewModel.getAccountSecurityQuery { aBoolean ->
                        if (aBoolean) {
                            RouterUtil.getInstance().toWithDraw(bean.accountId)
                        } else {
                            showNotPasswordDialog()
                        }
                    }

                }
            }
        }
        binding!!.refresh.recyclerView.setParam(activity, 0)
        binding!!.refresh.recyclerView.adapter = adapter
        // The first load shows the loading indicator; pull-to-refresh later calls with loading
        // false and onlyNet true.
        getData(true, false)
        binding!!.tvOpt.setOnClickListener(this)
    }

    /**
     * Sets tvOpt from the server flag: "修改>" when a password exists, "未设置>" otherwise. onClick
     * compares against this exact text.
     */
    override fun initData() {
        super.initData()
        viewModel.getAccountSecurityQuery {
            if (it) {
                binding?.tvOpt?.text = "修改>"
            } else {
                binding?.tvOpt?.text = "未设置>"
            }
        }
    }

    /**
     * left_layout comes from the header, which was given this activity as its listener.
     * include_load_error comes from the empty view, which also gets this as listener, so tapping
     * it retries through autoRefresh.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        if (id == R.id.left_layout) {
            finish()
        } else if (id == R.id.include_load_error) {
            binding!!.refresh.refreshLayout.autoRefresh()
        } else if (id == R.id.tv_opt) {
            // The label doubles as the password state, so any change to the two label strings must
            // also be made in initData and onActivityResult.
            if (binding?.tvOpt?.text.toString() == "未设置>") {
                // Request code 1 lets onActivityResult update the label when the setting screen
                // returns.
                ARouter.getInstance().build("/app/password/setting")
                    .navigation(this, 1)
            } else {
                ARouter.getInstance().build("/app/password/change/valid")
                    .navigation(this)
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * When offline, no request is made; the refresh layout is reset with false and the no-network
     * view is shown instead.
     */
    private fun getData(loading: Boolean, onlyNet: Boolean) {
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(binding!!.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(
                binding!!.refresh.includeLoadError,
                getString(R.string.toast_no_net), R.mipmap.no_net, this
            )
            return
        }
        getViewModel().getAccountData(loading, onlyNet)
    }

    /**
     * isRefrshing is set before the fetch starts. The result then arrives through the accountData
     * observer like any other load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefrshing = true
        getData(false, true)
    }

    /**
     * Shown when a withdraw tap finds no password. The setting button dismisses the dialog first,
     * then opens the setting screen with the same request code 1 that tvOpt uses.
     */
    fun showNotPasswordDialog() {
        CustomDialogV2.create(this, R.layout.wd_dialog_not_password_tip,
            object : CustomDialogV2.OnBindView {
                override fun onBind(dialog: CustomDialogV2, v: View?) {
                    val tvCancel = v!!.findViewById<TextView>(R.id.tv_cancel)
                    val tvSetting = v.findViewById<TextView>(R.id.tv_setting)
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }

                    })
                    tvSetting.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                ARouter.getInstance().build("/app/password/setting")
                                    .navigation(this@AccountActivity, 1)
                            }

                        })
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK changes the label. A missing intent or a missing
        // result extra sets "未设置>".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("result", false) == true) {
                binding?.tvOpt?.text = "修改>"
            } else {
                binding?.tvOpt?.text = "未设置>"
            }
        }
    }
}
