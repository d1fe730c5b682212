/*
 * Shows a full-screen dialog for sharing a live room, with the host's icon and name, and fetches
 * the share details once each time it is created. The parsed reply is kept in goodsShareBean,
 * which is null until the request succeeds, so taps on the share and copy buttons before then do
 * nothing. Both poster actions build a GoodsBean from that reply and the constructor values, and
 * let H5BitmapUtil render it. The bitmap is then either written to the media store and its uri
 * handed to the system share, or passed straight to ShareUtil.shareContent.
 */
package com.renvelia.collage.goods.ui.search;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 功    能:直播分享弹框;
 * 使用场景:直播分享弹框;
 */
public class ShareDYLiveDialog extends Dialog {
    Context mContext;
    /**
     * Sent as the buyinId query parameter when share details are requested.
     */
    private String mExpires;
    /**
     * Sent unchanged as the zsId query parameter of the share request.
     */
    private String zsId;
    /**
     * Loaded into the icon view and also copied into the poster data as the live icon.
     */
    private String mIconUrl;
    Activity mActivity;
    /**
     * Parsed share reply; every action that reads data.detail checks it for null first.
     */
    private NewGoodsShareBean goodsShareBean;
    private ImageView qr_code, icon;
    /**
     * Shown with a fixed suffix in the name view and passed into the poster as the live name.
     */
    private String nameString;
    private TextView name;

    public ShareDYLiveDialog(Context context, Activity mActivity, String mExpires, String mIconUrl, String nameString, String zsId) {
        super(context, R.style.custom_dialog2);
        this.mContext = context;
        this.mExpires = mExpires;
        this.nameString = nameString;
        this.mIconUrl = mIconUrl;
        this.mActivity = mActivity;
        this.zsId = zsId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_dialog_share_live);
        // Stretches the dialog window to the whole screen in both directions.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        TextView clean_dialog = findViewById(R.id.clean_dialog);
        icon = findViewById(R.id.icon);
        qr_code = findViewById(R.id.qr_code);
        name = findViewById(R.id.name);
        ImageUtil.loadImage(mIconUrl, icon);
        name.setText(nameString + "正在直播中，超多好物在甩卖~");
        // The shareFriend button runs the save-poster path.
        findViewById(R.id.shareFriend).setOnClickListener(v -> {
            optShareType("save_poster");
        });
        findViewById(R.id.circle).setOnClickListener(v -> {
            optShareType("share_wx_friend_circle");
        });
        findViewById(R.id.code).setOnClickListener(v -> {
            // There is nothing to copy until the share request has filled goodsShareBean.
            if (goodsShareBean == null) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Title and url are joined with no separator into one plain-text clip.
            cmb.setPrimaryClip(ClipData.newPlainText("dk_app_copy", goodsShareBean.getData().getDetail().getUrlTitle()
                    + goodsShareBean.getData().getDetail().getUrl()));
            DToast.toast("复制成功");
        });
        clean_dialog.setOnClickListener(v -> {
            dismiss();
        });
        // Starts the share request on every onCreate.
        initRecyclerView();
    }

    /**
     * Sends the share request and, on success, parses the reply into goodsShareBean and loads the
     * returned QR code into qr_code. The error and failure callbacks are empty, so after a failed
     * request goodsShareBean stays null and all three share buttons stay inert.
     */
    public void initRecyclerView() {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.shop-service.example".concat("/goods/share/information"), RequestMethod.GET);
        request.add("buyinId", mExpires);
        request.add("zsId", zsId);
        request.add("type", "7");
        AppApi.getInstance().addRequest(mContext, request, "/goods/share/information", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String t) {
                goodsShareBean = MyGson.getInstance().getGson().fromJson(t, NewGoodsShareBean.class);
                ZXingUtils.createQRCodeWithLogo(goodsShareBean.getData().getDetail().getQrCode(), DeviceUtil.dp2px(100), BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.zxing_center_logo));
                // The QR code value from the reply is used directly as the image address for the
                // view.
                ImageUtil.loadImage(goodsShareBean.getData().getDetail().getQrCode(), qr_code);

            }

            @Override
            public void onError(String url, String error) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    /**
     * Chooses one of the two poster actions by key. Unknown keys do nothing, as does any call made
     * before share data has arrived.
     */
    private void optShareType(String type) {
        if (goodsShareBean == null) {
            return;
        }
        switch (type) {
            case "save_poster":
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // requestEach emits one Permission per requested permission. If it is granted,
                // saving proceeds. If it is denied but a rationale may still be shown, only a
                // toast appears. Otherwise the permission guide opens.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // The wait dialog opens before rendering and is closed in the
                                // storage callback whether the save succeeds or fails.
                                WaitDialogV2.showSimpleWait(mActivity, "保存中...");
                                savePostImage(bitmap -> {
                                    // The current time in milliseconds prefixes the file name, so
                                    // repeated saves get distinct names.
                                    MediaStorageUtil.INSTANCE.insertImageByMedia(
                                            System.currentTimeMillis() + "_goods_detail_poster.jpeg", bitmap,
                                            (success, uri) -> {
                                                WaitDialogV2.dismiss();
                                                if (success) {
                                                    DToast.toast(R.string.toast_save_to_camera_success);
                                                    if (CommonUtil.getInstance().isEnablePreview()) {
                                                        // The preview opens only when enabled, while the
                                                        // system share of the same uri below runs either
                                                        // way.
                                                        RouterUtil.getInstance().toImagePreview(mActivity, Collections.singletonList(uri.toString()), 0);
                                                    }
                                                    ShareUtil.shareImageUriWithSystem(mActivity, uri);
                                                } else {
                                                    DToast.toast(R.string.toast_save_to_camera_failed);
                                                }
                                                // Returning null satisfies the Kotlin Unit return
                                                // type of these callbacks from Java.
                                                return null;
                                            });
                                    return null;
                                });
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                DToast.toast(R.string.toast_no_sd_permission);
                            } else {
                                PermissionGuideUtil.goPermissionGuide(mActivity, "保存图片需要存储权限，点击\"去开启\"开启权限");
                            }
                        });
                break;
            case "share_wx_friend_circle":
                String content = String.format("%s\n%s%s\n%s%s", "", "", "", "", "");
                // No permission is requested on this path, because the bitmap goes to ShareUtil
                // instead of being stored here.
                savePostImage(bitmap -> {
                    ShareUtil.shareContent(mContext, "物色好物", content, "", "wchat", 1, bitmap, 2);
                    return null;
                });
                break;
            default:
                break;
        }
    }
    /**
     * Packs the host icon, the name and the reply's QR code (set as both live code and chosen QR
     * image) into a GoodsBean under the live poster flag. goodsShareBean must be non-null here;
     * both callers check this before calling.
     */
    private void savePostImage(Function1<Bitmap, Unit> callback) {
        Bundle extras = new Bundle();
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setLive_code(goodsShareBean.getData().getDetail().getQrCode());
        goodsBean.setLive_icon(mIconUrl);
        goodsBean.setLive_name(nameString);
        goodsBean.setQrCodeChoosedImage(goodsShareBean.getData().getDetail().getQrCode());
        extras.putString("flag", "goods_detail_share_poster_live");
        extras.putSerializable("data", goodsBean);
        // H5BitmapUtil renders the poster and hands the bitmap to the callback
        new H5BitmapUtil(mContext, extras, callback);
    }

}
