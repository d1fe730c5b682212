/*
 * Shows the user's avatar, nickname and a list of their shop entries, one row per platform, built
 * from MyMallViewModel.getShopList. Each row has a copy button and a share button. For
 * GoodsPlatform.PDD and TAOBAO, both buttons first ask AuthorizeBiz for the auth state and then
 * either open that platform's auth dialog or go ahead. Every other platform goes ahead at once.
 * Sharing opens a bottom-sheet menu whose entries call ShareUtil with a title and text that the
 * view model builds from the row's mall_id.
 */
package com.renvelia.collage.business.mall

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.app.DKApplication
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.ShareIconBean
import com.renvelia.collage.base.bean.mall.MallBean
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.ActivityMyMallBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.goods.AuthorizeBiz
import com.renvelia.collage.util.goods.ShareUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.BottomSheetMenu
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.MyHeader
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil

class MyMallActivity : BaseActivityImpl<ActivityMyMallBinding,MyMallViewModel>(){

    /**
     * Makes the status bar transparent with dark icons, and lets ImmersionBar offset the header so
     * its content is not drawn beneath the status bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(findViewById<MyHeader>(R.id.header))
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.rv_mall)
        recyclerView.isFocusable = false

        findViewById<MyHeader>(R.id.header)
            .setData(getString(R.string.my_mall_title),R.mipmap.arrow_back,"",0,"",this@MyMallActivity)

        // The avatar bitmap from ImageUtil is set first, so the view has an image before
        // loadCircleImage is handed the stored avatar URL for the same view.
        findViewById<ImageView>(R.id.iv_head).setImageBitmap(ImageUtil.getUserAvatarBitmap())
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"),findViewById<ImageView>(R.id.iv_head))
        findViewById<TextView>(R.id.tv_name).text = UserInfoUtil.getUserParam("user_nickName")
        findViewById<TextView>(R.id.tv_self_mall).background = GradientDrawableUtil.createDrawableRed1(11)

        // The rows come from a single getShopList call made when the adapter is created, so the
        // list stays fixed for the life of this adapter.
        findViewById<RecyclerView>(R.id.rv_mall).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_mall).run {
            adapter = object : CommonAdapter<MallBean>(this@MyMallActivity.context,viewModel.getShopList(),R.layout.item_my_mall){
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: MallBean?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    holder?.getView<IconTextView>(R.id.icon_title)?.run {
                        // A null item or mall_id gives icon type 0, and a mall_id that is not a
                        // number makes toInt throw during binding.
                        setTextAndIcon(item?.mall_name,item?.mall_id?.toInt() ?: 0,item?.categoryName)
                    }
                    holder?.setText(R.id.tv_url,item?.shopUrl)
                    holder?.getView<TextView>(R.id.tv_share_url)?.run {
                        background = GradientDrawableUtil.createDrawableRed1(17)
                    }

                    // Copies the row's shopUrl with a success message. A null item or mall_id
                    // makes mallType null, which matches neither platform, so the else branch
                    // copies straight away.
                    holder?.setOnClickListener(R.id.tv_copy_url) {
                        when(val mallType = item?.mall_id?.toInt()){
                            GoodsPlatform.PDD -> { //拼多多授权
                                // The auth check answers through a callback, and only its third
                                // argument, isAuth, is used. If it is false, the platform's auth
                                // dialog opens and nothing is copied; if it is true, the link is
                                // copied.
                                AuthorizeBiz.checkPddAuthState(DKApplication.getInstance(), "", mallType, { _, _, isAuth ->
                                    if (!isAuth)
                                        AuthorizeBiz.showPinDuoDuoAuthDialog(this@MyMallActivity.context)
                                    else
                                        BaseUtil.getInstance().copyText(item?.shopUrl, "链接复制成功", true)
                                })
                            }
                            GoodsPlatform.TAOBAO -> { // 淘宝授权
                                AuthorizeBiz.checkTBAuthState(DKApplication.getInstance(), "", mallType, { _, _, isAuth ->
                                    if(!isAuth)
                                        AuthorizeBiz.showTaobaoAuthDialog(this@MyMallActivity.context)
                                    else
                                        BaseUtil.getInstance().copyText(item?.shopUrl, "链接复制成功", true)
                                })
                            }
                            else -> BaseUtil.getInstance().copyText(item?.shopUrl, "链接复制成功", true)

                        }
                    }
                    // Uses the same platform check as the copy button, but a passed check, or a
                    // platform without a check, opens showShareDialog for this row instead of
                    // copying.
                    holder?.setOnClickListener(R.id.tv_share_url) {
                        when(val mallType = item?.mall_id?.toInt()){
                            GoodsPlatform.PDD -> { //拼多多授权
                                AuthorizeBiz.checkPddAuthState(DKApplication.getInstance(), "", mallType, { _, _, isAuth ->
                                    if (!isAuth)
                                        AuthorizeBiz.showPinDuoDuoAuthDialog(this@MyMallActivity.context)
                                    else
                                        showShareDialog(item)
                                })
                            }
                            GoodsPlatform.TAOBAO -> { // 淘宝授权
                                AuthorizeBiz.checkTBAuthState(DKApplication.getInstance(), "", mallType, { _, _, isAuth ->
                                    if(!isAuth)
                                        AuthorizeBiz.showTaobaoAuthDialog(this@MyMallActivity.context)
                                    else
                                        showShareDialog(item)
                                })
                            }
                            else -> showShareDialog(item)

                        }
                    }
                }
            }
        }
    }
    /**
     * Picking either handled menu id calls ShareUtil.shareContent with the same title, text,
     * shopUrl and "wchat" target; only the last argument differs (1 vs 0). Any other id does
     * nothing. A null item gives the view model's else-branch title and text.
     */
    fun showShareDialog(item: MallBean?){
        BottomSheetMenu(context,ShareIconBean.getMallShareIcons())
            .setOnItemClickListener(object : BottomSheetMenu.OnItemClickListener{
                override fun onItemClick(bean: ShareIconBean, dialog: BottomSheetDialog) {
                    when(bean.id){
                        ShareIconBean.TYPE_SHARE_FRIEND_QUAN_UNLOCK -> {
                            ShareUtil.shareContent(context, viewModel?.getShareTitle(item?.mall_id),
                                viewModel?.getShareContent(item?.mall_id),item?.shopUrl,"wchat",1)
                        }
                        ShareIconBean.TYPE_SHARE_FRIEND_UNLOCK -> {
                            ShareUtil.shareContent(context, viewModel?.getShareTitle(item?.mall_id),
                                viewModel?.getShareContent(item?.mall_id),item?.shopUrl,"wchat",0)
                        }
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            // The header's back area finishes the activity, and every other click only reaches
            // super.onClick.
            R.id.left_layout -> finish()
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_mall
    }

    override fun initVariableId(): Int {
        return 0
    }
}
