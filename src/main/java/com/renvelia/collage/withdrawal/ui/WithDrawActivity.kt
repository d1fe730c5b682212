/*
 * Runs the cash-out screen. onResume asks the view model for the balance. The balance observer
 * then stores the limits and spendable amount, rebuilds the channel list and restores the selected
 * channel by channelId, and resetIdentify redraws the form. The channel buttons pick list
 * positions 0, 1 and 2. Every edit in the name or amount field runs checkInfo, which enables the
 * withdraw button only when the amount is in range and the channel's condition holds. Withdrawing
 * asks for a password, sends its MD5 hash with the amount, and the result observer closes the
 * dialogs, updates the balance and requests banners for the success dialog. checkChanneType and
 * lastCheckIndex form the shared selection state and must name the same list entry.
 */
package com.renvelia.collage.withdrawal.ui

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.banner.BannerBean
import com.renvelia.collage.constant.BannerPlace
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.util.common.CashierInputFilter
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.dialog.CustomDialog
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.widget.NumberCodeView
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.BalanceBean
import com.renvelia.collage.withdrawal.databinding.WdMainBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.text.MD5Util
import com.renvelia.libmvvmframe.utils.text.StringUtils

/**
 * Implements MyEditText.TextChangeListener so that both edit fields report their changes to
 * change(), which re-runs validation.
 */
class WithDrawActivity : BaseActivityImpl<WdMainBinding?, WithdrawViewModel?>(), MyEditText.TextChangeListener {
    /**
     * Filled from the intent extra "accountId" by the autowiring class, and passed with every
     * balance and withdraw request.
     */
    @JvmField
    var accountId = 0
    /**
     * Spendable balance from the latest balance or withdraw response. The money field's
     * CashierInputFilter is rebuilt with it, and the "all" button copies it into the field. While
     * it is still 0.0, the "all" button only shows a toast.
     */
    var cashMoney = 0.0
    /**
     * Limits from the balance response. checkInfo uses them for every channel except id 5, which
     * has fixed bounds of 5000 to 100000.
     */
    var minMoney = 0
    var maxMoney = 0
    /**
     * The selected channel. It is null until the first non-empty list arrives, and later balance
     * reloads keep it by matching channelId.
     */
    var checkChanneType: BalanceBean.CashoutType? = null
    /**
     * Position of checkChanneType in channeInfos. It is also sent with the withdraw request, and
     * the value 0 makes the blocking payout dialog appear.
     */
    var lastCheckIndex = 0
    /**
     * Channel list in server order. The three buttons map to positions 0, 1 and 2 whatever
     * channelId each entry carries.
     */
    var channeInfos: ArrayList<BalanceBean.CashoutType> = ArrayList()
    /**
     * Phone from the user info response after emailEncrypt. It stays empty until that observer
     * fires, and while empty the modify button for channel 5 opens the phone editor.
     */
    var phone: String = ""
    /**
     * Progress dialog built once and shown during withdrawals at index 0. It is made
     * non-cancellable and closed only by the withdraw result observer.
     */
    var customDialog: CustomDialog? = null
    /**
     * Password dialog from the latest withdraw attempt, kept so the result observer can dismiss
     * it.
     */
    var customDialogV2: CustomDialogV2? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_main
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // User info is requested once. The balance is loaded in onResume instead, so it refreshes
        // each time the user returns from the bind or edit screens.
        viewModel!!.getUserInfo()
        findViewById<MyHeader>(R.id.header).setData(getString(R.string.wd_title), R.mipmap.arrow_back, "", 0, "", this).changeRightColor(
                R.color.sortTab_color)
        findViewById<View>(R.id.tv_go_bind).setOnClickListener(this)
        findViewById<View>(R.id.tv_all).setOnClickListener(this)
        findViewById<View>(R.id.tv_withdraw).setOnClickListener(this)
        findViewById<MyEditText>(R.id.et_name).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_money).setChangeListener(this)
        findViewById<View>(R.id.tv_modify_account).setOnClickListener(this)
        findViewById<View>(R.id.tv_wechat).setOnClickListener(this)
        findViewById<View>(R.id.tv_alipay).setOnClickListener(this)
        findViewById<View>(R.id.tv_yhk).setOnClickListener(this)
        // The close control is hidden and the dialog is made non-cancellable before each show, so
        // the withdraw result observer is what closes it.
        customDialog = CustomDialog.Builder(context)
                .setTitle("打款中")
                .setPositiveBtnText(null)
                .setCloseVisible(View.GONE)
                .setAnimation(true)
                .setMainContent("请耐心等待打款结果;请勿退出，后果自负")
                .create()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after binding Alipay or setting a phone,
        // so the binding flags and balance are current.
        viewModel!!.getBalanceData(accountId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null response or null data leaves every field and the selection unchanged.
        viewModel!!.balanceBeanMutableLiveData.observe(this) { mBalanceBean ->

            val data = mBalanceBean?.data

            if (data != null) {
                minMoney = data.min
                maxMoney = data.max
                if (data.money != null) {
                    // The filter is replaced, not updated, so that typed amounts are capped by the
                    // fresh balance.
                    cashMoney = data.money.toDouble()
                    findViewById<MyEditText>(R.id.et_money).filters = arrayOf<InputFilter>(CashierInputFilter(this, cashMoney, getString(R.string.wd_credit_low)))
                }
                findViewById<PriceTextView>(R.id.tv_balance).setValueText(data.money)
                channeInfos = data.types as ArrayList<BalanceBean.CashoutType>
                if (!NullUtil.isEmpty(channeInfos)) {
                    // The first load selects index 0. Later loads look the old selection up by
                    // channelId, so a reordered list keeps the same channel. For example,
                    // channelId 1 moving from position 2 to 0 sets lastCheckIndex to 0. If no
                    // entry matches, the old index is kept.
                    if (checkChanneType == null) {
                        lastCheckIndex = 0
                        checkChanneType = channeInfos[lastCheckIndex]
                    } else {
                        for (type in channeInfos) {
                            if (checkChanneType != null && checkChanneType!!.channelId == type.channelId) {
                                lastCheckIndex = channeInfos.indexOf(type)
                            }
                        }
                    }
                    // checkChanneType is reassigned to the object from the new list, so isBinded
                    // and channelInfo come from the fresh response before resetIdentify clears and
                    // redraws the form.
                    channeInfos[lastCheckIndex].checked = true
                    checkChanneType = channeInfos[lastCheckIndex]
                    resetIdentify()
                }
            }
        }
        // An Alipay binding reported by another screen triggers a reload, so channel 1 shows as
        // bound.
        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.java).observe(this) { aBoolean -> viewModel!!.getBalanceData(accountId) }
        // Both the progress dialog and the password dialog are closed first, whatever the outcome.
        viewModel!!.withDrawResultBeanMutableLiveData.observe(this) { mWithDrawResultBean ->

            if (customDialog != null && customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
            if (customDialogV2 != null && customDialogV2!!.dialog != null && customDialogV2!!.dialog!!.isShowing) {
                customDialogV2!!.dismiss()
            }
            if (mWithDrawResultBean != null) {
                // Success needs both code 0 and STATUS_SUCCESS. The banner request made here leads
                // to the success dialog through the bannerList observer.
                if (mWithDrawResultBean.code == 0 && mWithDrawResultBean.status == BaseBean.STATUS_SUCCESS) { // 成功
                    viewModel!!.getBannerList(BannerPlace.ACTIVE_DIALOG)
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String::class.java).post("success")
                    if (mWithDrawResultBean.data.money != null) {
                        cashMoney = mWithDrawResultBean.data.money.toDouble()
                        findViewById<MyEditText>(R.id.et_money).filters = arrayOf<InputFilter>(
                                CashierInputFilter(this, cashMoney, getString(R.string.wd_credit_low)))
                        findViewById<PriceTextView>(R.id.tv_balance).setValueText(mWithDrawResultBean.data.money)
                    }
                    // The balance label and filter change only when the response carries money,
                    // but the amount field is cleared on every success.
                    findViewById<MyEditText>(R.id.et_money).text?.clear()
                } else {
                    DToast.toast(mWithDrawResultBean.errorMsg)
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String::class.java).post("success")
                }
            } else {
                // A null result shows a generic data error and reloads the balance so the screen
                // matches the server.
                DToast.dataError()
                viewModel!!.getBalanceData(accountId)
            }
        }
        //提现成功提示对话框
        viewModel!!.bannerList.observe(this) { mBannerBean -> checkChanneType?.let { showSuccessTipDialog(mBannerBean, it.channelId) } }
        val editUserBeanMutableLiveData = viewModel!!.editUserBeanMutableLiveData
        // The observer is attached only when the view model exposes this LiveData.
        editUserBeanMutableLiveData?.observe(this) { editUserBean -> phone = CommonUtil.getInstance().emailEncrypt(editUserBean.data.phone, false) }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> finish()
            R.id.tv_wechat -> {
                // Each channel button works only if the list has an entry at its fixed position,
                // so a short list makes the click do nothing. initChecked resets all three
                // backgrounds before the chosen button is highlighted.
                val type = channeInfos.getOrNull(0) ?: return
                initChecked()
                findViewById<View>(R.id.tv_wechat).setBackgroundResource(R.drawable.wd_select_withdraw_catch)
                lastCheckIndex = 0
                checkChanneType = type
                resetIdentify()
            }
            R.id.tv_yhk -> {
                val type = channeInfos.getOrNull(1) ?: return
                initChecked()
                findViewById<View>(R.id.tv_yhk).setBackgroundResource(R.drawable.wd_select_withdraw_catch)
                lastCheckIndex = 1
                checkChanneType = type
                resetIdentify()
            }
            R.id.tv_alipay -> {
                val type = channeInfos.getOrNull(2) ?: return
                initChecked()
                findViewById<View>(R.id.tv_alipay).setBackgroundResource(R.drawable.wd_select_withdraw_catch)
                lastCheckIndex = 2
                checkChanneType = type
                resetIdentify()
            }
            R.id.tv_withdraw -> withDrawClick()
            R.id.tv_all -> if (cashMoney <= 0) {
                DToast.toast(getString(R.string.wd_credit_low))
                return
            } else {
                // The balance goes through formateMoney2Int before filling the field. An empty
                // result is written as "0", and the cursor is moved to the end of the text.
                var moneyValue = CommonUtil.getInstance().formateMoney2Int(cashMoney.toString())
                if (NullUtil.isNull(moneyValue)) {
                    moneyValue = "0"
                }
                findViewById<MyEditText>(R.id.et_money).setText(moneyValue)
                findViewById<MyEditText>(R.id.et_money).setSelection(moneyValue.length)
            }
            R.id.tv_go_bind -> RouterUtil.getInstance().toAliPayBind()
            // For channelId 5 this button edits the phone. With no known phone it opens the phone
            // editor, otherwise it opens the client detail route with the masked phone. Every
            // other channel opens Alipay modification in "update" mode.
            R.id.tv_modify_account -> if (checkChanneType != null && checkChanneType!!.channelId == 5) {
                if (StringUtils.isEmpty(phone)) {
                    RouterUtil.getInstance().toEditUserPhone(phone)
                } else {
                    ARouter.getInstance()
                            .build("/app/MyClientDetailActivity")
                            .withString("phone", phone)
                            .navigation()
                }
            } else {
                RouterUtil.getInstance().toAliPayModify("update")
            }
            else -> {
            }
        }
    }

    /**
     * 提现点击
     */
    private fun withDrawClick() {
        // Without a network connection, a toast appears and the screen closes two seconds later
        // through delayFinish.
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            delayFinish()
            return
        }
        // With no selected channel, channelId 0 is sent.
        val channelId = if (checkChanneType != null) checkChanneType!!.channelId else 0
        val moneyValue = findViewById<MyEditText>(R.id.et_money)!!.text.toString()
        // An empty amount becomes "0". The string is turned into an Int only when the request is
        // sent.
        val money = if (NullUtil.isNull(moneyValue)) "0" else moneyValue
        val name = findViewById<MyEditText>(R.id.et_name).text.toString()
        // The fields are read before the dialog opens, so edits made while the password is being
        // typed are not sent.
        showInputPasswordDialog { commonDialog, pwd ->
            customDialogV2 = commonDialog
            // Only index 0 shows the blocking payout dialog and closes the password dialog at
            // once. For other indexes the password dialog stays open until the result observer
            // dismisses it.
            if (lastCheckIndex == 0) {
                runOnUiThread {
                    customDialog?.setCancelable(false)
                    customDialog?.setCanceledOnTouchOutside(false)
                    customDialog?.show()
                }
                if (commonDialog.dialog != null && commonDialog.dialog!!.isShowing) {
                    commonDialog.dismiss()
                }
            }
            // The password is hashed with MD5Util before it is passed on, together with
            // lastCheckIndex.
            viewModel!!.getWithDraw(accountId, channelId, name, money.toInt(), MD5Util.md5Encode(pwd), lastCheckIndex)
        }
    }

    /**
     * Puts all three channel buttons back to the unselected background.
     */
    private fun initChecked() {
        findViewById<View>(R.id.tv_wechat).setBackgroundResource(R.drawable.wd_withdraw_catch)
        findViewById<View>(R.id.tv_alipay).setBackgroundResource(R.drawable.wd_withdraw_catch)
        findViewById<View>(R.id.tv_yhk).setBackgroundResource(R.drawable.wd_withdraw_catch)
    }

    /**
     * Rebuilds the form for checkChanneType. It sets the rule text from the desc lines, empties
     * the name and amount fields, and sets the field label and bind or modify controls by
     * channelId. For example, desc ["a","b"] shows "a\nb\n", while a null or empty desc hides both
     * rule views.
     */
    private fun resetIdentify() {
        val sb = StringBuilder()
        if (checkChanneType != null) {
            if (checkChanneType!!.desc != null) {
                for (s in checkChanneType!!.desc!!) {
                    sb.append(s).append("\n")
                }
            }
            if (NullUtil.isNull(sb.toString())) {
                findViewById<TextView>(R.id.tv_rule_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_rule).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_rule_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rule).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rule).text = sb.toString()
            }
            // Both fields are cleared on every redraw, so an amount typed for one channel is not
            // carried over to another.
            findViewById<MyEditText>(R.id.et_name).setText("")
            findViewById<MyEditText>(R.id.et_money).setText("")
            // Ids other than 0, 1 and 5 get the bank card label but no branch below, so their
            // enabled state and visibility stay as the previous channel left them.
            if (checkChanneType!!.channelId == 1) {
                findViewById<TextView>(R.id.name_title).text = "支付宝账户"
            } else if (checkChanneType!!.channelId == 0) {
                findViewById<TextView>(R.id.name_title).text = "真实姓名"
            } else if (checkChanneType!!.channelId == 5) {
                findViewById<TextView>(R.id.name_title).text = "手机号码"
            } else {
                findViewById<TextView>(R.id.name_title).text = "银行卡账户"
            }
            if (checkChanneType!!.channelId == 1) { //支付宝，根据状态,展开输入用户名，或展示绑定数据
                if (checkChanneType!!.isBinded) {
                    val info = checkChanneType!!.channelInfo
                    if (info != null) {
                        findViewById<MyEditText>(R.id.et_name).setText(info.accountNum)
                    }
                    findViewById<MyEditText>(R.id.et_name).isEnabled = false
                    findViewById<TextView>(R.id.tv_modify_account).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_bind_alipay).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_bind_alipay).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_name).visibility = View.VISIBLE
                }
            } else if (checkChanneType!!.channelId == 0) { //微信要展示用户输入框
                findViewById<LinearLayout>(R.id.ll_bind_alipay).visibility = View.GONE
                findViewById<MyEditText>(R.id.et_name).isEnabled = true
                findViewById<MyEditText>(R.id.et_name).hint = "请输入微信绑定人的姓名"
                findViewById<TextView>(R.id.tv_modify_account).visibility = View.GONE
                // ll_name is only ever made visible in this method, never hidden.
                if (!checkChanneType!!.isBinded) {
                    findViewById<LinearLayout>(R.id.ll_name).visibility = View.VISIBLE
                }
            } else if (checkChanneType!!.channelId == 5) { //话费
                findViewById<LinearLayout>(R.id.ll_bind_alipay).visibility = View.GONE
                findViewById<MyEditText>(R.id.et_name).isEnabled = false
                findViewById<TextView>(R.id.tv_modify_account).visibility = View.VISIBLE
                if (checkChanneType!!.isBinded) {
                    findViewById<TextView>(R.id.tv_modify_account).text = "修改"
                    val info = checkChanneType!!.channelInfo
                    if (info != null) {
                        findViewById<MyEditText>(R.id.et_name).setText(info.accountNum)
                    }
                } else { //未填写手机
                    findViewById<MyEditText>(R.id.et_name).hint = "未设置"
                    findViewById<TextView>(R.id.tv_modify_account).text = "去设置"
                }
            }
        }
    }

    /**
     * Posts finish on the main looper with a 2000 ms delay, giving the no-network toast time to
     * show.
     */
    private fun delayFinish() {
        val handler = Handler(mainLooper)
        handler.postDelayed({ finish() }, 2000)
    }

    /**
     * Both fields call this on each change. The arguments are ignored because checkInfo re-reads
     * both fields.
     */
    override fun change(editText: TextView, content: String) {
        checkInfo()
    }

    private fun checkInfo() {
        val name = findViewById<MyEditText>(R.id.et_name).text.toString()
        val moneyValue = findViewById<MyEditText>(R.id.et_money).text.toString()
        // An empty amount counts as 0, which fails any minimum above 0.
        val money = if (!NullUtil.isNull(moneyValue)) moneyValue.toInt() else 0
        var moneyBool: Boolean
        // For example, channel 5 with 3000 fails because it is below 5000. Channel 0 with min 10,
        // max 500 and amount 200 passes if a name is entered.
        moneyBool = if (checkChanneType != null && checkChanneType!!.channelId == 5) {
            (5000 <= money) && (100000 >= money)
        } else {
            (minMoney <= money) && (maxMoney >= money)
        }
        var isCheck = false
        if (checkChanneType != null) {
            when (checkChanneType!!.channelId) {
                // Channels 1 and 5 need a bound account, and channel 0 needs a non-empty name. Any
                // other id keeps the withdraw button disabled.
                1 -> isCheck = moneyBool && checkChanneType!!.isBinded
                0 -> isCheck = moneyBool && !TextUtils.isEmpty(name)
                5 -> isCheck = moneyBool && checkChanneType!!.isBinded
                else -> {
                }
            }
        }
        findViewById<TextView>(R.id.tv_withdraw).isEnabled = isCheck
    }

    /**
     * Only banners with subPlaceId 66 affect the dialog. Each one sets the button image, switches
     * to the icon layout and sets the title, with channelId 5 getting the pending-payout text.
     * Without such a banner the layout's default views stay as they are.
     */
    private fun showSuccessTipDialog(mBannerBean: BannerBean?, channelId: Int) {
        CustomDialogV2.create(this, R.layout.wd_withdrawal_success, object : CustomDialogV2.OnBindView {
            override fun onBind(v: CustomDialogV2?, view: View?) {
                val ivClose = view!!.findViewById<ImageView>(R.id.iv_close)
                val btnGetMore = view.findViewById<ImageView>(R.id.btn_get_more)
                ivClose?.setOnClickListener { v?.dismiss() }
                // The button dismisses the dialog and opens every subPlaceId-66 banner in turn.
                // With no banner data the click does nothing.
                btnGetMore?.setOnClickListener {
                    val list = mBannerBean?.data
                    if (list != null) {
                        v?.dismiss()
                        for (bannerBean in list) {
                            if (bannerBean.subPlaceId == 66) {
                                RouterUtil.getInstance().toEveryWhere(context, bannerBean.title, bannerBean.type, bannerBean.content, bannerBean.params, bannerBean.schemeUrl, FromTypeV2.banner)
                            }
                        }
                    }
                }
                if (mBannerBean != null) {
                    for (bannerBean in mBannerBean.data) {
                        if (bannerBean.subPlaceId == 66) {
                            ImageUtil.loadImage(bannerBean.url, view.findViewById<ImageView>(R.id.btn_get_more))
                            val iconLL = view.findViewById<LinearLayout>(R.id.icon_ll)
                            iconLL.visibility = View.VISIBLE
                            val noIconLL = view.findViewById<LinearLayout>(R.id.no_icon_ll)
                            noIconLL.visibility = View.GONE
                            val cash_title = view.findViewById<TextView>(R.id.cash_title)
                            if (channelId == 5) {
                                cash_title.text = "提现申请成功，等待财务打款"
                            } else {
                                cash_title.text = "恭喜您提现成功"
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 弹出输入密码对话框
     */
    private fun showInputPasswordDialog(callback: (CustomDialogV2, String) -> Unit) {
        // The callback receives the dialog and the entered code once the NumberCodeView reports
        // that input is finished. The dialog is not closed here, so the caller or the result
        // observer must dismiss it.
        CustomDialogV2.create(this, R.layout.wd_dialog_input_password, object : CustomDialogV2.OnBindView {
            override fun onBind(v: CustomDialogV2, view: View) {
                val cancelTV = view.findViewById<ImageView>(R.id.iv_close)
                val ncvCode = view.findViewById<NumberCodeView>(R.id.ncv_code)
                cancelTV.setOnClickListener(View.OnClickListener { v.dismiss() })
                ncvCode.setOnNumberInputListener(object : NumberCodeView.OnNumberInputListener {
                    override fun onInputIng() {}
                    override fun onInputFinish() {
                        val code = ncvCode.inputCode
                        callback(v, code)
                    }
                })
            }
        })
    }
}
