/*
 * A non-cancelable dialog that lets the user pick one image for an order's evaluation, uploads it
 * through OssUploadUtil, and then reports the resulting URL to the server. Tapping tv_upload
 * requests storage permission and opens a single-image picker. onActivityResult stores the chosen
 * path in imagePaths and previews it. Submit requires an image and a nonzero order id, and then
 * uploadPic uploads the first path. The upload callback sends that URL with the id, and on success
 * the dialog runs callback and dismisses. Dismissing also cancels the uploader's task if one was
 * created.
 */
package com.renvelia.collage.business.free.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.renvelia.collage.R
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.base.callback.UploadImageCallback
import com.renvelia.collage.util.common.PermissionGuideUtil
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.collage.util.http.OssUploadUtil
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.photo.PhotoPickerIntent
import com.renvelia.collage.widget.photo.SelectModel
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

import io.reactivex.functions.Consumer

/**
 * @Description 评价dialog
 */
class FreeEvaluateDialog() : CustomDialogV2(), View.OnClickListener {
    /**
     * Invoked only after the server accepts the image URL, just before the dialog dismisses.
     */
    var callback: (() -> Unit)? = null

    /**
     * Read from the "id" argument in onCreate. A value of 0 means it is missing, and submit
     * refuses to proceed.
     */
    private var ids: Int = 0//订单id

    // 图片上传
    private var ossUploadUtil: OssUploadUtil? = null
    /**
     * Replaced wholesale on each successful pick. With the picker limited to one image, it holds
     * at most one path.
     */
    var imagePaths: ArrayList<String>? = ArrayList()
    private var ivEvaluate: ImageView? = null
    private var tvUpload: TextView? = null

    /**
     * The bind callback runs when the layout is inflated, so ivEvaluate and tvUpload remain null
     * until then, which is why they are reached with ?. calls.
     */
    init {
        super.setOnBindView(object : CustomDialogV2.OnBindView {
            override fun onBind(v: CustomDialogV2, view: View) {
                // Back presses and outside taps do not close the dialog. It closes only through
                // the cancel button or a successful report.
                v.isCancelable = false

                val btnSubmit = view.findViewById<TextView>(R.id.btn_submit)

                ivEvaluate = view.findViewById(R.id.iv_evaluate);
                tvUpload = view.findViewById(R.id.tv_upload);
                val cancel = view.findViewById<TextView>(R.id.tv_cancel)

                btnSubmit.setOnClickListener(this@FreeEvaluateDialog)
                cancel.setOnClickListener(this@FreeEvaluateDialog)

                tvUpload?.setOnClickListener(this@FreeEvaluateDialog)
                ivEvaluate?.setOnClickListener(this@FreeEvaluateDialog)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ids = arguments?.getInt("id", 0) ?: 0
    }


    /**
     * Only the first path is uploaded, and the upload starts only once the uploader reports that
     * its initialisation is complete.
     */
    fun uploadPic(images: ArrayList<String>?) {
        if (NullUtil.isEmpty(images)) {
            DToast.toast("请先选择图片！")
            return
        }
        ossUploadUtil = OssUploadUtil(context, images, object : UploadImageCallback {
            override fun onCallBack(vararg args: String) {
                DLog.d()
                // The first callback argument is taken as the uploaded image URL and sent to the
                // server with the order id.
                uploadImageUrl(ids, args[0])
            }

            // A failed upload is only logged, and the dialog stays open so the user can submit
            // again.
            override fun onFailed() {
                DLog.d()
            }
        }, object : OssUploadUtil.InitListener {
            override fun initComplete() {
                ossUploadUtil?.ossUpload(images?.get(0))
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // The image check comes before the id check, so a missing image is reported first.
                if (NullUtil.isEmpty(imagePaths)) {
                    DToast.toast("请先上传图片")
                    return
                }
                if (ids == 0) {
                    DToast.toast("订单异常，请重试")
                    return
                }
                uploadPic(imagePaths)
            }
            R.id.tv_cancel -> dismiss()

            R.id.tv_upload -> {
                // RxPermissions needs an Activity, so the dialog's context is unwrapped through
                // AppManager before the cast.
                val rxPermissions = RxPermissions(AppManager.getInstance().wrap(context) as Activity)
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : Consumer<Boolean> {
                    override fun accept(granted: Boolean) {
                        if (granted) {
                            val photoPickerIntent: PhotoPickerIntent? = PhotoPickerIntent(context)
                            photoPickerIntent?.setSelectModel(SelectModel.SINGLE)
                            photoPickerIntent?.setShowCarema(true) // 是否显示拍照
                            photoPickerIntent?.setMaxTotal(1) //最多图片数量
                            photoPickerIntent?.setSelectedPaths(imagePaths)
                            // The result comes back with request code 2, which onActivityResult
                            // matches.
                            startActivityForResult(photoPickerIntent, 2)
                        } else {
                            PermissionGuideUtil.goPermissionGuide(context, "浏览图片需要存储权限，点击\"去开启\"开启权限");
                        }
                    }
                })
            }
            // Tapping the preview opens the full-size viewer once an image is chosen. Before that,
            // it acts as the upload button.
            R.id.iv_evaluate -> {
                if (!NullUtil.isEmpty(imagePaths)) {
                    RouterUtil.getInstance().toImagePreview(context, imagePaths, 0)
                } else {
                    tvUpload?.performClick()
                }
            }

        }
    }

    fun uploadImageUrl(id: Int, imageUrl: String) {
        // The order id and the uploaded URL are sent as parameters of a GET request.
        var request = NoHttp.createStringRequest("https://wsonline.example" + "/money/free/activity/order/v1/upload/comment/image", RequestMethod.GET)
        request.add("id", id)
        request.add("imageUrl", imageUrl)
        AppApi.getInstance().addRequest(context, request, "/money/free/activity/order/v1/upload/comment/image", object : HttpListener<String> {
            override fun onSucceed(message: String?, data: String?) {
                callback?.invoke()
                dismiss()
            }

            // A server-reported error shows the server's own message, while onFailed shows a fixed
            // retry message. In both cases the dialog stays open.
            override fun onError(resultCode: String?, resultMsg: String?) {
                DToast.toast(resultMsg)

            }

            override fun onFailed(what: Int, response: Response<String>?) {
                DToast.toast("请求失败，请稍后重试")
            }

        }, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or one with an empty result, leaves the previous selection and
        // preview untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    val listStr = data?.getStringArrayListExtra("select_result")
                    if (!NullUtil.isEmpty(listStr)) {
                        // Clearing before adding means the new pick replaces the old one rather
                        // than accumulating.
                        imagePaths?.clear()
                        imagePaths?.addAll(listStr!!)
                        tvUpload?.text = "更换重传"
                        ImageUtil.loadImage(listStr?.get(0), ivEvaluate)
                    }
                }

            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from cancel or from success. It does nothing if no
        // upload was started.
        ossUploadUtil?.cancelTask()
    }
}
