/*
 * Builds a share poster for the current user and a product off screen, renders it to a bitmap, and
 * by default saves that bitmap to the gallery and offers it for sharing. savePosterImage inflates
 * the poster layout, fills in the avatar, nickname, config texts and a generated QR code, then
 * starts a chain of Glide loads. The avatar (when not cached), then the optional code picture,
 * then the main picture load in that order, each listener starting the next. Only the main
 * picture's listener renders the layout and calls callback, so every poster ends there or, on an
 * early exception, never reaches callback.
 */
package com.renvelia.collage.util.goods

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tbruyelle.rxpermissions2.RxPermissions
import com.renvelia.collage.base.R
import com.renvelia.collage.base.databinding.BaseLayoutSharePosterBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.PermissionGuideUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.WaitDialogV2
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.ZXingUtils
import com.renvelia.libmvvmframe.utils.device.DeviceUtil
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil

/**
 * Holds one poster build: the binding, config and context are shared by savePosterImage, the Glide
 * listeners and the render step.
 */
class CommonPoster(context: Context, mConfig: PosterConfig) {
    private var sharePosterBinging: BaseLayoutSharePosterBinding? = null
    var mConfig: PosterConfig
    private var width = 0
    private var height = 0
    /**
     * Receives the finished poster, or null when the main picture fails to load; by default it
     * passes the bitmap to saveImage.
     */
    private var callback: ((bitmap: Bitmap?) -> Unit)? =
        { bitmap -> saveImage(bitmap) }
    var context: Context
    fun savePosterImage() {
        if (mConfig == null) {
            DLog.d("海报配置参数错误")
            return
        }
        //本地存储的用户信息
        var userNickName = UserInfoUtil.getUserParam("user_nickName")
        // Inflated with no parent and never attached to a window, so the layout is measured and
        // laid out by hand in viewSaveToImage before drawing.
        sharePosterBinging = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.base_layout_share_poster,
            null, false
        )
//层级容器大小自适应
        val layoutParams = sharePosterBinging?.rlImageContainer?.getLayoutParams()
        if (layoutParams != null) {
            // Keeps the image container square at screen width minus 36dp, e.g. a 1080px wide
            // screen at density 3 gives 1080 - 108 = 972px on both sides.
            layoutParams.width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
        }
        if (layoutParams != null) {
            layoutParams.height = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36f)
        }

//头像大小
        val headWid = DeviceUtil.dp2px(60f)
// 用户头像
        val headBitmap = ImageUtil.getUserAvatarBitmap()
        if (headBitmap != null) {
            DLog.d("使用本地bitmap加载头像成功")
            // Scales the cached avatar to a headWid square and rounds it with radius headWid / 2
            // (shr 1 halves it), e.g. 180px at density 3 gives radius 90, which makes a full
            // circle.
            val userBitmap = ImageUtil.roundBitmap(
                ImageUtil.resizeBitmap(
                    headBitmap, headWid, headWid
                ),
                (headWid shr 1).toFloat()
            )
            sharePosterBinging?.ivUser?.setImageBitmap(userBitmap)
        } else {
//使用glide加载头像
            DLog.d("使用glide加载头像")
        }


//用户名
        sharePosterBinging?.tvTitle?.setText(userNickName)
//抬头
        sharePosterBinging?.tvSubTitle?.setText(mConfig.headText)
//商品名称
        sharePosterBinging?.tvName?.setText(mConfig.middleText)
        sharePosterBinging?.tvTip1?.setText(mConfig.bottomText)
        sharePosterBinging?.tvTip2?.setText(mConfig.bottomText1)
//二维码
        try {
            // When NullUtil.isNull reports codeStr as empty, no QR code is generated and ivCode
            // keeps what the layout gives it, unless codePic loads later.
            if (NullUtil.isNull(mConfig.codeStr)) {
            } else {
                var zxingLogo =
                    BitmapFactory.decodeResource(
                        context.getResources(),
                        R.mipmap.zxing_center_logo
                    )
                // Encodes codeStr as a 180dp QR code with the app logo in its centre.
                var codeBitmap = ZXingUtils.createQRCodeWithLogo(
                    mConfig.codeStr,
                    DeviceUtil.dp2px(180f),
                    zxingLogo
                )
                sharePosterBinging?.ivCode?.setImageBitmap(codeBitmap)
            }
            // With no codePic, the main picture loads right away. Otherwise codePic loads first
            // and its listener chains to mainPic. Without a cached avatar these loads start once
            // the avatar load has ended.
            val loadPics: () -> Unit = {
                if (NullUtil.isNull(mConfig.codePic)) {
                    Glide.with(context).asBitmap().load(mConfig.mainPic).listener(mMainTarget)
                        .submit()
                } else {
//使用二维码图片地址
                    Glide.with(context).asBitmap().load(mConfig.codePic).listener(codeTarget)
                        .submit()
                }
            }
            // A cached avatar is already on ivUser, so the picture loads can start at once.
            if (headBitmap != null) {
                loadPics()
            } else {
                loadAvatarThen(
                    UserInfoUtil.getUserParam("user_avatarUrl"),
                    sharePosterBinging?.ivUser,
                    loadPics
                )
            }
        } catch (e: java.lang.Exception) {
            // An exception here also means loadPics never runs, so no render happens and callback
            // is not called.
            e.printStackTrace()
        }
    }


    /**
     * Sets the downloaded code picture over ivCode, replacing any generated QR code, then starts
     * the main picture load.
     */
    private val codeTarget: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            // A failed code picture still leads on to the main picture, so the poster is built
            // with whatever ivCode already shows.
            Glide.with(context).asBitmap().load(mConfig.mainPic).listener(mMainTarget)
                .submit()
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            sharePosterBinging?.ivCode?.setImageBitmap(resource)
            Glide.with(context).asBitmap().load(mConfig.mainPic).listener(mMainTarget)
                .submit()
            // Returning true tells Glide the resource was handled here, so the submitted target
            // does not also receive it.
            return true
        }
    }
    /**
     * Last step of the chain: it alone renders the poster and calls callback.
     */
    private val mMainTarget: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            // The failure reaches callback as null on the main thread.
            Handler(Looper.getMainLooper()).post { callback?.invoke(null) }
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            sharePosterBinging?.ivGoods?.setImageBitmap(resource)
            // Posting to the main looper runs the measure, layout and draw on the UI thread, after
            // ivGoods already holds the main picture.
            Handler(Looper.getMainLooper()).post {
                val bitmap: Bitmap? =
                    viewSaveToImage(sharePosterBinging!!.llSelect, false)
                callback?.invoke(bitmap)
            }
            return true
        }
    }

    /**
     * Loads the avatar from url as a circle into view, then runs next, also when the load fails.
     * next starts the load that triggers the capture, so the poster waits for the avatar.
     */
    private fun loadAvatarThen(url: String?, view: ImageView?, next: () -> Unit) {
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.circleCropTransform())
            .listener(object : RequestListener<Bitmap> {
                // A failed avatar still continues the chain, and ivUser keeps its layout default.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    next()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    view?.setImageBitmap(resource)
                    next()
                    return true
                }
            }).submit()
    }

    /**
     * Renders view into a new bitmap at its measured size, returning null if any step throws, for
     * example createBitmap when a measured side is 0.
     */
    fun viewSaveToImage(view: View, measure: Boolean): Bitmap? {
        var cachebmp: Bitmap?
        try {
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            view.setDrawingCacheBackgroundColor(Color.WHITE)
            view.buildDrawingCache()
            // True forces exactly width x height. Otherwise width is the screen width and height
            // wraps the content up to the screen height, e.g. content 1500px tall on a 1080x2340
            // screen gives a 1080x1500 bitmap.
            if (measure) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        height,
                        View.MeasureSpec.EXACTLY
                    )
                )
            } else {
                val displayMetrics = context.getResources()
                    .getDisplayMetrics()
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        displayMetrics.widthPixels,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        displayMetrics.heightPixels,
                        View.MeasureSpec.AT_MOST
                    )
                )
            }
            val measuredHeight: Int = view.getMeasuredHeight()
            val measuredWidth: Int = view.getMeasuredWidth()
            // RGB_565 has no alpha, so the canvas is filled white first and transparent areas come
            // out white.
            cachebmp = Bitmap.createBitmap(
                measuredWidth, measuredHeight, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(cachebmp)
            canvas.drawColor(Color.WHITE)
            // The detached view has no layout of its own, so it is laid out at the measured size
            // before drawing.
            view.layout(
                0, 0, measuredWidth,
                measuredHeight
            )
            view.draw(canvas)
            view.destroyDrawingCache()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return cachebmp
    }

    /**
     * Texts and image sources for one poster; bottomText1 has a default, all other fields must be
     * given.
     */
    data class PosterConfig(
        var headText: String,
        var middleText: String,
        var bottomText: String,
        var bottomText1: String = "长按识别二维码参与",
        var mainPic: String,//主图
        var codePic: String,//二维码图片
        var codeStr: String,//二维码内容
    )

    private fun saveImage(bitmap: Bitmap?) {
        /**
         * Requires that AppManager wraps context to an Activity, because RxPermissions is built
         * from it.
         */
        val RPermission: RxPermissions = RxPermissions(
            AppManager.getInstance().wrap(context) as Activity
        )
        RPermission
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    WaitDialogV2.showSimpleWait(context, "保存中...")
                    // Names the file from the current millisecond time, so repeated saves get
                    // distinct names.
                    MediaStorageUtil.insertImageByMedia(
                        System.currentTimeMillis().toString() + "_wuse_poster.jpeg",
                        bitmap
                    ) { result, uri ->
                        WaitDialogV2.dismiss()
                        if (result) {
                            DToast.toast(R.string.toast_save_to_camera_success)
                            //保存成功之后进行图片预览
                            if (CommonUtil.getInstance().isEnablePreview()) {
                                // Preview opens only when CommonUtil enables it, and system
                                // sharing of the saved uri follows in both cases.
                                RouterUtil.getInstance()
                                    .toImagePreview(context, listOf("$uri"), 0)
                            }
                            ShareUtil.shareImageUriWithSystem(context, uri)
                        } else {
                            DToast.toast(R.string.toast_save_to_camera_failed)
                        }
                    }
                } else {
                    // A denial that may still be asked again only shows a toast. Otherwise the
                    // user is sent to the permission guide to enable storage in settings.
                    if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission)
                    } else {
                        PermissionGuideUtil.goPermissionGuide(
                            context,
                            "保存图片需要存储权限，点击\"去开启\"开启权限"
                        )
                    }
                }
            }
    }



    /**
     * Both properties have no initializer and get their values here, and the listeners read them
     * only when Glide calls back after construction.
     */
    init {
        this.context = context
        this.mConfig = mConfig
    }
}
