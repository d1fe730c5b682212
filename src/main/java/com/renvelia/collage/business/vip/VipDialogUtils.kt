/*
 * Shows member and non-member status dialogs. Each method passes a layout and a binder to
 * CustomDialogV2.create, and the binder wires the close icon to dismiss. The class holds no state.
 */
package com.renvelia.collage.business.vip

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.renvelia.collage.R
import com.renvelia.collage.util.dialog.CustomDialogV2

class VipDialogUtils {


    //显示会员相关弹框
    fun showVipMemberDialog(activity: AppCompatActivity) {
        // onBind receives the dialog and its inflated view. Each layout must contain an ImageView
        // with id iv_close, because a missing view returns null into a non-null ImageView and
        // throws.
        CustomDialogV2.create(activity,
            R.layout.dialog_vip_status,
            object : CustomDialogV2.OnBindView {
                override fun onBind(
                    commonDialog: CustomDialogV2,
                    view: View
                ) {
                    val ivClose: ImageView = view.findViewById(R.id.iv_close)
                    ivClose.setOnClickListener {
                        commonDialog.dismiss()
                    }
                }

            })
    }

    /**
     * Same pattern as the member dialog, using the non-member layout.
     */
    fun showUnVipMemberDialog(activity: AppCompatActivity) {
        CustomDialogV2.create(activity,R.layout.dialog_vip_status_no_vip, object : CustomDialogV2.OnBindView {
            override fun onBind(
                commonDialog: CustomDialogV2,
                view: View
            ) {
                val ivClose :ImageView = view.findViewById<ImageView>(R.id.iv_close)
                ivClose.setOnClickListener {
                    commonDialog.dismiss()
                }
            }

        })
    }

}
