/*
 * Builds ShareSDK Platform.ShareParams for text, web page, image and mini-program shares, then
 * funnels every one through share, which picks the platform from sharePlat and flag, checks the
 * client and posts results to the main thread. Goods mini-program cards carry the user's mcode as
 * shareId, and their success and shareImage's success trigger reportShareSuccess.
 * shareImageUriWithSystem alone skips ShareSDK and uses an Android chooser intent.
 */
package com.renvelia.collage.util.goods;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享：微信/QQ（ShareSDK）、微信小程序、系统分享
 * <p>
 * sharePlat is "wchat" or "qq"; flag 0 shares to a friend (Wechat / QQ), 1 to moments (WechatMoments
 * / QZone). When the client is not installed the user is told so and the listener gets onFailed.
 */
public class ShareUtil {

    /**
     * 拼多多小程序原始id
     */
    private static final String PDD_MINI_APP_NAME = "PDD_MINI_PROGRAM_ID";
    /**
     * 商品小程序页
     */
    private static final String GOODS_MINI_PAGE = "pages/common/goodsDetail/goodsDetail";

    /**
     * Type codes for the shareContent overloads; any other value, such as 0 or 3, shares a web
     * page.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;

    //region 图文/网页分享

    public static void shareContent(Context context, String title, String text, String url, String sharePlat, int flag) {
        // The (String) cast picks the imageUrl overload, since null would also match the
        // Bitmap-free variants ambiguously.
        shareContent(context, title, text, url, sharePlat, flag, (String) null);
    }

    /**
     * 分享网页（url 为空时分享文字）
     */
    public static void shareContent(Context context, String title, String text, String url, String sharePlat, int flag, String imageUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        // With no url the share is plain text: title and text are kept and imageUrl is ignored.
        if (TextUtils.isEmpty(url)) {
            sp.setShareType(Platform.SHARE_TEXT);
        } else {
            sp.setUrl(url);
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl);
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }
        share(context, sharePlat, flag, sp, null);
    }

    /**
     * @param type 1 分享文字，2 分享图片（imageUrl），其它分享网页
     */
    public static void shareContent(Context context, String title, String text, String url, String sharePlat, int flag, String imageUrl, int type) {
        // Text shares drop both url and image by passing nulls to the web page overload.
        if (type == TYPE_TEXT) {
            shareContent(context, title, text, null, sharePlat, flag, (String) null);
            return;
        }
        if (type == TYPE_IMAGE) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(title);
            sp.setText(text);
            // setImage decides between a network image and a local file path.
            setImage(sp, imageUrl);
            sp.setShareType(Platform.SHARE_IMAGE);
            share(context, sharePlat, flag, sp, null);
            return;
        }
        shareContent(context, title, text, url, sharePlat, flag, imageUrl);
    }

    /**
     * @param type 1 分享文字，2 分享图片（bitmap），其它分享网页（bitmap 作缩略图）
     */
    public static void shareContent(Context context, String title, String text, String url, String sharePlat, int flag, Bitmap bitmap, int type) {
        if (type == TYPE_TEXT) {
            shareContent(context, title, text, null, sharePlat, flag, (String) null);
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        // The bitmap is set before the type is chosen, so it is the shared image or the web page
        // thumbnail.
        if (bitmap != null) {
            sp.setImageData(bitmap);
        }
        // With no url even a web page type becomes an image share. For example, type 3 with url ""
        // shares the bitmap as an image.
        if (type == TYPE_IMAGE || TextUtils.isEmpty(url)) {
            sp.setShareType(Platform.SHARE_IMAGE);
        } else {
            sp.setUrl(url);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }
        share(context, sharePlat, flag, sp, null);
    }

    /**
     * 分享图片（本地路径或网络地址，可多张）；文案先复制到剪贴板，分享成功后上报
     */
    public static void shareImage(Context context, final String goodsId, final String fromType, final String businessType,
                                  String sharePlat, int shareFlag, List<String> images, String content) {
        if (images == null || images.isEmpty()) {
            DToast.toast("没有可分享的图片");
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            // The text is copied to the clipboard before sharing, whatever the share's outcome.
            BaseUtil.getInstance().copyText(content, "", false);
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(content);
        // One image goes through setImage's http check; several are passed as an array unchanged,
        // without that check.
        if (images.size() == 1) {
            setImage(sp, images.get(0));
        } else {
            sp.setImageArray(images.toArray(new String[0]));
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        share(context, sharePlat, shareFlag, sp, new ResultListener() {
            @Override
            public void onSuccess(String responseString) {
                // Only a completed share is reported; failure and cancel are ignored.
                reportShareSuccess(goodsId, fromType, businessType);
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 调起系统分享面板分享一张图片
     */
    public static void shareImageUriWithSystem(Context context, Uri uri) {
        // A null context or uri returns quietly.
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the uri for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // NEW_TASK lets the chooser start from a context that is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            DToast.toast("没有可以分享的应用");
        }
    }
    //endregion

    //region 小程序

    /**
     * 分享小程序卡片给微信好友（网络图片作封面）
     *
     * @param userName 小程序原始id
     * @param path     小程序页面路径
     */
    public static void shareXcxBase(Context context, String userName, String path, String title, String imageUrl, ResultListener listener) {
        Platform.ShareParams sp = xcxParams(userName, path, title);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        // Mini-program cards are always sent to a Wechat friend (flag 0); both overloads fix this.
        share(context, "wchat", 0, sp, listener);
    }

    /**
     * 分享小程序卡片给微信好友（图片作封面）
     */
    public static void shareXcxBase(Context context, String userName, String path, String title, Bitmap image, ResultListener listener) {
        Platform.ShareParams sp = xcxParams(userName, path, title);
        if (image != null) {
            sp.setImageData(image);
        }
        share(context, "wchat", 0, sp, listener);
    }

    private static Platform.ShareParams xcxParams(String userName, String path, String title) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // The title also serves as the text.
        sp.setText(title);
        sp.setWxUserName(userName);
        sp.setWxPath(path);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        return sp;
    }

    /**
     * 分享商品小程序卡片
     */
    public static void shareWxApplet(Context context, GoodsBean goodsBean, String fromType, String businessType,
                                     String content, String picUrl, ResultListener listener) {
        if (goodsBean == null) {
            return;
        }
        // Adds goodsSign and platformId to the basic path that the id-only overload uses.
        String path = goodsPath(goodsBean.getGoodsId(), fromType, businessType) + "&goodsSign=" + goodsBean.getGoodsSign()
                + "&platformId=" + goodsBean.getPlatformId();
        shareGoodsApplet(context, goodsBean.getGoodsId(), fromType, businessType, path, content, picUrl, listener);
    }

    /**
     * 分享商品小程序卡片（只有商品id）
     */
    public static void shareWxApplet(Context context, String goodsId, String fromType, String businessType,
                                     String content, String picUrl, ResultListener listener) {
        shareGoodsApplet(context, goodsId, fromType, businessType, goodsPath(goodsId, fromType, businessType), content, picUrl, listener);
    }

    /**
     * shareId is the mcode read at share time; values are joined without encoding, so a null shows
     * up as "null".
     */
    private static String goodsPath(String goodsId, String fromType, String businessType) {
        return GOODS_MINI_PAGE + "?goodsId=" + goodsId
                + "&shareId=" + UserInfoUtil.getUserParam("user_mcode")
                + "&fromType=" + fromType
                + "&businessType=" + businessType;
    }

    private static void shareGoodsApplet(Context context, final String goodsId, final String fromType, final String businessType,
                                         String path, String content, String picUrl, final ResultListener listener) {
        // content becomes the card title, and the card always opens in the app's own mini program
        // from MiniAppConfig.
        shareXcxBase(context, MiniAppConfig.getMiniAppName(), path, content, picUrl, new ResultListener() {
            @Override
            public void onSuccess(String responseString) {
                // Reports first, then forwards to the caller's listener, which may be null.
                reportShareSuccess(goodsId, fromType, businessType);
                if (listener != null) {
                    listener.onSuccess(responseString);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (listener != null) {
                    listener.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * 在微信中打开拼多多小程序的页面
     */
    public static void openPddWxXcx(Context context, String path) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // This opens a page in a fixed mini program rather than sharing a card.
        sp.setWxUserName(PDD_MINI_APP_NAME);
        sp.setWxPath(path);
        // This still goes through share, so the Wechat client check and its toast apply.
        sp.setShareType(Platform.OPEN_WXMINIPROGRAM);
        share(context, "wchat", 0, sp, null);
    }
    //endregion

    private static void setImage(Platform.ShareParams sp, String image) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        // The "http" prefix also covers https; anything else is treated as a local file path.
        if (image.startsWith("http")) {
            sp.setImageUrl(image);
        } else {
            sp.setImagePath(image);
        }
    }

    private static String platformName(String sharePlat, int flag) {
        // flag 1 selects moments (QZone or WechatMoments); any other flag sends to a friend. Any
        // sharePlat other than "qq" uses Wechat.
        if ("qq".equals(sharePlat)) {
            return flag == 1 ? QZone.NAME : QQ.NAME;
        }
        return flag == 1 ? WechatMoments.NAME : Wechat.NAME;
    }

    /**
     * 交给 ShareSDK 分享；结果回到主线程
     */
    private static void share(Context context, String sharePlat, int flag, Platform.ShareParams sp, final ResultListener listener) {
        // A null context falls back to the application, which is used for the string lookup and
        // toast below.
        final Context appContext = context == null ? BaseApplication.getInstance() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Platform platform = ShareSDK.getPlatform(platformName(sharePlat, flag));
        // A missing platform or client ends the share with a centred toast and code "-1", without
        // calling ShareSDK.
        if (platform == null || !platform.isClientValid()) {
            String message = "qq".equals(sharePlat) ? "未安装QQ客户端"
                    : appContext.getString(R.string.ssdk_wechat_client_inavailable);
            DToast.toastCenter(appContext, message);
            if (listener != null) {
                listener.onFailed("-1", message);
            }
            return;
        }
        // The listener is set on the platform object just before share, replacing any earlier one,
        // so each share's results go to that call's listener.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onSuccess("share_success");
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // The failure toast is shown inside the posted runnable, so it runs on the main
                // thread; listeners get "-2" with the throwable's message.
                mainHandler.post(() -> {
                    DToast.toast("分享失败");
                    if (listener != null) {
                        listener.onFailed("-2", throwable == null ? "分享失败" : throwable.getMessage());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        // Cancel gives code "-3" with no toast.
                        listener.onFailed("-3", "分享取消");
                    }
                });
            }
        });
        platform.share(sp);
    }

    /**
     * 商品分享成功后上报
     */
    private static void reportShareSuccess(String goodsId, String fromType, String businessType) {
        // Without a goods id no report is sent.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/share/success"), RequestMethod.GET);
        request.add("goodsId", goodsId);
        // Null fromType or businessType are sent as "".
        request.add("fromType", fromType == null ? "" : fromType);
        request.add("businessType", businessType == null ? "" : businessType);
        // Uses the application context, so the report does not need the sharing screen, and it
        // ignores every outcome.
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/goods/share/success", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, false);
    }
}
