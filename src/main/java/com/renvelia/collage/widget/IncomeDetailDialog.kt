/*
 * Shows an order's income breakdown in a CustomDialog. The constructor fills a binding, inflated
 * once, with the promotion split, role text, tip and the user's own amount, and showStatusDialog
 * puts that same view into a new dialog. comCommission splits a commission into the user's part
 * and a platform top-up by role. hideDialog and the buttons need showStatusDialog to have run
 * first, since dialog is only set there.
 */
package com.renvelia.collage.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renvelia.collage.base.R
import com.renvelia.collage.base.bean.OrderBean
import com.renvelia.collage.base.databinding.DialogIncomeDetailBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.CustomDialog
import com.renvelia.collage.util.goods.UtilsBigDecimal

/**
 * 订单收益明细
 */
class IncomeDetailDialog(private val context: Context, itemBean: OrderBean.OrderItemBean) : View.OnClickListener{
    private var statusBinding: DialogIncomeDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_income_detail, null, false
    )
    private var dialog: CustomDialog? = null

    init{
        // promotionAmount must be a non-null number; it splits 92/8, each part rounded half-up to
        // two places, so 10 gives "佣金9.2+补贴0.8".
        statusBinding.tvMoneySpec.text = "佣金${UtilsBigDecimal.mul(itemBean.promotionAmount!!.toDouble(),0.92,2)}+补贴${UtilsBigDecimal.mul(itemBean.promotionAmount!!.toDouble(),0.08,2)}"
        statusBinding.tvRole.text = "${UserInfoUtil.getUserParam("user_role_spec_content")}"
        statusBinding.tvRate.text = "${itemBean.orderMoneyTip!!}"
        var money = itemBean.commission
        if (((itemBean.orderMoneyTip?.indexOf("自己58%",0,false) ?: -1) > -1)
            || ((itemBean.orderMoneyTip?.indexOf("自己88%",0,false) ?: -1) > -1)){
            var s = comCommission(itemBean.commission ?: "0")
            money = "${itemBean.commission}(含平台补贴${s[1]})"

        }
        // A null list leaves avg null, but an empty list makes last() throw; in the else branch
        // money must be non-null or !! throws.
        val avg = itemBean.moneyShowList?.last()?.value
        if (avg == "¥0.00" &&  itemBean.promotionAmount!!.toDouble() > 0) {
            money = "<0.01"
            statusBinding.llLow.visibility = View.VISIBLE
        }else{
            money = money!!
            statusBinding.llLow.visibility = View.GONE
        }
        statusBinding.tvSelfMoney.text = "${money}(¥)"
        statusBinding.ivClose.setOnClickListener(this)
        statusBinding.tvKnow.setOnClickListener(this)
    }

    fun comCommission(oldCommission: String): Array<String> {
        return try {
            val current = UserInfoUtil.getUserParam("user_role")
            var finalcomm = oldCommission.toDouble()
            var needmic = if ("3" == current) {
                0.58
            } else if ("2" == current) {
                0.88
            } else {
                1.0
            }
            val factor = if ("3" == current) {
                0.51
            } else if ("2" == current) {
                0.81
            } else {
                1.0
            }
            // The user's part is the commission divided by the role's share and multiplied by the
            // lower factor. Role "3" with 58 gives 58/0.58*0.51 ≈ 51 and a top-up of ≈ 7; any
            // other role keeps the whole amount with a top-up of 0.
            val selfMoney = finalcomm / needmic * factor
            val addedComm = finalcomm - selfMoney
            arrayOf(CommonUtil.getInstance().formateM(selfMoney), CommonUtil.getInstance().formateM(addedComm))
        } catch (e: Exception) {
            e.printStackTrace()
            arrayOf("", "")
        }
    }

    fun showStatusDialog() {
        // The one binding root is reused, so it is first detached from an earlier dialog; adding a
        // view that still has a parent throws IllegalStateException.
        dialog = CustomDialog.Builder(context).create()
        (statusBinding.root.parent as? ViewGroup)?.removeView(statusBinding.root)
        dialog!!.setContentView(statusBinding.root)
        dialog!!.show()
    }

    fun hideDialog(){
        dialog!!.dismiss()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_know -> {   dialog!!.dismiss()     }
            R.id.iv_close -> {  dialog!!.dismiss()    }
        }
    }
}
