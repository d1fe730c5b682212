/*
 * Shows a list of the user's contacts, one row per role, and lets the user set their own WeChat
 * ID. Loading is chained: initData asks the view model for team info, and the arrival of team info
 * triggers the partner request. The partner result is then pushed into the adapter built in
 * initView. Each row is drawn by comparing its roleName with three localized strings, and that
 * same match decides what its action button does. The header and the setting button share this
 * activity's onClick, which also refreshes the user's own ID line after ContactDialog closes.
 */
package com.renvelia.collage.business.teacher

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.widget.dialog.ContactDialog
import com.renvelia.collage.business.user.bean.MyTeamInfoBean
import com.renvelia.collage.databinding.ActivityMyTeacherBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.common.OpenOtherApp
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.collage.widget.MyHeader
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil

class MyTeacherActivity :
    BaseActivityImpl<ActivityMyTeacherBinding, MyTeacherViewModel>(),
    View.OnClickListener {

    /**
     * Stays null until initView builds it, so the partner observer reaches it through a safe call.
     */
    private var commonAdapter: CommonAdapter<MyTeamInfoBean.ParentBean>? = null

    override fun initView() {
        super.initView()
        // The same view is looked up again on the next line to give onClick its tv_right_setting
        // branch.
        findViewById<TextView>(R.id.tv_right_setting).background = GradientDrawableUtil.createDrawableRed1(14)
        findViewById<TextView>(R.id.tv_right_setting).setOnClickListener(this)
        // Passing this as the listener sends header clicks to onClick, where the left_layout id
        // finishes the activity.
        findViewById<MyHeader>(R.id.header).setData(
            getString(R.string.my_teacher_title),
            R.mipmap.arrow_back,
            "",
            0,
            "",
            this
        )
        // Fills the user's own WeChat line and the setting button label before the list is set up.
        refreshSettingTip()
        findViewById<CommonRecyclerView>(R.id.crv_teacher).layoutManager = LinearLayoutManager(this)
        // The adapter starts from viewModel.parentBeanList and is later replaced through setData
        // when partner data arrives.
        commonAdapter =
            object : CommonAdapter<MyTeamInfoBean.ParentBean>(
                this,
                viewModel.parentBeanList,
                R.layout.item_my_teacher
            ) {
                // Runs for every bound row, so each row view's state is fully set again on each
                // call.
                override fun convert(
                    holder: BaseRecyclerHolder,
                    item: MyTeamInfoBean.ParentBean,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    val tvRoleTag = holder.getView(R.id.tv_role_tag) as TextView
                    // These two ids are resolved through the live module's R class, while the
                    // other ids come from this module's R class.
                    val ivHead = holder.getView(com.renvelia.collage.live.R.id.iv_head) as ImageView
                    val tvMyName = holder.getView(com.renvelia.collage.live.R.id.tv_name) as TextView
                    val tvWeiXinNum = holder.getView(R.id.tv_weixin_number) as TextView
                    val ivQrCode = holder.getView(R.id.iv_qr_code) as ImageView
                    val tvQrCodeTip = holder.getView(R.id.tv_qrcode_tip) as TextView
                    val tvSaveQrCode = holder.getView(R.id.tv_save_qrcode) as TextView
                    val tvMcode = holder.getView(R.id.tv_mcode) as TextView
                    tvRoleTag.text = item.roleName
                    tvMyName.text = item.username
                    // A new listener replaces the old one on each bind, so a recycled row acts on
                    // its current item. A roleName matching none of the listed strings makes the
                    // click do nothing.
                    tvSaveQrCode.setOnClickListener {
                        when (item.roleName) {
                            getString(R.string.my_teacher_offical_tag) -> {
                                // 保存到本地相册
                                val bitmap = ImageUtil.viewToBitmap(ivQrCode)
                                // The timestamp prefix gives repeated saves different file names.
                                // The callback only reports success or failure, and the returned
                                // uri is not used.
                                MediaStorageUtil.insertImageByMedia(
                                    "${System.currentTimeMillis()}_示例商城官方微信.jpeg", bitmap
                                ) { isSuccess, uri ->
                                    if (isSuccess) {
                                        DToast.toast("已保存到本地相册")
                                    } else {
                                        DToast.toast("保存失败，请重试")
                                    }
                                }
                            }
                            // Both non-official roles copy the contact's weixin and then open the
                            // other app. The button is disabled when weixin is empty, so a
                            // disabled view gets no click here.
                            getString(R.string.my_teacher_referrer), getString(R.string.my_teacher_recent_partner) -> {
                                BaseUtil.getInstance().copyText(item.weixin, "", false)
                                OpenOtherApp.openWeChat(context)
                                DToast.toast(getString(R.string.team_copy_wx))
                            }
                        }
                    }
                    // Every matched branch sets the visibility of all five toggled views. This
                    // stops a recycled row from keeping the layout it had for a different role.
                    when (item.roleName) {
                        getString(R.string.my_teacher_offical_tag) -> {
                            // Official rows use a bundled logo as the head image and a remotely
                            // loaded QR image instead of a WeChat ID. tvWeiXinNum stays hidden, so
                            // its text is left alone.
                            Glide.with(context).load(R.mipmap.logo_offical)
                                .into(ivHead)
                            // 设置微信号
                            tvWeiXinNum.visibility = View.GONE
                            // 设置二维码
                            ivQrCode.visibility = View.VISIBLE
                            tvQrCodeTip.visibility = View.VISIBLE
                            tvSaveQrCode.visibility = View.VISIBLE
                            tvSaveQrCode.isEnabled = true
                            // 设置推荐人
                            tvMcode.visibility = View.GONE
                            ImageUtil.loadImage(
                                "https://cdn.example/pic/official_qrcode.png",
                                ivQrCode
                            )
                            tvSaveQrCode.text = getString(R.string.my_teacher_save_qrcode)
                            TintDrawableUtil.setWrapDrawable(
                                tvSaveQrCode,
                                R.color.color_red_6
                            )
                        }
                        getString(R.string.my_teacher_referrer) -> {
                            // A null avatar falls back to the placeholder resource; otherwise the
                            // avatar value is loaded as a circle.
                            ImageUtil.loadCircleImage(
                                if (NullUtil.isNull(item.avatar)) {
                                    R.mipmap.image_placeholder_v
                                } else item.avatar, ivHead
                            )
                            // 设置微信号
                            tvWeiXinNum.visibility = View.VISIBLE
                            // 设置二维码
                            ivQrCode.visibility = View.GONE
                            tvQrCodeTip.visibility = View.GONE
                            tvSaveQrCode.visibility = View.VISIBLE
                            // 设置推荐人
                            tvMcode.visibility = View.VISIBLE
                            tvMcode.text = getString(R.string.my_teacher_mcode, item.mcode)
                            // With a weixin value, the button is enabled and red and the ID is
                            // shown. With an empty one, the ID shows as "***" and the button is
                            // disabled and gray.
                            if (!NullUtil.isNull(item.weixin)) {
                                tvSaveQrCode.isEnabled = true
                                tvSaveQrCode.text = getString(R.string.my_teacher_join_weixin)
                                TintDrawableUtil.setWrapDrawable(
                                    tvSaveQrCode,
                                    R.color.color_red_6
                                )
                                tvWeiXinNum.text =
                                    getString(R.string.my_teacher_weixin, item.weixin)
                            } else {
                                tvWeiXinNum.text = getString(R.string.my_teacher_weixin, "***")
                                tvSaveQrCode.isEnabled = false
                                tvSaveQrCode.text = getString(R.string.my_teacher_no_weixin)
                                TintDrawableUtil.setWrapDrawable(
                                    tvSaveQrCode,
                                    R.color.color_gray_8
                                )
                            }
                        }
                        // Same masking and enabling rules as the referrer branch, but the button
                        // uses the my_parter_join_weixin text and the avatar is loaded without a
                        // placeholder fallback.
                        getString(R.string.my_teacher_recent_partner) -> {
                            ImageUtil.loadCircleImage(item.avatar, ivHead)
                            // 设置微信号
                            if (!NullUtil.isNull(item.weixin)) {
                                tvSaveQrCode.isEnabled = true
                                tvSaveQrCode.text = getString(R.string.my_parter_join_weixin)
                                TintDrawableUtil.setWrapDrawable(
                                    tvSaveQrCode,
                                    R.color.color_red_6
                                )
                                tvWeiXinNum.text =
                                    getString(R.string.my_teacher_weixin, item.weixin)
                            } else {
                                tvWeiXinNum.text = getString(R.string.my_teacher_weixin, "***")
                                tvSaveQrCode.isEnabled = false
                                tvSaveQrCode.text = getString(R.string.my_teacher_no_weixin)
                                TintDrawableUtil.setWrapDrawable(
                                    tvSaveQrCode,
                                    R.color.color_gray_8
                                )
                            }
                            tvWeiXinNum.visibility = View.VISIBLE
                            // 设置二维码
                            ivQrCode.visibility = View.GONE
                            tvQrCodeTip.visibility = View.GONE
                            tvSaveQrCode.visibility = View.VISIBLE
                            // 设置推荐人
                            tvMcode.visibility = View.VISIBLE
                            tvMcode.text = getString(R.string.my_teacher_mcode, item.mcode)
                        }
                    }
                }
            }
        findViewById<CommonRecyclerView>(R.id.crv_teacher).adapter = commonAdapter
    }

    override fun initData() {
        super.initData()
        // Starts the load chain; partner data is only requested once team info has been posted.
        viewModel.getTeamInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The team info value itself is ignored here, and each emission just starts a partner
        // request.
        viewModel.myTeamInfoBeanMutableLiveData.observe(this, Observer {
            viewModel.getPartnerInfo()
        })
        viewModel.myPartnerMutableLiveData.observe(this, Observer {
            // The posted list replaces the adapter's rows wholesale.
            commonAdapter?.setData(it)
        })
    }

    /**
     * TextUtils.isEmpty treats null and "" the same. For example, a stored ID shows the "my
     * WeChat" line with an "edit" label, while a missing ID shows the prompt with a "setting"
     * label.
     */
    private fun refreshSettingTip() {
        val wechatNo = UserInfoUtil.getUserParam("user_wxId")
        if (!TextUtils.isEmpty(wechatNo)) {
            findViewById<TextView>(R.id.tv_my_wechat_no).text = getString(R.string.my_teacher_my_weixin, wechatNo)
            findViewById<TextView>(R.id.tv_right_setting).text = getString(R.string.my_teacher_edit)
        } else {
            findViewById<TextView>(R.id.tv_my_wechat_no).text = getString(R.string.my_teacher_set_weixin_tip)
            findViewById<TextView>(R.id.tv_right_setting).text = getString(R.string.my_teacher_setting)
        }
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, and then this activity matches on the view id.
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> finish()
            R.id.tv_right_setting -> {
                // 设置个人微信号
                val contactDialog = ContactDialog()
                // The dismiss listener is attached after show. When the dialog closes, the user's
                // line is redrawn from whatever value UserInfoUtil holds by then.
                contactDialog.show(supportFragmentManager, "contactDialog")
                contactDialog.setDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        refreshSettingTip()
                    }
                })
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Supplies the layout that holds the header, the setting views and crv_teacher.
        return R.layout.activity_my_teacher
    }

    override fun initVariableId(): Int {
        return 0
    }
}
