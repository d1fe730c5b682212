/*
 * Exposes native actions to web pages loaded in a WebView through DSBridge: each
 * @JavascriptInterface method takes the page's argument, checks its runtime type and then does one
 * of several things. It can post a command string on a LiveEventBus channel, route to a screen
 * through RouterUtil or ARouter, start a share through ShareUtil, or decode and save an image to
 * the gallery. The Context passed to the constructor is shared by every method for routing, toasts
 * and dialogs. The activity and webView fields are filled only by call(), and only when that
 * context is an AlibcWebViewActivity. Only some methods reply through the CompletionHandler
 * (transmit for common params) or by return value (call and getToken); the rest are
 * fire-and-forget.
 */
package com.renvelia.collage.util.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.tool.image.DownloadPictureUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.ui.AlibcWebViewActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.intent.JumpBean;
import com.renvelia.collage.base.bean.intent.ParamBean;
import com.renvelia.collage.base.bean.vip.RedPacketBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.http.core.CallServer;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * js跟原生交互接口类
 */

public class JsApi {

    /**
     * Host context given at construction; used by routing, sharing, dialogs and the image-saving
     * callbacks, and cast to Activity inside call().
     */
    Context context;

    /**
     * Filled by call() only when the context's canonical class name matches AlibcWebViewActivity;
     * otherwise it stays null.
     */
    Activity activity = null;
    /**
     * Set by call() from the host activity's field named "e", and only when that field's value is
     * a WebView.
     */
    WebView webView = null;

    public JsApi(Context context) {
        this.context = context;
    }

    /**
     * @param data 获取设备号.
     */
    @JavascriptInterface
    public void getDeviceId(Object data, CompletionHandler<String> handler) {
        // Stores the page-supplied string under the "device" key of SPUtil; nothing is sent back
        // through the handler, and non-string input is logged and dropped.
        DLog.d("transmit data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        SPUtil.putString("device", (String) data);
    }

    /**
     * @param data 从订单返回首页
     */
    @JavascriptInterface
    public void jumpDiscover(Object data, CompletionHandler<String> handler) {
        // Only the exact code "discover" acts: it first tells the DS web view to finish, then asks
        // the home screen to switch to its discover index; any other string is ignored.
        DLog.d("transmit data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        String code = (String) data;
        switch (code) {
            case "discover":
                LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).post("finish_webview");
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_INDEX, String.class).post("discover");
                break;
        }
    }

    /**
     * Generic entry that receives a method name plus a JSON argument string and always returns an
     * empty string; only methodName "transmit" has an effect.
     */
    @JavascriptInterface
    public String call(String methodName, String argStr) {
        DLog.d("methodName=" + methodName);
        DLog.d("argStr=" + argStr);
        try {
            // Comparing canonical names means a subclass of AlibcWebViewActivity does not match,
            // so activity and webView are only set for that exact class.
            if (context.getClass().getCanonicalName().equals(AlibcWebViewActivity.class.getCanonicalName())) {
                activity = (Activity) context;
                Class clazz = context.getClass();
                if (clazz.getCanonicalName().equals(AlibcWebViewActivity.class.getCanonicalName())) {
                    // getDeclaredField only sees fields declared on this exact class; if no field
                    // named "e" exists, the NoSuchFieldException below is logged and the method
                    // carries on with whatever the fields held before.
                    Field field = clazz.getDeclaredField("e");
                    // The field is read reflectively, so access must be forced before get() or an
                    // IllegalAccessException is thrown.
                    field.setAccessible(true);
                    Object object = field.get(context);
                    if (object instanceof WebView) {
                        webView = (WebView) object;
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if ("transmit".equals(methodName)) {
            try {
                // argStr must be a JSON object such as {"data":"finish_webview"}; optString
                // returns "" when "data" is absent, which matches no case below.
                JSONObject jsonObject = new JSONObject(argStr);
                String data = jsonObject.optString("data");
                // The actions touch the activity and its WebView, so they are posted to the main
                // looper because JavascriptInterface calls arrive off the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        switch (data) {
                            case "finish_webview":
                                activity.finish();
                                break;
                            case "back_to_last_page":
                                // Walks back through the page history while it can; once history
                                // is exhausted, the whole activity is closed instead.
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                } else {
                                    activity.finish();
                                }
                                break;
                            case "taobao_re_auth":
                                // Opens the authorization page through AuthorizeBiz and then
                                // closes this activity, so the user returns to the previous screen
                                // after authorizing.
                                AuthorizeBiz.INSTANCE.gotoTBAuthPage(context);
                                activity.finish();
                                break;
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        // The empty string is returned at once; the posted actions above run later on the main
        // thread.
        return "";
    }

    /**
     * Handles the same command strings as call(), but for the DSBridge web view: instead of acting
     * directly it posts the command on DS_WEB_VIEW_COMMAND, and the screen listening on that
     * channel carries it out.
     */
    @JavascriptInterface
    public void transmit(Object data, CompletionHandler<String> handler) {
        DLog.d("transmit data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        String code = (String) data;
        switch (code) {
            case "finish_webview":
                LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).post("finish_webview");
                break;
            // This is the only case that answers the page: the handler completes with JSON of the
            // form {"commonParams":"..."}; every other case leaves the handler uncompleted.
            case "get_common_params":
                String commonParams = CallServer.getCommonParams();
                // An initial capacity of 2 is enough for the single entry put here.
                Map<String, String> map = new HashMap<>(2);
                map.put("commonParams", commonParams);
                handler.complete(MyGson.getInstance().getGson().toJson(map));
                break;
            case "back_to_last_page":
                LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).post("back_to_last_page");
                break;
            case "taobao_re_auth":
                LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).post("taobao_re_auth");
                break;
            default:
                break;
        }
    }

    /**
     * @param data 跳转界面.
     */
    @JavascriptInterface
    public void jump(Object data, CompletionHandler<String> handler) {
        // Expects a JSON string that Gson maps to JumpBean; type, content, params and schemeUrl
        // are passed on to RouterUtil.toEveryWhere, which chooses the destination.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        // Gson returns null for empty input, which the check below turns into a silent return;
        // malformed JSON is not caught here.
        JumpBean jumpBean = MyGson.getInstance().getGson().fromJson((String) data, JumpBean.class);
        if (jumpBean == null) {
            return;
        }
        String type = jumpBean.getType();
        String content = jumpBean.getContent();
        String invitationCode = jumpBean.getParams();
        String urlSchema = jumpBean.getSchemeUrl();
        // Starts from the default source type and only replaces it when params decode to valid
        // ParamBean JSON.
        String fromType = FromTypeV2.INSTANCE.get默认();
        try {
            // params arrive URL-encoded; for example "%7B%22fromType%22%3A%22x%22%7D" decodes to
            // {"fromType":"x"}, which then yields fromType "x". A null params value throws inside
            // decode and ends up as "".
            invitationCode = URLDecoder.decode(invitationCode, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            invitationCode = "";
        }
        // Non-JSON params are still forwarded below as the invitation code, but they leave
        // fromType at its default.
        if (MyGson.getInstance().isGoodJson(invitationCode)) {
            ParamBean paramBean = MyGson.getInstance().getGson().fromJson(invitationCode, ParamBean.class);
            if (paramBean != null) {
                fromType = paramBean.getFromType();
            }
        }
        // A ParamBean with no fromType would otherwise give a null or empty source type, so it
        // falls back to the default again.
        fromType = NullUtil.isNull(fromType) ? FromTypeV2.INSTANCE.get默认() : fromType;
        RouterUtil.getInstance().toEveryWhere(context, type, content, invitationCode, urlSchema, fromType);
    }

    /**
     * @param data 联系客服
     */
    @JavascriptInterface
    public void contact(Object data, CompletionHandler<String> handler) {
        // Ignores both arguments and opens the customer service chat.
        RouterUtil.getInstance().toChatService();
    }

    /**
     * @param data 分享红包图.
     */
    @JavascriptInterface
    public void shareRedImge(Object data, CompletionHandler<String> handler) {
        // Parses the string into a RedPacketBean and posts it on VIP_RED_SHARE; the screen that
        // subscribes to that tag does the sharing.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        RedPacketBean redPacketBean = MyGson.getInstance().getGson().fromJson((String) data, RedPacketBean.class);
        if (redPacketBean == null) {
            return;
        }
        LiveEventBus.get().with(BaseEventBus.Tag.VIP_RED_SHARE, RedPacketBean.class).post(redPacketBean);
    }

    /**
     * 复制文案
     *
     * @param data
     */
    @JavascriptInterface
    public void copyText(Object data, CompletionHandler<String> handler) {
        // Copies the string through BaseUtil and always shows the success toast after the call.
        if (!(data instanceof String)) {
            DLog.d("data 不是 String");
            return;
        }
        BaseUtil.getInstance().copyText((String) data, "", false);
        DToast.toast("复制成功");
    }

    /**
     *
     * @param data  会话微信好友
     * @param handler
     */
    @JavascriptInterface
    public void shareTextToWx(Object data, CompletionHandler<String> handler) {
        // Shares the given string as plain text; the remaining positional arguments are the
        // constants this ShareUtil overload takes for a text share.
        if (!(data instanceof String)) {
            DLog.d("data 不是 String");
            return;
        }
        ShareUtil.shareContent(context, "", (String) data, "", "wchat", 0, "", 1);
    }

    /**
     * 保存图片
     * @param url
     */
    @JavascriptInterface
    public void saveImg(String url) {
        // Hands the URL straight to DownloadPictureUtil with the application context, so the
        // download does not hold a reference to the activity.
        DownloadPictureUtil.downloadPicture(context.getApplicationContext(), url);
    }

    /**
     * Expects a JSON string with title, subTitle, shareUrl, imageUrl and shareBgUrl; a missing key
     * reads as "" through parseJSON2Map. Builds a share menu of free-card icons whose click
     * handler either shares a link or renders and saves a poster.
     */
    @JavascriptInterface
    public void freeCardShare(Object data, CompletionHandler<String> handler) {
        if (!(data instanceof String)) {
            DLog.d("data 不是 String");
            return;
        }
        try {
            // All values are flattened to strings, and they are captured as finals so the click
            // listener below can use them later.
            HashMap<String, String> hashMap = parseJSON2Map((String) data);
            final String title = hashMap.get("title");
            final String subTitle = hashMap.get("subTitle");
            final String shareUrl = hashMap.get("shareUrl");
            final String imageUrl = hashMap.get("imageUrl");
            final String shareBgUrl = hashMap.get("shareBgUrl");

            final BottomSheetMenu bottomSheetMenu = new BottomSheetMenu(context, ShareIconBean.getFreeCardIcons());
            bottomSheetMenu.setOnItemClickListener(new BottomSheetMenu.OnItemClickListener() {
                @Override
                public void onItemClick(ShareIconBean item, BottomSheetDialog dialog) {
                    switch (item.getId()) {
                        case ShareIconBean.TYPE_SHARE_LINK_UNLOCK:
                            // A link share with an empty or null URL is refused with a toast
                            // instead of sending a share that has no target.
                            if (NullUtil.isNull(shareUrl)) {
                                DToast.toast("获取链接失败,请稍后重试");
                                return;
                            }
                            ShareUtil.shareContent(context, title, subTitle, shareUrl, "wchat", 0, imageUrl);
                            break;
                        case ShareIconBean.TYPE_SHARE_PDD_POST_UNLOCK:
                            // The bundle tells H5BitmapUtil to render the free-card poster from
                            // shareUrl and the background image at shareBgUrl.
                            Bundle bundle = new Bundle();
                            bundle.putString("flag", "free_card_post");
                            bundle.putString("shareUrl", shareUrl);
                            bundle.putString("shareBgUrl", shareBgUrl);
                            // RxPermissions needs an activity, so a non-activity context cannot
                            // request storage permission and only gets the no-permission toast.
                            if (context instanceof Activity) {
                                final AppCompatActivity activity = AppManager.getInstance().wrap(context);
                                // The permission request and dialogs are posted to the main looper
                                // so they run on the UI thread, whatever thread the click arrived
                                // on.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RxPermissions rxPermissions = new RxPermissions(activity);
                                        rxPermissions
                                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(permission -> {
                                                    // Three outcomes: granted starts rendering;
                                                    // denied-but-askable shows a toast; denied with
                                                    // "don't ask again" sends the user to the permission
                                                    // guide.
                                                    if (permission.granted) {
                                                        // The wait dialog opened here is closed in the save
                                                        // callback, whether the save succeeded or failed.
                                                        WaitDialogV2.showSimpleWait(context, "保存中...");
                                                        new H5BitmapUtil(context, bundle, new Function1<Bitmap, Unit>() {
                                                            @Override
                                                            public Unit invoke(Bitmap bitmap) {
                                                                // The file name uses the current time in
                                                                // milliseconds, so repeated saves produce distinct
                                                                // names.
                                                                MediaStorageUtil.INSTANCE.insertImageByMedia("free_card_" + System.currentTimeMillis() + ".jpeg", bitmap, new Function2<Boolean, Uri, Unit>() {
                                                                    @Override
                                                                    public Unit invoke(Boolean aBoolean, Uri uri) {
                                                                        WaitDialogV2.dismiss();
                                                                        if (aBoolean) {
                                                                            DToast.toast(R.string.toast_save_to_camera_success);
                                                                            // The preview screen opens only when CommonUtil
                                                                            // allows it; the system share sheet for the saved
                                                                            // URI opens either way.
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
                                                                return null;
                                                            }
                                                        });
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        DToast.toast(R.string.toast_no_sd_permission);
                                                    } else {
                                                        PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                                                    }
                                                });
                                    }
                                });
                            } else {
                                DToast.toast(R.string.toast_no_sd_permission);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            DLog.d("JSONException==" + e.getMessage());
        }
    }

    /**
     *
     * @param data shareUrl ,title , subTitle, imageUrl  分享链接到微信会话
     * @param handler
     */
    @JavascriptInterface
    public void shareUrlToWx(Object data, CompletionHandler<String> handler) {
        // Parses the JSON string into a map and shares a link built from title, subTitle, shareUrl
        // and imageUrl; missing keys become "", and malformed JSON is only logged.
        if (!(data instanceof String)) {
            DLog.d("data 不是 String");
            return;
        }
        try {
            HashMap<String, String> hashMap = parseJSON2Map((String) data);
            ShareUtil.shareContent(context, hashMap.get("title"), hashMap.get("subTitle"), hashMap.get("shareUrl"), "wchat", 0, hashMap.get("imageUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
            DLog.d("JSONException==" + e.getMessage());
        }
    }

    /**
     *
     * @param data  分享图片到微信会话
     * @param handler
     */
    @JavascriptInterface
    public void shareImgToWx(Object data, CompletionHandler<String> handler) {
        // Unlike the string-based methods, this one expects a JSONObject; any other non-null type
        // fails the cast and is caught and logged below.
        if (data != null) {
            try {
                JSONObject obj = (JSONObject) data;
                String base64Image = obj.optString("imageUrl");
                // imageUrl must be a data URI such as "data:image/png;base64,AAAA": splitting on
                // "," leaves the base64 payload at index 1, and a value with no comma is skipped
                // silently.
                if (base64Image != null && base64Image.split(",").length > 1) {
                    byte[] bytes = Base64.decode(base64Image.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // flag must be numeric text; an empty or non-numeric flag makes parseInt
                    // throw, and the outer catch swallows it, so nothing is shared.
                    ShareUtil.shareContent(context, "物色好物", obj.optString("title"), "", "wchat", Integer.parseInt(obj.optString("flag")), bitmap, 2);
                }
            } catch (Exception e) {
                DLog.d(e.getMessage());
            }
        } else {
            DToast.toast("图片数据不能为空");
        }
    }


    /**
     * @param data 跳转商品详情页.
     */
    @JavascriptInterface
    public void jumpActGoodDetail(Object data, CompletionHandler<String> handler) {
        // Converts the JSON string into a string map and routes to goods detail with the default
        // source type; bad JSON is logged and no navigation happens.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        try {
            HashMap<String, String> hashMap = parseJSON2Map((String) data);
            RouterUtil.getInstance().toGoodsDetail(hashMap,FromTypeV2.INSTANCE.get默认(),"");
        } catch (JSONException e) {
            e.printStackTrace();
            DLog.d("JSONException==" + e.getMessage());
        }
    }

    /**
     * Flattens a JSON object one level into a String map; each value goes through optString, so a
     * number 12 becomes "12" and a nested object becomes its JSON text. Throws JSONException when
     * the input is not an object.
     */
    public static HashMap<String, String> parseJSON2Map(String jsonStr) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        HashMap<String, String> valueMap = new HashMap<>();
        for(Iterator iterator=jsonObject.keys();iterator.hasNext();){
            String key = (String) iterator.next();
            valueMap.put(key, jsonObject.optString(key));
        }
        return valueMap;
    }

    /**
     * @param data 跳转商品详情页.
     */
    @JavascriptInterface
    public void jumpGoodDetail(Object data, CompletionHandler<String> handler) {
        // Unlike jumpActGoodDetail, the raw string is forwarded unparsed and RouterUtil decides
        // how to read it.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        RouterUtil.getInstance().toGoodsDetail((String) data,FromTypeV2.INSTANCE.get默认(),"");
    }

    /**
     * 保存图片
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void saveImg(Object data, CompletionHandler<String> handler) {
        // Takes a JSONObject whose "url" holds a base64 data URI, decodes the part after the first
        // comma into a bitmap and inserts it into the media store.
        if (data != null) {
            try {
                JSONObject obj = (JSONObject) data;
                String base64Image = obj.optString("url");
                // Input without a comma is ignored with no toast, so the page gets no feedback in
                // that case.
                if (base64Image != null && base64Image.split(",").length > 1) {
                    byte[] bytes = Base64.decode(base64Image.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    MediaStorageUtil.INSTANCE.insertImageByMedia("web_Activity" + System.currentTimeMillis() + ".jpeg", bitmap, new Function2<Boolean, Uri, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean, Uri uri) {
                            // Closes any wait dialog the page flow may have opened, then reports
                            // the result and, on success, opens a preview of the saved URI.
                            WaitDialogV2.dismiss();
                            if (aBoolean) {
                                DToast.toast("海报已保存至相册");
                                RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                            } else {
                                DToast.toast("保存海报失败");
                            }
                            return null;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                DToast.toast("保存海报失败");
            }
        } else {
            DToast.toast("图片数据不能为空");
        }
    }

    /**
     * 生成活动海报并保存至相册
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void shareActivityPost(Object data, CompletionHandler<String> handler) {
        // Needs a JSONObject with "bgPoster" and "url"; it downloads both images, merges the QR
        // code onto the background and saves the result to the gallery.
        DLog.d("shareActivityPost data = " + data);
        if (data == null || !(data instanceof JSONObject)) {
            DToast.toast("海报信息获取失败");
            return;
        }
        try {
            WaitDialogV2.showSimpleWait(context, "生成中...");
            JSONObject jsonObject = (JSONObject) data;
            String bgPoster = jsonObject.optString("bgPoster");
            String inviteQRCode = jsonObject.optString("url");

            // submit().get() blocks until Glide finishes, which Glide only allows off the main
            // thread; the background is requested at 375x667 dp converted to pixels.
            Bitmap bgBitmap = Glide.with(BaseApplication.getInstance().getApplicationContext())
                    .asBitmap()
                    .load(bgPoster)
                    .submit(DeviceUtil.dp2px(375), DeviceUtil.dp2px(667))
                    .get();

            // The QR image is requested at 90x90 dp; the position where it lands on the poster is
            // set by ImageUtil.mergeBitmap.
            Bitmap qrBitmap = Glide.with(BaseApplication.getInstance().getApplicationContext())
                    .asBitmap()
                    .load(inviteQRCode)
                    .submit(DeviceUtil.dp2px(90), DeviceUtil.dp2px(90))
                    .get();

            // A failed load normally throws from get() into the catch below; this check covers a
            // null result, and both paths close the wait dialog.
            if (bgBitmap == null || qrBitmap == null) {
                WaitDialogV2.dismiss();
                DToast.toast("海报信息获取失败");
                return;
            }

            // The current time in milliseconds keeps each poster name unique.
            MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_h5_activity", ImageUtil.mergeBitmap(bgBitmap, qrBitmap), new Function2<Boolean, Uri, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean, Uri uri) {
                    WaitDialogV2.dismiss();
                    if (aBoolean) {
                        DToast.toast("海报已保存至相册");
                        RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                    } else {
                        DToast.toast("保存海报失败");
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WaitDialogV2.dismiss();
        }
    }

    /**
     * 分享活动小程序
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void shareActivityApplets(Object data, CompletionHandler<String> handler) {
        // Needs a JSONObject with wxPath, title and imgUrl; other input returns without feedback.
        DLog.d("shareActivityApplets data = " + data);
        if (data == null || !(data instanceof JSONObject)) {
            return;
        }
        try {
            JSONObject jsonObject = (JSONObject) data;
            String wxPath = jsonObject.optString("wxPath");
            String title = jsonObject.optString("title");
            String imgUrl = jsonObject.optString("imgUrl");

            // The mini program name comes from MiniAppConfig rather than the page, so the page
            // only chooses the path, title and image.
            String appName = MiniAppConfig.getMiniAppName();
            // The application context is used for the share; only failure reaches the user, as a
            // toast, and success does nothing.
            ShareUtil.shareXcxBase(BaseApplication.getInstance().getApplicationContext(), appName, wxPath, title, imgUrl, new ResultListener() {
                @Override
                public void onFailed(String failMsg, String code) {
                    DToast.toast("分享失败");
                }

                @Override
                public void onSuccess(String data) {

                }
            });
        } catch (Exception e) {
            DToast.toast("未能获取到分享信息，请刷新页面重试");
        }

    }

    /**
     * 统一跳转首页tab
     *
     * @param data
     */
    @JavascriptInterface
    public void jumpToHome(Object data, CompletionHandler<String> handler) {
        // "home" closes the VIP web page and switches the home screen to its home index; "lucky"
        // and "invite" both open the share-invite screen; other codes are ignored.
        DLog.d("transmit data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        String code = (String) data;
        switch (code) {
            case "home":
                LiveEventBus.get().with(BaseEventBus.Tag.WEB_VIP_FINISH, String.class).post("finish");
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_INDEX, String.class).post("home");
                break;
            case "lucky":
            case "invite":
                RouterUtil.getInstance().toShareInviteActivity();
                break;
        }
    }

    /*
     * 回到商品首页
     */
    @JavascriptInterface
    public void goHomeGoods(Object data, CompletionHandler<String> handler) {
        // Ignores its arguments and routes to the main page.
        RouterUtil.getInstance().toMainPage();
    }


    /**
     * @param data 优惠券列表页跳转使用页.
     */
    @JavascriptInterface
    public void jumpGoodCouponUsed(Object data, CompletionHandler<String> handler) {
        // Passes the raw string to RouterUtil, which opens the screen where the coupon can be
        // used.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        String str = (String) data;
        RouterUtil.getInstance().toGoodsCouponUsed(str);
    }

    @JavascriptInterface
    public void jumpOtherWeb(Object data, CompletionHandler<String> handler) {
        // Opens the URL inside the "/app/WebVip" web screen through ARouter; the string is not
        // checked as a URL first.
        DLog.d("jump data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        String url = (String) data;
        ARouter.getInstance().build("/app/WebVip").withString("url", url).navigation();
    }

    @JavascriptInterface
    public String getToken(Object data, CompletionHandler<String> handler) {
        // Returns the token as text; concatenating with "" turns a null token into the string
        // "null".
        return UserInfoUtil.getUserToken() + "";
    }

    /**
     * 跳转百万补贴订单页
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void startOrder(Object data, CompletionHandler<String> handler) {
        // Ignores its arguments; the argument 2 is handed unchanged to the order screen router.
        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(2);
    }

    @JavascriptInterface
    public void playVideo(Object data, CompletionHandler<String> handler) {
        // Routes the string as the "url" extra to the "/app/PlayVideo" screen; non-string input is
        // only logged.
        DLog.d("transmit data = " + data);
        if (!(data instanceof String)) {
            DLog.d("transmit data 不是 String");
            return;
        }
        ARouter.getInstance().build("/app/PlayVideo").withString("url", (String) data).navigation();
    }

    /**
     * 开启权限引导页
     * @param data
     */
    @JavascriptInterface
    public void openJurisdiction(Object data) {
        // Has no CompletionHandler parameter and ignores data; it only opens the permission guide
        // screen.
        RouterUtil.getInstance().toAuthActivity();
    }

}
