/*
 * Builds share-poster bitmaps off screen. The constructor reads "flag" and "qrCodeUrl" from the
 * Bundle and, based on the flag, inflates one detached layout and fills it with text, prices,
 * locally generated QR codes and the user avatar. It then starts a chain of Glide loads. Each
 * listener puts its image into the layout and starts the next load. The last listener renders the
 * layout through viewSaveToImage and passes the bitmap to callback, or passes null when that final
 * load fails. The flag, the binding fields and width/height are shared state that the listeners
 * read after makeH5Image has set them.
 */
package com.renvelia.collage.util.goods

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renvelia.collage.base.R
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.vip.RedPacketBean
import com.renvelia.collage.base.databinding.BaseLayoutShareQwbtBinding
import com.renvelia.collage.base.databinding.BaseLayoutShareRedPacketBinding
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoBinding
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoLiveBinding
import com.renvelia.collage.base.databinding.BaseLayoutShareXcxGoodBinding
import com.renvelia.collage.base.databinding.BaseShareMeetPlacePosterBinding
import com.renvelia.collage.base.databinding.BaseYxxGoodsSharePosterBinding
import com.renvelia.collage.base.databinding.PostFreeCardShareBinding
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.ZXingUtils
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

/**
 * All work starts from init, so constructing an instance is what produces the poster. The result
 * arrives only through callback, which may be null, in which case the rendered bitmap is simply
 * dropped.
 */
class H5BitmapUtil(var context: Context, var bundle: Bundle, var callback: ((bitmap: Bitmap?) -> Unit)?) {
    /**
     * Each binding field is set only by the makeH5Image branch for its own flag, and the rest stay
     * null. The listeners pick which binding to use by the same flag.
     */
    private var shareQwbtBinding: BaseLayoutShareQwbtBinding? = null
    private var shareTaobaoBinding: BaseLayoutShareTaobaoBinding? = null
    private var shareXcxGoodBinding: BaseLayoutShareXcxGoodBinding? = null
    private var shareYxxBinding: BaseYxxGoodsSharePosterBinding? = null
    private var shareRedPacketBinding: BaseLayoutShareRedPacketBinding? = null
    private var shareMeetPlaceBinding: BaseShareMeetPlacePosterBinding? = null
    private var postFreeCardShareBinding: PostFreeCardShareBinding? = null
    /**
     * Selects both the makeH5Image branch and the branch taken in mTarget and redTaget. It is read
     * once in init and never changed.
     */
    private var flag: String? = null
    /**
     * Used only by the "qwbt_post" branch, as the image that goes into ivCodePdd.
     */
    private var qrCodeUrl: String? = null
    var goodsBean: GoodsBean? = null
    private var redPacketBean: RedPacketBean? = null
    private var liveBine: BaseLayoutShareTaobaoLiveBinding? = null
    /**
     * Target size used when viewSaveToImage is called with measure = true. It stays 0 in the
     * "qwbt_post", "goods_detail_share_poster", "goods_detail_share_poster_live" and yxx branches,
     * which all capture with measure = false.
     */
    private var width: Int = 0
        private var height: Int = 0

    /**
     * Listener for the last load of most flags. The flag decides which ImageView receives the
     * bitmap, which root view is captured, and whether the capture measures at width/height. For
     * example, "goods_xcx" puts the rounded product picture into ivGoods and captures
     * rlShareContent at exactly dp2px(345) × dp2px(276).
     */
    private val mTarget by lazy {
        object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // "redPacket" and "share_meet_place_xcx" have no branch here. The first uses
                // redTaget, and the second captures without any load.
                when (flag) {
                    "qwbt_post" -> {
                        shareQwbtBinding?.ivCodePdd?.setImageBitmap(resource)
                        // measure = false means the view is measured at the screen width exactly
                        // and at most the screen height, whatever width/height hold.
                        val viewSaveToImage1 = viewSaveToImage(shareQwbtBinding!!.llSelect, false)
                        callback?.invoke(viewSaveToImage1)
                    }
                    "goods_detail_share_poster" -> {
                        shareTaobaoBinding?.ivGoods?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(shareTaobaoBinding!!.llSelect, false)
                        callback?.invoke(viewSaveToImage)
                    }
                    "goods_detail_share_poster_live" -> {
                        liveBine?.icon?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(liveBine!!.rlPost, false)
                        callback?.invoke(viewSaveToImage)
                    }
                    "goods_xcx" -> {
                        shareXcxGoodBinding!!.ivGoods.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(shareXcxGoodBinding!!.rlShareContent, true)
                        callback?.invoke(viewSaveToImage)
                    }
                    "share_meet_place_poster" -> {
                        shareMeetPlaceBinding?.ivXcxCode?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(shareMeetPlaceBinding!!.rlShareMeetPlace, true)
                        callback?.invoke(viewSaveToImage)
                    }
                    "goods_yxx_detail_share_poster" -> {
                        shareYxxBinding?.ivGoodsPic?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(shareYxxBinding!!.rlSelect, false)
                        callback?.invoke(viewSaveToImage)
                    }
                    "free_card_post" -> {
                        postFreeCardShareBinding?.ivPost?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(postFreeCardShareBinding!!.rlPost, true)
                        callback?.invoke(viewSaveToImage)
                    }
                }
                // Returning true marks the bitmap as handled, so Glide does not also deliver it to
                // the submit() target.
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                // A failed final load still ends the chain, handing null to the caller instead of
                // a poster.
                callback?.invoke(null)
                return false
            }
        }
    }
    /**
     * Used only for "redPacket". The loaded image becomes ivCode, and llSelect is captured at
     * exactly width × height. That is screen width × screen width·1334/750, so a 1080 px screen
     * gives 1080 × 1920.
     */
    private val redTaget by lazy {
        object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                when (flag) {
                    "redPacket" -> {
                        shareRedPacketBinding?.ivCode?.setImageBitmap(resource)
                        val viewSaveToImage = viewSaveToImage(shareRedPacketBinding!!.llSelect, true)
                        callback?.invoke(viewSaveToImage)
                    }
                }
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                callback?.invoke(null)
                return false
            }
        }
    }
    /**
     * Used when the goods bean has a pdd code URL. The loaded code replaces the QR that
     * makeH5Image generated from discountUrl: ivCode for the yxx poster and ivCodePdd otherwise.
     * Both success and failure then chain on to the chosen image through mTarget, so a missing
     * code image does not stop the poster.
     */
    private val pddTaget by lazy {
        object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if ("goods_yxx_detail_share_poster" == flag) {
                    shareYxxBinding?.ivCode?.setImageBitmap(resource)
                } else {
                    shareTaobaoBinding?.ivCodePdd?.setImageBitmap(resource)
                }
                // Only when getQrCodeChoosedImage is non-empty does a capture follow. Otherwise
                // the chain stops here and callback is not called.
                if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                    Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                }
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                    Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                }
                return false
            }
        }
    }
    /**
     * Same placement and chaining as pddTaget. It is a separate listener for the getQrCode()
     * source, which is tried when the pdd code URL is empty.
     */
    private val qrTaget by lazy {
        object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if ("goods_yxx_detail_share_poster" == flag) {
                    shareYxxBinding?.ivCode?.setImageBitmap(resource)
                } else {
                    shareTaobaoBinding?.ivCodePdd?.setImageBitmap(resource)
                }
                if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                    Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                }
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                    Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                }
                return false
            }
        }
    }

    /**
     * flag and qrCodeUrl must be read before makeH5Image, because its branches and every listener
     * read these fields.
     */
    init {
        flag = bundle.getString("flag")
        qrCodeUrl = bundle.getString("qrCodeUrl")
        makeH5Image()
    }

    /**
     * 通过H5合并bitmap
     */
    private fun makeH5Image() {
        // Every branch inflates its layout with a null parent and attachToRoot false, so the view
        // is never in a window. Its final size therefore comes only from the measure and layout in
        // viewSaveToImage. An unknown or missing flag matches no branch, and then nothing is built
        // and callback is never called.
        when (flag) {
            "qwbt_post" -> {
                val activityName = bundle.getString("activityName")
                val userParam = UserInfoUtil.getUserParam("user_nickName")
                shareQwbtBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_qwbt, null, false)
                val layoutParams = shareQwbtBinding?.rlImageContainer?.layoutParams
                // The image container is a square of screen width minus 36dp. On a 1080 px screen
                // at density 3, that is 1080 − 108 = 972 px on each side.
                layoutParams?.width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
                layoutParams?.height = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
                //头像处理
                val radius = DeviceUtil.dp2px(60f)
                val userAvatarBitmap = ImageUtil.getUserAvatarBitmap()
                // A cached avatar is used at once. Without one, the avatar URL is loaded later
                // through loadAvatarThen, before the code image.
                if (null != userAvatarBitmap) {
                    DLog.d("使用本地bitmap加载头像成功")
                    val zoomBitmap = ImageUtil.resizeBitmap(userAvatarBitmap, radius, radius)
                    val roundBitmap = ImageUtil.roundBitmap(zoomBitmap, (radius shr 1).toFloat())
                    shareQwbtBinding?.ivUser?.setImageBitmap(roundBitmap)
                } else {
                    DLog.d("使用glide加载头像")
                }
                //处理商品
                if ("ppyx" == activityName) {
                    shareQwbtBinding?.ivGoods?.setImageResource(R.mipmap.image_ppyx_post)
                    shareQwbtBinding?.tvSubTitle?.text = context.getString(R.string.ppyx_share_sub_title)
                    shareQwbtBinding?.tvName?.text = context.getString(R.string.ppyx_share_ad)
                } else {
                    shareQwbtBinding?.ivGoods?.setImageResource(R.mipmap.image_qwbt_post)
                    shareQwbtBinding?.tvSubTitle?.text = context.getString(R.string.qwbt_share_sub_title)
                    shareQwbtBinding?.tvName?.text = context.getString(R.string.qwbt_share_ad)
                }
                shareQwbtBinding?.tvTitle?.text = userParam
                //设置tip1的宽度
                val layoutParams1 = shareQwbtBinding?.ivTip1?.layoutParams
                // tip1 takes half and tip2 a third of the screen width, so 540 and 360 px on a
                // 1080 px screen.
                layoutParams1?.width = DeviceUtil.getPhoneWid(context) /2
                //设置tip2的宽度
                val layoutParams2 = shareQwbtBinding?.ivTip2?.layoutParams
                layoutParams2?.width = DeviceUtil.getPhoneWid(context) /3
                try {
                    // The qrCodeUrl image goes into ivCodePdd and triggers the capture. When the
                    // avatar comes from its URL, this load starts after the avatar load instead.
                    // A failure while starting the request is only logged, and no callback follows.
                    val loadCode: () -> Unit = { Glide.with(context).asBitmap().load(qrCodeUrl).listener(mTarget).submit() }
                    if (null != userAvatarBitmap) loadCode() else loadAvatarThen(UserInfoUtil.getUserParam("user_avatarUrl"), shareQwbtBinding?.ivUser, loadCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "goods_yxx_detail_share_poster" -> {
                // A null "data" returns before anything is inflated or loaded, so callback is
                // never called for this flag.
                goodsBean = bundle.getSerializable("data") as GoodsBean?
                if (null == goodsBean) {
                    DLog.d("商品分享传递过来的数据为空")
                    return
                }
                DLog.d("商品合成图 goodsSource = " + goodsBean?.getPlatformId())
                val userParam = UserInfoUtil.getUserParam("user_nickName")
                shareYxxBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_yxx_goods_share_poster, null, false)
                //设置商品图的宽高
                val layoutParams = shareYxxBinding?.ivGoodsPic?.layoutParams
                // The product picture is a square as wide as the screen.
                layoutParams?.width = DeviceUtil.getPhoneWid(context)
                layoutParams?.height = DeviceUtil.getPhoneWid(context)
                //头像处理
                val radius = DeviceUtil.dp2px(32f)
                val userAvatarBitmap = ImageUtil.getUserAvatarBitmap()
                if (null != userAvatarBitmap) {
                    DLog.d("使用本地bitmap加载头像成功")
                    val zoomBitmap = ImageUtil.resizeBitmap(userAvatarBitmap, radius, radius)
                    val roundBitmap = ImageUtil.roundBitmap(zoomBitmap, (radius shr 1).toFloat())
                    shareYxxBinding?.ivHead?.setImageBitmap(roundBitmap)
                } else {
                    DLog.d("使用glide加载头像")
                }
                //已售多少件
                val sales = goodsBean?.getSales()
                // The sales line is hidden when NullUtil.isNull reports sales empty. Otherwise it
                // is formatted through the goods_h5_sub_title string.
                if (NullUtil.isNull(sales)) {
                    shareYxxBinding?.tvSale?.visibility = View.GONE
                } else {
                    shareYxxBinding?.tvSale?.visibility = View.VISIBLE
                    shareYxxBinding?.tvSale?.text = context.getString(R.string.goods_h5_sub_title, sales)
                }
                DLog.d("最终显示的昵称为：$userParam")
                shareYxxBinding?.tvUserName?.text = userParam
                val discountUrl = goodsBean?.getDiscountUrl()
                //显示价格
                shareYxxBinding?.ptvPrice?.setValueText(goodsBean?.getPrice())
                shareYxxBinding?.tvOldPrice?.text = context.getString(R.string.old_price_sign, goodsBean?.getOldPrice())
                //优惠券判定
                var signText = ""
                var cuoponStr = goodsBean?.getCoupon()
                if (!NullUtil.isNull(cuoponStr)) {
                    signText = cuoponStr!!
                }
                if (!NullUtil.isNull(goodsBean?.getExtraCouponAmount())) {
                    shareYxxBinding?.tvCoupon?.text = "礼金¥" + goodsBean?.getExtraCouponAmount()
                } else {
                    shareYxxBinding?.tvCoupon?.text = "$signText"+"元券"
                    if (NullUtil.isNull(signText)) shareYxxBinding?.tvCoupon?.visibility = View.GONE
                }

                shareYxxBinding?.tvTitle?.text = goodsBean?.getTitle()
                try {
                    // ivCode first gets a local 100dp QR of discountUrl with the center logo. A
                    // pdd code image loaded later replaces it.
                    val logo = BitmapFactory.decodeResource(context.resources, R.mipmap.zxing_center_logo)
                    shareYxxBinding?.ivCode?.setImageBitmap(ZXingUtils.createQRCodeWithLogo(discountUrl, DeviceUtil.dp2px(100f), logo))
                    val pddCodeUrl = goodsBean?.getPddCodeUrl()
                    // Without a cached avatar these loads start once the avatar load has ended.
                    val loadCodes: () -> Unit = {
                        if (!NullUtil.isNull(pddCodeUrl)) {
                            Glide.with(context).asBitmap().load(pddCodeUrl).listener(pddTaget).submit()
                        } else {
                            if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                                Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                            }
                        }
                    }
                    // Any exception thrown while building the QR or starting the loads is only
                    // printed, and no callback follows.
                    if (null != userAvatarBitmap) loadCodes() else loadAvatarThen(UserInfoUtil.getUserParam("user_avatarUrl"), shareYxxBinding?.ivHead, loadCodes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "redPacket" -> {
                // A null "data" returns before inflating, so no load starts and callback is never
                // called.
                redPacketBean = bundle.getSerializable("data") as RedPacketBean?
                if (null == redPacketBean) {
                    DLog.d("过来的数据为空")
                    return
                }
                shareRedPacketBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_red_packet, null, false)
                shareRedPacketBinding?.tvSpec?.text = redPacketBean?.getRedMan() + "给你发红包了 新用户专享，红包可立即提现"
                var timeRes = ""
                if (!NullUtil.isNull((redPacketBean?.getStopTime()).toString() + "")) {
                    timeRes = "红包将于" + redPacketBean?.getStopTime() + "过期"
                }
                // The poster keeps a 750 × 1334 ratio at full screen width. On a 1080 px screen,
                // integer math gives 1334 × 1080 / 750 = 1920.
                val imgWidth = DeviceUtil.getPhoneWid(context)!!
                val imgHeight = 1334 * DeviceUtil.getPhoneWid(context)!! / 750
                width = imgWidth
                height = imgHeight
                shareRedPacketBinding?.tvTime?.text = timeRes

                val url = redPacketBean?.getUrl()
                // Without a red-packet url no load starts, and the capture, which happens only in
                // redTaget, never runs.
                if (!NullUtil.isNull(url)) {
                    Glide.with(context).asBitmap().load(url).listener(redTaget).submit()
                }
            }
            "goods_detail_share_poster_live" -> {
                goodsBean = bundle.getSerializable("data") as GoodsBean?
                liveBine = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_taobao_live, null, false)
                // This branch has no null check on goodsBean, so a null "data" leads to loads of
                // null values.
                liveBine?.name?.text = goodsBean?.live_name
                // The live icon load triggers the capture. It starts once live_code has loaded
                // into its own view.
                Glide.with(context).asBitmap().load(goodsBean?.live_code).listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        liveBine?.qrCode?.setImageBitmap(resource)
                        // Through mTarget's "goods_detail_share_poster_live" branch, live_icon
                        // goes into icon and rlPost is captured.
                        Glide.with(context).asBitmap().load(goodsBean?.live_icon).listener(mTarget).submit()
                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        Glide.with(context).asBitmap().load(goodsBean?.live_icon).listener(mTarget).submit()
                        return false
                    }
                }).submit()
            }
            "goods_detail_share_poster" -> {
                // A null "data" returns before inflating, and no callback follows.
                goodsBean = bundle.getSerializable("data") as GoodsBean?
                if (null == goodsBean) {
                    DLog.d("商品分享传递过来的数据为空")
                    return
                }
                DLog.d("商品合成图 goodsSource = " + goodsBean?.getPlatformId())
                val userParam = UserInfoUtil.getUserParam("user_nickName")
                shareTaobaoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_taobao, null, false)
                //设置宽度
                val layoutParams = shareTaobaoBinding?.rlImageContainer?.layoutParams
                layoutParams?.width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
                layoutParams?.height = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
                //头像处理
                val radius = DeviceUtil.dp2px(60f)
                val userAvatarBitmap = ImageUtil.getUserAvatarBitmap()
                if (null != userAvatarBitmap) {
                    DLog.d("使用本地bitmap加载头像成功")
                    val zoomBitmap = ImageUtil.resizeBitmap(userAvatarBitmap, radius, radius)
                    val roundBitmap = ImageUtil.roundBitmap(zoomBitmap, (radius shr 1).toFloat())
                    shareTaobaoBinding?.ivUser?.setImageBitmap(roundBitmap)
                } else {
                    DLog.d("使用glide加载头像")
                }

                //根据商品的来源设置显示的文字
                if (goodsBean != null && goodsBean?.getType() == GoodsPlatform.DOUYIN) {
                    shareTaobaoBinding?.ivTip2?.text = "保存海报后打开抖音APP扫一扫识别"
                } else {
                    shareTaobaoBinding?.ivTip2?.text = "长按二维码识别购买"
                }

                //已售多少件
                val sales = goodsBean?.getSales()
                if (NullUtil.isNull(sales)) {
                    shareTaobaoBinding?.tvSale?.visibility = View.GONE
                } else {
                    shareTaobaoBinding?.tvSale?.visibility = View.VISIBLE
                    shareTaobaoBinding?.tvSale?.text = context.getString(R.string.goods_h5_sub_title, sales)
                }
                //名称是否要截取处理
                val tvSaleLen = BaseUtil.getInstance()!!.measureTextLength(shareTaobaoBinding?.tvSale, shareTaobaoBinding?.tvSale?.text.toString())
                val surplus = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100f) - tvSaleLen).toInt()
                DLog.d("总宽度为：$surplus")
                val textLenOne = BaseUtil.getInstance()!!.measureTextLength(shareTaobaoBinding?.tvSale, "多")
                DLog.d("每个汉字的宽度为：$textLenOne")
                val maxNum = (surplus / textLenOne).toInt()
                DLog.d("最多显示的汉字个数为：$maxNum")
                DLog.d("最多显示的昵称汉字个数为：$maxNum")
                //计算出文本长度，将多余的部分截取掉
                var name = userParam!!
                if (name.length > maxNum) {
                    name = name.substring(0, maxNum - 2) + "..."
                }
                DLog.d("最终显示的昵称为：$name")
                shareTaobaoBinding?.tvTitle?.text = name
                val discountUrl = goodsBean?.getDiscountUrl()
                val desc = goodsBean?.getTitle()
                //显示价格
                shareTaobaoBinding?.tvNewPrice1?.setValueText(goodsBean?.getPrice())
                shareTaobaoBinding?.tvNewPrice?.setValueText(goodsBean?.getPrice())
                shareTaobaoBinding?.tvOldPrice1?.text = context.getString(R.string.old_price_sign, goodsBean?.getOldPrice())
                shareTaobaoBinding?.tvOldPrice?.text = context.getString(R.string.old_price_sign, goodsBean?.getOldPrice())
                // Assigning flags replaces every existing paint flag with strike-through alone,
                // which is why anti-aliasing is switched back on right after.
                shareTaobaoBinding?.tvOldPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
                shareTaobaoBinding?.tvOldPrice?.paint?.isAntiAlias = true//抗锯齿
                shareTaobaoBinding?.tvOldPrice1?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
                shareTaobaoBinding?.tvOldPrice1?.paint?.isAntiAlias = true//抗锯齿
                //优惠券判定
                var signText = ""
                var cuoponStr = goodsBean?.getCoupon()
                if (!NullUtil.isNull(cuoponStr)) {
                    signText = cuoponStr!!
                }
                // An extra coupon amount shows as the sign "礼金¥" with the amount as the value.
                // Otherwise only the coupon text is set, as the sign.
                if (!NullUtil.isNull(goodsBean?.getExtraCouponAmount())) {
                    shareTaobaoBinding?.tvCoupon?.setSignText("礼金¥")
                    shareTaobaoBinding?.tvCoupon?.setValueText(goodsBean?.getExtraCouponAmount())
                } else {
                    shareTaobaoBinding?.tvCoupon?.setSignText(signText)
                }
                /**
                 * 多多礼金
                 */
                if (!NullUtil.isNull(goodsBean?.getCashGiftAmount())) {
                    shareTaobaoBinding?.tvGoodsDdLijin?.visibility = View.VISIBLE
                    shareTaobaoBinding?.tvGoodsDdLijin?.text = "多多礼金:¥" + goodsBean?.getCashGiftAmount()
                } else {
                    shareTaobaoBinding?.tvGoodsDdLijin?.visibility = View.GONE
                }
                // A null goods type falls back to 2 for the title icon.
                shareTaobaoBinding?.tvName?.setTextAndIcon(desc, goodsBean?.getType() ?: 2, goodsBean?.getCategoryName())
                //设置tip1的宽度
                val layoutParams1 = shareTaobaoBinding?.ivTip1?.layoutParams
                layoutParams1?.width = DeviceUtil.getPhoneWid(context) /2
                //设置tip2的宽度
                val layoutParams2 = shareTaobaoBinding?.ivTip2?.layoutParams
                layoutParams2?.width = DeviceUtil.getPhoneWid(context) /3

                try {
                    val logo = BitmapFactory.decodeResource(context.resources, R.mipmap.zxing_center_logo)
                    // The local QR of discountUrl, at 180dp with the center logo, stays on the
                    // poster unless a pdd or getQrCode image replaces it.
                    shareTaobaoBinding?.ivCodePdd?.setImageBitmap(ZXingUtils.createQRCodeWithLogo(discountUrl, DeviceUtil.dp2px(180f), logo))
                    val pddCodeUrl = goodsBean?.getPddCodeUrl()
                    val qrCode = goodsBean?.getQrCode()
                    // Code sources are tried in order: pdd code URL, then getQrCode(). The chosen
                    // image loads directly only when both are empty. Each of the first two chains
                    // on to it. Without a cached avatar these loads start once the avatar load has
                    // ended.
                    val loadCodes: () -> Unit = {
                        if (!NullUtil.isNull(pddCodeUrl)) {
                            Glide.with(context).asBitmap().load(pddCodeUrl).listener(pddTaget).submit()
                        } else if (!NullUtil.isNull(qrCode)) {
                            Glide.with(context).asBitmap().load(qrCode).listener(qrTaget).submit()
                        } else {
                            if (!NullUtil.isNull(goodsBean?.getQrCodeChoosedImage())) {
                                Glide.with(context).asBitmap().load(goodsBean?.getQrCodeChoosedImage()).listener(mTarget).submit()
                            }
                        }
                    }
                    if (null != userAvatarBitmap) loadCodes() else loadAvatarThen(UserInfoUtil.getUserParam("user_avatarUrl"), shareTaobaoBinding?.ivUser, loadCodes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "goods_xcx" -> {
                // This branch requires a GoodsBean under "data". A missing value makes the
                // non-null cast throw before any load starts.
                shareXcxGoodBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_xcx_good, null, false)
                val goodBean = bundle.getSerializable("data") as GoodsBean
                // The fixed 345 × 276 dp size is used both for the layout params and as the exact
                // measure size in the capture.
                val imgWidth = DeviceUtil.dp2px(345f)
                val imgHeight = DeviceUtil.dp2px(276f)
                width = imgWidth
                height = imgHeight
                //设置分享内容的宽高
                val layoutParams = shareXcxGoodBinding?.rlShareContent?.layoutParams
                layoutParams?.width = imgWidth
                layoutParams?.height = imgHeight
                shareXcxGoodBinding?.rlShareContent?.layoutParams = layoutParams
                //设置背景
                shareXcxGoodBinding?.rlShareContent?.background = GradientDrawableUtil.createDrawableRed1(10)
                //设置图片宽高
                val layoutParams1 = shareXcxGoodBinding?.ivGoods?.layoutParams
                layoutParams1?.width = DeviceUtil.dp2px(179f)
                layoutParams1?.height = DeviceUtil.dp2px(179f)
                shareXcxGoodBinding?.ivPrice?.text = goodBean.getPrice()
                // Longer prices get smaller text. More than 5 characters gives 20sp, 4 or 5
                // characters gives 25sp, and anything shorter gives 30sp. So "1299.00" is 20sp,
                // "129.9" is 25sp and "99" is 30sp.
                if (!NullUtil.isNull(goodBean.getPrice())) {
                    if (goodBean.getPrice().length > 5) {
                        shareXcxGoodBinding?.ivPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                    } else if (goodBean.getPrice().length > 3) {
                        shareXcxGoodBinding?.ivPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25F)
                    } else {
                        shareXcxGoodBinding?.ivPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
                    }
                }
                shareXcxGoodBinding?.tvOldPrice?.text = context.getString(R.string.old_price) + goodBean.getOldPrice()
                shareXcxGoodBinding?.tvOldPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
                shareXcxGoodBinding?.tvOldPrice?.paint?.isAntiAlias = true//抗锯齿
                // The coupon badge shows only for a non-empty coupon other than "0".
                if (!NullUtil.isNull(goodBean.getCoupon()) && goodBean.getCoupon() != "0") {
                    shareXcxGoodBinding?.tvGoodsQuan?.visibility = View.VISIBLE
                } else {
                    shareXcxGoodBinding?.tvGoodsQuan?.visibility = View.GONE
                }
                // "元券" is stripped first so that the suffix added below is not doubled, so "10元券"
                // becomes "10" and then "10元券" again.
                var item = goodBean.getCoupon()
                if (!NullUtil.isNull(item)) {
                    item = item.replace("元券", "")
                }
                // An extra coupon amount takes precedence over the coupon text in the badge.
                if (!NullUtil.isNull(goodBean.getExtraCouponAmount())) {
                    shareXcxGoodBinding?.tvGoodsQuan?.text = "礼金¥" + goodBean.getExtraCouponAmount()
                } else {
                    shareXcxGoodBinding?.tvGoodsQuan?.text = "${item}元券"
                }
                /**
                 * 多多礼金
                 */
                if (NullUtil.isNull(goodBean.getCashGiftAmount())) {
                    shareXcxGoodBinding?.tvGoodsDdLijin?.visibility = View.GONE
                } else {
                    shareXcxGoodBinding?.tvGoodsDdLijin?.visibility = View.VISIBLE
                    shareXcxGoodBinding?.tvGoodsDdLijin?.text = "多多礼金:¥" + goodBean.getCashGiftAmount()
                }
                // The product picture is loaded with rounded left corners. Its listener, mTarget,
                // places it in ivGoods and triggers the capture.
                val transform = MultiTransformation(RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.LEFT))
                Glide.with(context).asBitmap().load(goodBean.getPic()).apply(RequestOptions().transform(transform)).listener(mTarget).submit()
            }
            "share_meet_place_poster" -> {
                shareMeetPlaceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_share_meet_place_poster, null, false)
                // The resource ids come from Bundle.getInt, which returns 0 for a missing key.
                val qrUrl = bundle.getString("codeUrl")
                val imageRes = bundle.getInt("imageRes")
                val bgRes = bundle.getInt("bgRes")
                val titleRes = bundle.getInt("titleRes")
                val subTitleRes = bundle.getInt("subTitleRes")
                // The capture is measured exactly at screen width × 520dp.
                val imgWidth = DeviceUtil.getPhoneWid(context)
                val imgHeight = DeviceUtil.dp2px(520f)
                width = imgWidth
                height = imgHeight
                shareMeetPlaceBinding?.llBottom?.setBackgroundResource(bgRes)
                shareMeetPlaceBinding?.ivBgPage?.setImageResource(imageRes);
                shareMeetPlaceBinding?.ivTitle?.setImageResource(titleRes)
                shareMeetPlaceBinding?.ivSubtitle?.setImageResource(subTitleRes)
                // The code image at codeUrl is the only load. Its arrival in ivXcxCode triggers
                // the capture.
                Glide.with(context).asBitmap().load(qrUrl).listener(mTarget).submit()
            }

            "share_meet_place_xcx" -> {
                // This flag reuses the meet-place layout without its bottom part, at screen width
                // × 255dp. It needs no network image, so the capture and callback run
                // synchronously inside the constructor, before the caller holds the new instance.
                shareMeetPlaceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_share_meet_place_poster, null, false)
                val imageRes = bundle.getInt("imageRes")
                val titleRes = bundle.getInt("titleRes")
                val subTitleRes = bundle.getInt("subTitleRes")
                val imgWidth = DeviceUtil.getPhoneWid(context)
                val imgHeight = DeviceUtil.dp2px(255f)
                width = imgWidth
                height = imgHeight
                shareMeetPlaceBinding?.llBottom?.visibility = View.GONE
                shareMeetPlaceBinding?.ivBgPage?.setImageResource(imageRes);
                shareMeetPlaceBinding?.ivTitle?.setImageResource(titleRes)
                shareMeetPlaceBinding?.ivSubtitle?.setImageResource(subTitleRes)
                val viewSaveToImage = viewSaveToImage(shareMeetPlaceBinding!!.rlShareMeetPlace, true)
                callback?.invoke(viewSaveToImage)
            }
            "free_card_post" -> {
                val shareUrl = bundle.getString("shareUrl")
                val shareBgUrl = bundle.getString("shareBgUrl")
                postFreeCardShareBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.post_free_card_share, null, false)
                // The height is fixed at 1.778 times the width, so a 1080 px screen gives (1080 ×
                // 1.778).toInt() = 1920.
                val imgWidth = DeviceUtil.getPhoneWid(context)//设置写死分享图宽高比值
                val imgHeight = (imgWidth * 1.778).toInt()
                width = imgWidth
                height = imgHeight
                //设置分享内容的宽高
                val layoutParams = shareXcxGoodBinding?.rlShareContent?.layoutParams
                layoutParams?.width = imgWidth
                layoutParams?.height = imgHeight
                val qrcodeParams = postFreeCardShareBinding?.ivQrcode?.layoutParams as ViewGroup.MarginLayoutParams
                // The QR bottom margin scales a 63-unit margin on a 667-unit-tall design to the
                // real height. With a height of 1920, that gives 1920 / 667 × 63 ≈ 181.3,
                // truncated to 181 px.
                qrcodeParams.bottomMargin = ((imgHeight/667.0) * 63.0).toInt()
                //头像处理
                val radius = DeviceUtil.dp2px(60f)
                val userAvatarBitmap = ImageUtil.getUserAvatarBitmap()
                if (null != userAvatarBitmap) {
                    DLog.d("使用本地bitmap加载头像成功")
                    val zoomBitmap = ImageUtil.resizeBitmap(userAvatarBitmap, radius, radius)
                    val roundBitmap = ImageUtil.roundBitmap(zoomBitmap, (radius shr 1).toFloat())
                    postFreeCardShareBinding?.ivHead?.setImageBitmap(roundBitmap)
                } else {
                    DLog.d("使用glide加载头像")
                }
                //昵称处理
                val nickName = UserInfoUtil.getUserParam("user_nickName")
                postFreeCardShareBinding?.tvNickName?.text = nickName
                // The QR of shareUrl is generated locally at 88dp, so it needs no load.
                postFreeCardShareBinding?.ivQrcode?.setImageBitmap(ZXingUtils.createQRImage(shareUrl, DeviceUtil.dp2px(88f)))
                // The background image is the last load. Without shareBgUrl nothing is rendered
                // and the callback is never called. Without a cached avatar it starts once the
                // avatar load has ended.
                val loadBg: () -> Unit = {
                    if (!NullUtil.isNull(shareBgUrl)) {
                        Glide.with(context).asBitmap().load(shareBgUrl).listener(mTarget).submit()
                    }
                }
                if (null != userAvatarBitmap) loadBg() else loadAvatarThen(UserInfoUtil.getUserParam("user_avatarUrl"), postFreeCardShareBinding?.ivHead, loadBg)
            }
        }
    }

    /**
     * Loads the avatar from url as a circle into view, then runs next, also when the load fails.
     * next starts the load that triggers the capture, so the poster waits for the avatar.
     */
    private fun loadAvatarThen(url: String?, view: ImageView?, next: () -> Unit) {
        // The circle crop gives the round avatar that the cached path builds by hand. next runs on
        // both success and failure, so the poster chain always continues.
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.circleCropTransform()).listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                view?.setImageBitmap(resource)
                next()
                // Returning true hands the bitmap only to this listener, not to the submit()
                // target.
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide also report the failure to the target. The avatar
                // view keeps its layout default.
                next()
                return false
            }
        }).submit()
    }

    /**
     * 通过控件生成Bitmap
     *
     * @param view    view
     * @param measure 是否添加measure绘制
     * @return bitmap
     */
    fun viewSaveToImage(view: View, measure: Boolean): Bitmap? {
        // The bitmap is drawn onto a separate canvas. The drawing-cache calls around this do not
        // supply the result.
        var bm: Bitmap?
        try {
            view.isDrawingCacheEnabled = true
            // 开启后这个参数后，才能获取到bitmap
            // 必须调用measure和layout方法才能成功保存可视view组件为bitmap对象
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            view.setDrawingCacheBackgroundColor(Color.WHITE)
            view.buildDrawingCache()
            // With measure = true the view is sized exactly to the width/height fields. If a
            // branch left them at 0, Bitmap.createBitmap throws IllegalArgumentException, which
            // the catch below turns into a null result.
            if (measure) {
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))

            } else {
                // 测量View大小
                val metric = context.resources.displayMetrics
                val widthPixels = metric.widthPixels
                val heightPixels = metric.heightPixels
                // The view is exactly screen-wide, and AT_MOST lets it be shorter than the screen.
                // Anything taller is limited to the screen height.
                view.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST))

            }
            // These locals shadow the width/height fields, so the bitmap always takes the measured
            // size, not the requested one.
            val height = view.measuredHeight
            val width = view.measuredWidth
            // RGB_565 has no alpha and uses 2 bytes per pixel, so 1080 × 1920 takes 4,147,200
            // bytes. The white fill gives transparent areas a white background.
            bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bm)
            canvas.drawColor(Color.WHITE)
            // layout must come after measure and before draw. Without it the children have no
            // positions and draw nothing useful.
            view.layout(0, 0, width, height)
            view.draw(canvas)
            view.destroyDrawingCache()
        } catch (e: Exception) {
            // Any failure while measuring, allocating or drawing is printed and reported as null,
            // which callers pass straight to callback.
            e.printStackTrace()
            return null
        }

        return bm
    }

}
