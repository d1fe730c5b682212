/*
 * Shows a topic detail page for a serialized topic passed in the Intent's data bundle, and
 * finishes at once when there is none. The main image is downloaded to a file and shown in a
 * subsampling view with zoom turned off. A separate NoHttp queue fetches the poster background,
 * and a QR code of the topic URL is drawn into the poster. The header share button saves the
 * poster view as a JPEG through the media store once storage permission is granted, then may
 * preview it and offers it for system sharing. onDestroy stops the queue and recycles the QR
 * bitmap.
 */
package com.renvelia.collage.business.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.databinding.ActivityTopicBinding;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.OpenOtherApp;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.File;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * 专题详情页
 */
public class TopicActivity extends BaseActivityImpl<ActivityTopicBinding, TopicViewModel> {

    private H5BitmapUtil h5Util;
    private TopicBean.Topic topic;
    private Bitmap codeBitmap;
    /**
     * Set only after the poster background has loaded. The share button checks it, so the poster
     * is saved only once its background is in place.
     */
    private boolean isShowSuccess;
    private String currentUrl;
    private String title = "";
    /**
     * Created in setPosterBg and stopped in onDestroy so that pending requests are halted.
     */
    private RequestQueue mRequestQueue;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            title = data.getString("title");
            if (!NullUtil.isNull(title)) {
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }
            topic = (TopicBean.Topic) data.getSerializable("topic");
        }
        // Without a topic nothing can be shown, so the activity finishes. initView repeats this
        // check before it touches topic.
        if (topic == null) {
            finish();
            return;
        }
        currentUrl = topic.getUrl();
    }

    @Override
    public void initView() {
        super.initView();
        if (topic == null) {
            return;
        }
        needAnim = false;
        getBinding().header.setData(title, R.mipmap.arrow_back, "", R.mipmap.icon_topic_share, getString(R.string.share), this);
        // Zoom is off and the image is anchored at the start, so it is displayed from its top-left
        // corner.
        getBinding().imageBg.setZoomEnabled(false);
        getBinding().imageBg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        // downloadOnly yields a File rather than a decoded bitmap, and SubsamplingScaleImageView
        // then loads the image from that file's URI.
        Glide.with(getBinding().imageBg).downloadOnly().load(topic.getImgUrl()).into(new FileTarget() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                getBinding().imageBg.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
        getBinding().imageBg.setOnClickListener(this);
        setPosterBg(topic.getBgUrl());

        // The QR code encodes the topic URL. If creation returns null, the code view keeps
        // whatever image the layout gives it.
        codeBitmap = ZXingUtils.createQRImage(topic.getUrl(), 220);
        if (codeBitmap != null) {
            getBinding().ivCode.setImageBitmap(codeBitmap);
        }
    }

    /**
     * Each call creates a new request queue and overwrites mRequestQueue. It is called once, from
     * initView.
     */
    private void setPosterBg(String imgUrl) {
        DLog.d("setPosterBg url = " + imgUrl);
        mRequestQueue = NoHttp.newRequestQueue();
        // On success the decoded bitmap becomes the poster background and marks the poster as
        // ready. On failure isShowSuccess stays false, so saving stays disabled.
        mRequestQueue.add(4, NoHttp.createImageRequest(imgUrl), new SimpleResponseListener<Bitmap>() {
            @Override
            public void onSucceed(int what, Response<Bitmap> response) {
                super.onSucceed(what, response);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), response.get());
                getBinding().reaPoster.setBackground(bitmapDrawable);
                isShowSuccess = true;
            }

            @Override
            public void onFailed(int what, Response<Bitmap> response) {
                super.onFailed(what, response);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                onBackPressed();
                break;
            // The header right button (the share icon) needs a topic and a loaded background
            // before it asks for storage permission.
            case R.id.right_layout:
                if (topic == null) {
                    return;
                }
                if (!isShowSuccess) {
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.topic_poster), title);
                RxPermissions mRxPermissions = new RxPermissions(context);
                // requestEach emits one result per permission. Granted saves the poster, a denial
                // that can still be explained shows a toast, and any other denial opens the
                // permission guide.
                mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        savePoster();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission);
                    } else {
                        PermissionGuideUtil.goPermissionGuide(context, "保存海报需要存储权限，点击\"去开启\"开启权限");
                    }
                });
                break;
            case R.id.imageBg:
                DLog.d("点击了图片");
                // Opens the topic URL through the OpenOtherApp helper when the checked package is
                // installed, and otherwise in the in-app web view.
                if (AppUtils.isApplyInstalled(context, "com.valdanor.pinduoduo")) {
                    OpenOtherApp.openPDDApp(topic.getUrl());
                } else {
                   RouterUtil.getInstance().toWebView("" ,topic.getUrl());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        // The QR bitmap is recycled here, as the activity is being destroyed.
        if (codeBitmap != null) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
    }

    /**
     * 保存海报
     */
    private void savePoster() {
        // Renders the poster layout to a bitmap and inserts it into the media store. The file name
        // starts with the current time in milliseconds, so successive saves get different names.
        WaitDialogV2.showSimpleWait(this, "保存中...");
        h5Util = new H5BitmapUtil(this, new Bundle(), null);
        Bitmap bitmap = h5Util.viewSaveToImage(getBinding().reaPoster, false);
        // The callback dismisses the wait dialog first in both outcomes. On success the returned
        // URI is used for the optional preview and for the system share sheet.
        MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_hfcz_poster.jpeg", bitmap, new Function2<Boolean, Uri, Unit>() {
            @Override
            public Unit invoke(Boolean success, Uri uri) {

                WaitDialogV2.dismiss();
                if (success) {
                    DToast.toast(R.string.toast_save_to_camera_success);
                    if (CommonUtil.getInstance().isEnablePreview()) {
                        RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                    }
                    ShareUtil.shareImageUriWithSystem(context, uri);
                } else {
                    DToast.toast(R.string.toast_save_to_camera_failed);
                }

                return null;
            }
        });
    }

}
