/*
 * Builds a share screen for a list of collected goods, from which the user can save a poster image
 * or share a mini-program card. initParam reads the goods list and platform id from the launching
 * intent. initView lays out a share menu, a goods-count label, a QR code slot and a grid of up to
 * nine product thumbnails sized from the screen width. initData asks the view model for a share
 * parameter at once, and the observers in initViewObservable react to the view model's results.
 * One observer draws the QR code and, for a user-started request, saves and shares the poster; the
 * other starts the mini-program share.
 */
package com.renvelia.collage.business.collect

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.ShareIconBean
import com.renvelia.collage.base.bean.goods.CollectXcxShareBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.ActivityCollectShareBinding
import com.renvelia.collage.listener.ResultListener
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.WaitDialogV2
import com.renvelia.collage.util.goods.ShareUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.ZXingUtils
import com.renvelia.libmvvmframe.utils.device.DeviceUtil
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil

import java.net.URLEncoder

import org.json.JSONArray
import org.json.JSONObject

/**
 * Extends the project's activity base class. The base class supplies the binding, the view model,
 * `context` and the lifecycle hooks this class overrides. `platformId` and `goods` are the state
 * shared between layout, requests and observers.
 */
class CollectShareActivity : BaseActivityImpl<ActivityCollectShareBinding, CollectShareViewModel>() {
    /**
     * Defaults to GoodsPlatform.PDD. initParam keeps that default when the bundle has no
     * "platform" entry.
     */
    var platformId = GoodsPlatform.PDD
    /**
     * Stays null when the intent carries no "data" bundle or the bundle has no "goods" entry.
     * Every later use goes through `?.` or `?:`, so null yields an empty goods array and a count
     * of 0.
     */
    var goods: java.util.ArrayList<GoodsBean>? = null
    /**
     * Makes the status bar transparent with dark text and uses `binding.header` as the title bar,
     * so the header is padded below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).titleBar(binding.header).init()
    }

    /**
     * Must run before initView and initData, because both read `goods` and `platformId`, which are
     * only filled here.
     */
    override fun initParam() {
        super.initParam()
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            // Unchecked cast of the serialized extra. A value of any other type fails here with a
            // ClassCastException, while a missing key gives null.
            goods = bundle.getSerializable("goods") as java.util.ArrayList<GoodsBean>?
            platformId = bundle.getInt("platform", GoodsPlatform.PDD)
        }
    }

    /**
     * Wires up the menu, the count label and the poster geometry, then adds one thumbnail per item
     * for lists of 1 to 9 goods.
     */
    override fun initView() {
        super.initView()
        // Routes clicks on the preview overlay to this activity's onClick, which hides it.
        findViewById<RelativeLayout>(R.id.rl_preview).setOnClickListener(this)
        val headerLayout = binding.header
        // Passes `this` as the click listener, which is how the back button (left_layout) reaches
        // onClick and finishes the activity.
        headerLayout.setData(
            getString(R.string.goods_share_title),
            R.mipmap.arrow_back,
            "",
            0,
            "",
            this
        )

        val crvMenu = findViewById<CommonRecyclerView>(R.id.crv_menu)
        // Horizontal list, so menu entries sit side by side and scroll when they do not fit.
        crvMenu.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : CommonAdapter<ShareIconBean>(
            context, ShareIconBean.getShareIcons(),
            R.layout.item_dialog_bottom_menu
        ) {

            // Binds one menu entry: icon, title and subtitle come straight from the ShareIconBean
            // at that position.
            override fun convert(
                holder: BaseRecyclerHolder,
                item: ShareIconBean,
                position: Int,
                isScrolling: Boolean
            ) {
                // Sets each entry to a quarter of the screen width, so four entries fill one
                // screen-width row. For example, on a 1080 px wide screen each entry is 270 px.
                // The inflated item's own params are changed in place on every bind.
                val width = DeviceUtil.getPhoneWid(this@CollectShareActivity.context) / 4
                val layoutParams = holder.itemView.layoutParams
                layoutParams.width = width

                val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvSubTitle = holder.getView<TextView>(R.id.tv_sub_title)

                ivIcon.setImageResource(item.iconRes)
                tvTitle.text = item.title
                tvSubTitle.text = item.subTitle
            }
        }
        crvMenu.adapter = adapter
        // Menu positions decide the action. Positions 1 and 3 request mini-program share data.
        // Positions 0 and 2 save the poster after a storage permission check. Any other position
        // does nothing.
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Builds the same goodsId/mallId array as requestShareUrl. The second argument is
                // 0 for position 1 and 1 for position 3.
                if (position == 1 || position == 3) {
                    // One object per goods item in list order, e.g. two items give
                    // [{"goodsId":…,"mallId":…},{…}]. A null list sends "[]", and duplicates are
                    // kept.
                    val jsonArray = JSONArray()
                    goods?.let {
                        for (bean in it) {
                            val jsonObject = JSONObject()
                            jsonObject.put("goodsId", bean.goodsId)
                            jsonObject.put("mallId", bean.mallId)
                            jsonArray.put(jsonObject)
                        }
                    }
                    // The result arrives later through shareXcxLiveData and is handled in
                    // initViewObservable.
                    viewModel.collectShareXcxInfo(
                        platformId,
                        if (position == 1) 0 else 1,
                        jsonArray.toString()
                    )
                } else if (position == 0 || position == 2) {
                    //保存图片
                    val rxPermissions = RxPermissions(context)
                    // requestEach emits one Permission result for the single requested permission.
                    // Only a grant proceeds; both refusal branches show the same toast and stop.
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { permission ->
                            if (permission.granted) {
                                //申请成功
                                requestShareUrl(if (position == 2) 1 else 0, false)
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //用户拒绝了该权限
                                DToast.toast(R.string.toast_no_sd_permission)
                            } else {
                                // Reached when the permission is denied and the rationale should
                                // not be shown; the outcome is the same toast as a plain refusal.
                                DToast.toast(R.string.toast_no_sd_permission)
                            }
                        }
                }
            }
        })

        // For n goods the label reads "共 n 件商品". Index 0 is "共", index 1 the space, and the count
        // starts at index 2.
        val num = "共 " + (goods?.size ?: 0) + " 件商品"
        val spanStr = SpannableString(num)
        // Enlarges only the character in the range [2, 3), the first digit of the count, to 24dp
        // (converted to px).
        spanStr.setSpan(
            AbsoluteSizeSpan(DeviceUtil.dp2px(24f)),
            2, 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tvTotalGoods = findViewById<TextView>(R.id.tv_total_goods)
        tvTotalGoods.text = spanStr

        // The poster is laid out against the full screen width. Every size below is a fixed
        // fraction of it, so the poster scales with the device.
        val maxWidth = DeviceUtil.getPhoneWid(context)
        // The height keeps a 667:375 height-to-width ratio. For example, a width of 1080 gives
        // 1080 / 0.5622… ≈ 1920.96, which is truncated to 1920 below.
        val maxHeight = maxWidth / (375.0 / 667.0)
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        val bgLp = ivBg.layoutParams
        bgLp.width = maxWidth
        bgLp.height = maxHeight.toInt()

        val ivQrcode = findViewById<ImageView>(R.id.iv_qrcode)
        val qrCodeLp = ivQrcode.layoutParams
        // QR side = width × 95/375. At 1080 px that is 273.6, truncated to 273. The height is then
        // set equal, so the code stays square.
        qrCodeLp.width = (maxWidth / (375.0 / 95.0)).toInt()
        qrCodeLp.height = qrCodeLp.width
        (qrCodeLp as ViewGroup.MarginLayoutParams).topMargin =
            (maxWidth / (375.0 / 21.0)).toInt()
        // The cast on the previous statement changes the same params object, so this rightMargin
        // applies to the QR view too. At 1080 px the top margin is 60 and the right margin is 57.
        qrCodeLp.rightMargin = (maxWidth / (375.0 / 20.0)).toInt()

        // The thumbnail container starts 146/667 of the poster height from the top. With a height
        // of 1920.96 that is 420.48, truncated to 420.
        val rvShareImage = findViewById<RelativeLayout>(R.id.rv_share_image)
        (rvShareImage.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            (maxHeight * 146 / 667.0).toInt()

        // Four tile sizes are derived from the width less 16dp on each side, with 6dp gaps. If
        // dp2px(16f) were 48 and dp2px(6f) 18 at width 1080: full = 984, half = (984−18)/2 = 483,
        // third = (984−36)/3 = 316, bigThird = (984−18)×2/3 = 644.
        val imageMaxFull = maxWidth - DeviceUtil.dp2px(16f) * 2
        // Two half tiles plus one 6dp gap fill the full row width.
        val imageMaxHalf = (maxWidth - DeviceUtil.dp2px(16f) * 2 - DeviceUtil.dp2px(6f)) / 2
        // Three third tiles plus two 6dp gaps fill the full row width.
        val imageMaxThird = (maxWidth - DeviceUtil.dp2px(16f) * 2 - DeviceUtil.dp2px(6f) * 2) / 3
        // A bigThird tile plus a 6dp gap plus a third tile spans about one row. Its height is
        // close to two stacked thirds plus their gap, which is why cases 3, 5, 6 and 9 pair one
        // bigThird with two stacked thirds.
        val imageMaxBigThird = (maxWidth - DeviceUtil.dp2px(16f) * 2 - DeviceUtil.dp2px(6f)) * 2 / 3

        // Picks a fixed tile arrangement by goods count. A null list, zero items or more than nine
        // match no branch, so no thumbnails are added. Tile k always shows goods[k−1].pic, and
        // positions are chained through the image_collect_N ids, so each tile that is referenced
        // by a RIGHT_OF or BELOW rule must keep its id.
        when (goods?.size) {
            // One item: a single full-width square tile, indented 16dp.
            1 -> {
                val image1 = ImageView(context)
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxFull, imageMaxFull)
                rvShareImage.addView(image1, rlParams1)
                // Margins are set after addView. The view keeps this same params object, so the
                // change still applies when the layout is measured.
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
            }
            // Two items: two half tiles side by side. Tile 2 is placed RIGHT_OF tile 1 with a 6dp
            // gap.
            2 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
            }
            // Three items: a bigThird tile on the left, with tiles 2 and 3 stacked to its right.
            // Tile 3 sits BELOW tile 2 with a 6dp top margin.
            3 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxBigThird, imageMaxBigThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.topMargin = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                rlParams3.addRule(RelativeLayout.BELOW, R.id.image_collect_2)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
            }
            // Four items: one full-width tile on top, then a row of three third tiles BELOW it.
            // Each of tiles 3 and 4 is chained RIGHT_OF the tile before it.
            4 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxFull, imageMaxFull)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                // Tile 2 starts the lower row, so it takes the 16dp outer margin instead of the
                // 6dp gap.
                rlParams2.marginStart = DeviceUtil.dp2px(16f)
                rlParams2.topMargin = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.topMargin = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_2)
                rlParams3.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(6f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_3)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
            }
            // Five items: the bigThird tile with two stacked thirds on its right, then a row of
            // two half tiles BELOW tile 1.
            5 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxBigThird, imageMaxBigThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.topMargin = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                rlParams3.addRule(RelativeLayout.BELOW, R.id.image_collect_2)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(16f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image5 = ImageView(context)
                image5.id = R.id.image_collect_5
                val rlParams5 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image5, rlParams5)
                rlParams5.marginStart = DeviceUtil.dp2px(6f)
                rlParams5.topMargin = DeviceUtil.dp2px(6f)
                rlParams5.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_4)
                rlParams5.addRule(RelativeLayout.BELOW, R.id.image_collect_1)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
                ImageUtil.loadImage(goods?.get(4)?.pic, image5)
            }
            // Six items: same top block as five, then a row of three third tiles BELOW tile 1.
            6 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxBigThird, imageMaxBigThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.topMargin = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                rlParams3.addRule(RelativeLayout.BELOW, R.id.image_collect_2)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(16f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image5 = ImageView(context)
                image5.id = R.id.image_collect_5
                val rlParams5 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image5, rlParams5)
                rlParams5.marginStart = DeviceUtil.dp2px(6f)
                rlParams5.topMargin = DeviceUtil.dp2px(6f)
                rlParams5.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_4)
                rlParams5.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image6 = ImageView(context)
                image6.id = R.id.image_collect_6
                val rlParams6 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image6, rlParams6)
                rlParams6.marginStart = DeviceUtil.dp2px(6f)
                rlParams6.topMargin = DeviceUtil.dp2px(6f)
                rlParams6.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_5)
                rlParams6.addRule(RelativeLayout.BELOW, R.id.image_collect_1)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
                ImageUtil.loadImage(goods?.get(4)?.pic, image5)
                ImageUtil.loadImage(goods?.get(5)?.pic, image6)
            }
            // Seven items: a top row of three thirds, then two rows of two halves. Tiles 4–5 are
            // BELOW tile 1, and tiles 6–7 are BELOW tile 4.
            7 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_2)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(16f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image5 = ImageView(context)
                image5.id = R.id.image_collect_5
                val rlParams5 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image5, rlParams5)
                rlParams5.marginStart = DeviceUtil.dp2px(6f)
                rlParams5.topMargin = DeviceUtil.dp2px(6f)
                rlParams5.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_4)
                rlParams5.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image6 = ImageView(context)
                image6.id = R.id.image_collect_6
                val rlParams6 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image6, rlParams6)
                // Tile 6 has no RIGHT_OF rule, so it begins the third row at the 16dp margin.
                rlParams6.marginStart = DeviceUtil.dp2px(16f)
                rlParams6.topMargin = DeviceUtil.dp2px(6f)
                rlParams6.addRule(RelativeLayout.BELOW, R.id.image_collect_4)
                val image7 = ImageView(context)
                image7.id = R.id.image_collect_7
                val rlParams7 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image7, rlParams7)
                rlParams7.marginStart = DeviceUtil.dp2px(6f)
                rlParams7.topMargin = DeviceUtil.dp2px(6f)
                rlParams7.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_6)
                rlParams7.addRule(RelativeLayout.BELOW, R.id.image_collect_4)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
                ImageUtil.loadImage(goods?.get(4)?.pic, image5)
                ImageUtil.loadImage(goods?.get(5)?.pic, image6)
                ImageUtil.loadImage(goods?.get(6)?.pic, image7)
            }
            // Eight items: two rows of three thirds, then one row of two halves BELOW tile 4.
            8 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_2)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(16f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image5 = ImageView(context)
                image5.id = R.id.image_collect_5
                val rlParams5 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image5, rlParams5)
                rlParams5.marginStart = DeviceUtil.dp2px(6f)
                rlParams5.topMargin = DeviceUtil.dp2px(6f)
                rlParams5.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_4)
                rlParams5.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image6 = ImageView(context)
                image6.id = R.id.image_collect_6
                val rlParams6 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image6, rlParams6)
                rlParams6.marginStart = DeviceUtil.dp2px(6f)
                rlParams6.topMargin = DeviceUtil.dp2px(6f)
                rlParams6.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_5)
                rlParams6.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image7 = ImageView(context)
                image7.id = R.id.image_collect_7
                val rlParams7 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image7, rlParams7)
                rlParams7.marginStart = DeviceUtil.dp2px(16f)
                rlParams7.topMargin = DeviceUtil.dp2px(6f)
                rlParams7.addRule(RelativeLayout.BELOW, R.id.image_collect_4)
                val image8 = ImageView(context)
                image8.id = R.id.image_collect_8
                val rlParams8 = RelativeLayout.LayoutParams(imageMaxHalf, imageMaxHalf)
                rvShareImage.addView(image8, rlParams8)
                rlParams8.marginStart = DeviceUtil.dp2px(6f)
                rlParams8.topMargin = DeviceUtil.dp2px(6f)
                rlParams8.addRule(RelativeLayout.BELOW, R.id.image_collect_4)
                rlParams8.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_7)


                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
                ImageUtil.loadImage(goods?.get(4)?.pic, image5)
                ImageUtil.loadImage(goods?.get(5)?.pic, image6)
                ImageUtil.loadImage(goods?.get(6)?.pic, image7)
                ImageUtil.loadImage(goods?.get(7)?.pic, image8)
            }

            // Nine items: the bigThird block (tiles 1–3), then two rows of three thirds. Tiles 4–6
            // are BELOW tile 1, and tiles 7–9 are BELOW tile 4.
            9 -> {
                val image1 = ImageView(context)
                image1.id = R.id.image_collect_1
                val rlParams1 = RelativeLayout.LayoutParams(imageMaxBigThird, imageMaxBigThird)
                rvShareImage.addView(image1, rlParams1)
                rlParams1.marginStart = DeviceUtil.dp2px(16f)
                val image2 = ImageView(context)
                image2.id = R.id.image_collect_2
                val rlParams2 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image2, rlParams2)
                rlParams2.marginStart = DeviceUtil.dp2px(6f)
                rlParams2.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                val image3 = ImageView(context)
                image3.id = R.id.image_collect_3
                val rlParams3 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image3, rlParams3)
                rlParams3.marginStart = DeviceUtil.dp2px(6f)
                rlParams3.topMargin = DeviceUtil.dp2px(6f)
                rlParams3.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_1)
                rlParams3.addRule(RelativeLayout.BELOW, R.id.image_collect_2)
                val image4 = ImageView(context)
                image4.id = R.id.image_collect_4
                val rlParams4 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image4, rlParams4)
                rlParams4.marginStart = DeviceUtil.dp2px(16f)
                rlParams4.topMargin = DeviceUtil.dp2px(6f)
                rlParams4.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image5 = ImageView(context)
                image5.id = R.id.image_collect_5
                val rlParams5 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image5, rlParams5)
                rlParams5.marginStart = DeviceUtil.dp2px(6f)
                rlParams5.topMargin = DeviceUtil.dp2px(6f)
                rlParams5.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_4)
                rlParams5.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image6 = ImageView(context)
                image6.id = R.id.image_collect_6
                val rlParams6 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image6, rlParams6)
                rlParams6.marginStart = DeviceUtil.dp2px(6f)
                rlParams6.topMargin = DeviceUtil.dp2px(6f)
                rlParams6.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_5)
                rlParams6.addRule(RelativeLayout.BELOW, R.id.image_collect_1)
                val image7 = ImageView(context)
                image7.id = R.id.image_collect_7
                val rlParams7 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image7, rlParams7)
                rlParams7.marginStart = DeviceUtil.dp2px(16f)
                rlParams7.topMargin = DeviceUtil.dp2px(6f)
                rlParams7.addRule(RelativeLayout.BELOW, R.id.image_collect_4)
                val image8 = ImageView(context)
                image8.id = R.id.image_collect_8
                val rlParams8 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image8, rlParams8)
                rlParams8.marginStart = DeviceUtil.dp2px(6f)
                rlParams8.topMargin = DeviceUtil.dp2px(6f)
                rlParams8.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_7)
                rlParams8.addRule(RelativeLayout.BELOW, R.id.image_collect_4)
                val image9 = ImageView(context)
                image9.id = R.id.image_collect_9
                val rlParams9 = RelativeLayout.LayoutParams(imageMaxThird, imageMaxThird)
                rvShareImage.addView(image9, rlParams9)
                rlParams9.marginStart = DeviceUtil.dp2px(6f)
                rlParams9.topMargin = DeviceUtil.dp2px(6f)
                rlParams9.addRule(RelativeLayout.RIGHT_OF, R.id.image_collect_8)
                rlParams9.addRule(RelativeLayout.BELOW, R.id.image_collect_4)

                ImageUtil.loadImage(goods?.get(0)?.pic, image1)
                ImageUtil.loadImage(goods?.get(1)?.pic, image2)
                ImageUtil.loadImage(goods?.get(2)?.pic, image3)
                ImageUtil.loadImage(goods?.get(3)?.pic, image4)
                ImageUtil.loadImage(goods?.get(4)?.pic, image5)
                ImageUtil.loadImage(goods?.get(5)?.pic, image6)
                ImageUtil.loadImage(goods?.get(6)?.pic, image7)
                ImageUtil.loadImage(goods?.get(7)?.pic, image8)
                ImageUtil.loadImage(goods?.get(8)?.pic, image9)
            }
        }
    }

    /**
     * Fetches the share parameter as soon as the screen loads, with isLock 0 and isAuto true. The
     * observer then only draws the QR code and does not save a poster.
     */
    override fun initData() {
        super.initData()
        requestShareUrl(0, true)
    }

    /**
     * Builds the query for the share-parameter request and hands it to the view model. The result
     * comes back through shortLiveData. isAuto travels with the request, so the observer can tell
     * the automatic load apart from a menu tap. Menu positions 0 and 2 call this with isLock 0 and
     * 1 respectively.
     */
    private fun requestShareUrl(isLock: Int, isAuto: Boolean) {
        try {
            val jsonArray = JSONArray()
            // Same goodsId/mallId array as the menu handler. A null list produces "[]".
            goods?.let {
                for (bean in it) {
                    val jsonObject = JSONObject()
                    jsonObject.put("goodsId", bean.goodsId)
                    jsonObject.put("mallId", bean.mallId)
                    jsonArray.put(jsonObject)
                }
            }
            // The query ends with "&goodsList=" and no value. The encoded goods array is passed
            // separately as coverParam, and the view model receives both parts.
            val param = "isLock=" + isLock +
                    "&platform=" + viewModel.getPlatformName(platformId) +
                    "&shareId=" + UserInfoUtil.getUserParam("user_mcode") +
                    "&goodsList="
            // URL-encodes the JSON text as UTF-8, so brackets, quotes and commas survive inside a
            // query value.
            val coverParam = URLEncoder.encode(jsonArray.toString(), "UTF-8")
            viewModel.collectShareUrlCover(param, coverParam, isAuto)
        } catch (e: Exception) {
            // Any JSON or encoding exception is only printed. No request is made, so no QR code
            // update and no poster save follow.
            e.printStackTrace()
        }
    }

    /**
     * Registers both view-model observers bound to this activity's lifecycle, so callbacks stop
     * once it is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // Handles every share-parameter result. A null result, or a null parameter, leaves the QR
        // view unchanged and skips saving.
        viewModel.shortLiveData.observe(this, Observer<CollectShareViewModel.ConvertData> { convertData ->
            if (convertData != null) {
                if (convertData.parameter != null) {
                    // The center logo is decoded again on each emission. It is overlaid in the
                    // middle of the generated code.
                    val logoBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.zxing_center_logo
                    )
                    // Encodes a fixed page address followed by the returned parameter into a QR
                    // bitmap with a dp2px(186f) pixel size, then shows it in the poster's QR slot.
                    findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(
                        ZXingUtils.createQRCodeWithLogo(
                            "https://h5.example/#/collectList?" + convertData.parameter,
                            DeviceUtil.dp2px(186f),
                            logoBitmap
                        )
                    )
                    // Saves only for user-started requests. It runs after the new QR bitmap is
                    // set, so the captured poster includes the current code.
                    if (!convertData.isAuto) {
                        savePost()
                    }
                }
            }
        })

        // Handles mini-program share data requested from menu positions 1 and 3. Nothing happens
        // when the bean or its data is null.
        viewModel.shareXcxLiveData.observe(this, Observer<CollectXcxShareBean> { bean ->
            if (bean != null) {
                val data = bean.data
                if (data != null) {
                    ImageUtil.viewToBitmap(findViewById<RelativeLayout>(R.id.rv_share_image))
                    // The wait dialog stays up until ShareUtil reports success or failure through
                    // the listener below.
                    WaitDialogV2.showSimpleWait(
                        context,
                        context.getString(R.string.open_wx_load_tip)
                    )
                    // Shares a mini-program card using the returned app id and path, together with
                    // a fixed title and a fixed cover image address.
                    ShareUtil.shareXcxBase(
                        context, data.minAppId,
                        data.minAppUrl,
                        "【物色好物】好友分享了购物清单，买到就是赚到~",
                        "https://oss.example/wechatapp/public/defaultShare.jpg", object : ResultListener {
                            override fun onSuccess(result: String) {
                                WaitDialogV2.dismiss()
                            }

                            // Dismisses the wait dialog first, then shows the failure message
                            // supplied by ShareUtil.
                            override fun onFailed(code: String, msg: String) {
                                WaitDialogV2.dismiss()
                                DToast.toast(msg)
                            }
                        }
                    )
                }
            }
        })
    }

    /**
     * Captures the poster view, writes it to the media store, then shows a toast, an optional
     * preview and the system share sheet. The loading dialog is shown before the capture and
     * dismissed in the callback whether the save succeeds or fails.
     */
    private fun savePost() {
        showLoading()
        // Prefixing the current time in milliseconds gives each save its own file name, so
        // repeated saves do not reuse a name unless they fall within the same millisecond.
        val imageName = System.currentTimeMillis().toString() + "_user_goods_share.jpeg"
        // Renders the ll_post view as it is currently drawn, including the QR code and thumbnails.
        val bitmap = ImageUtil.viewToBitmap(findViewById<View>(R.id.ll_post))
        // The callback reports success and the stored image's uri. Only the success branch uses
        // the uri.
        MediaStorageUtil.insertImageByMedia(imageName, bitmap) { success, uri ->
            dismissLoading()
            if (success) {
                DToast.toast(R.string.toast_save_to_camera_success)
                //预览图
                if (CommonUtil.getInstance().isEnablePreview) {
                    // Opens the image preview on the saved uri, starting at index 0, only when
                    // CommonUtil's preview flag is on.
                    RouterUtil.getInstance().toImagePreview(context, listOf("$uri"), 0)
                }
                //分享图
                ShareUtil.shareImageUriWithSystem(context, uri)
            } else {
                // On failure nothing is previewed or shared; only the failure toast is shown.
                DToast.toast(R.string.toast_save_to_camera_failed)
            }
        }
    }

    /**
     * Shows the shared wait dialog with a saving message. dismissLoading closes it through the
     * same WaitDialogV2.
     */
    private fun showLoading() {
        WaitDialogV2.showSimpleWait(context, "正在保存...")
    }

    private fun dismissLoading() {
        WaitDialogV2.dismiss()
    }

    /**
     * Calls the base handler first, then handles the two ids this class registered. A null view or
     * any other id does nothing here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // left_layout is the header's back area, which reaches here through the listener
            // passed to setData.
            R.id.left_layout -> {
                finish()
            }
            // Hides the preview overlay permanently for this activity instance. Nothing in the
            // shown code makes it visible again.
            R.id.rl_preview -> {
                findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.GONE
            }
        }
    }

    /**
     * Supplies the layout that the base class inflates for ActivityCollectShareBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_collect_share
    }

    override fun initVariableId(): Int {
        return 0
    }
}
