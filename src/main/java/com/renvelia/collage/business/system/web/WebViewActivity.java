/*
 * Hosts a web page inside an in-app browser screen and bridges it to the rest of the app. The
 * launch intent's parameter bean supplies the URL, the title and feature flags; these flags decide
 * which buttons appear and how app-scheme links from the page are routed. Links from the page
 * arrive both through the web view client and through the JinbaoUtil script callback, and each
 * ends in an in-app route, an external app or a normal load. File-chooser requests from the page
 * are parked in two callback fields and answered from onActivityResult after the camera, video
 * recorder or gallery returns. Cookies are saved for the current URL on pause, on destroy and
 * after each finished page.
 */
package com.renvelia.collage.business.system.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.vip.PddBean;
import com.renvelia.collage.base.bean.vip.PddGoods;
import com.renvelia.collage.base.bean.vip.WebviewIsShowBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityWebviewBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.OpenOtherApp;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.widget.photo.ImageCaptureManager;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.valdanor.duoduojinbao.JinbaoUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import wendu.dsbridge.OnReturnValue;

/**
 * Screen bound to ActivityWebviewBinding and WebViewViewModel; the view model's visibility data
 * drives the income button and the rule link.
 */
public class WebViewActivity extends BaseActivityImpl<ActivityWebviewBinding, WebViewViewModel> {

    /**
     * Pending single-Uri file request from the page's openFileChooser; it is answered once and
     * then set to null so it is not answered again.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array file request from onShowFileChooser; it follows the same
     * answer-once-then-null rule as uploadMessage, and both are cleared together by
     * cancelFileChooser.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request codes for the gallery picker, the video recorder and the camera; onActivityResult
     * switches on these three values to decide how to read the result.
     */
    public final int REQUEST_CODE = 10001;
    public final int VIDEO_REQUEST = 10002;
    public final int PHOTO_REQUEST = 10003;
    /**
     * URL of the page being shown, replaced on every http(s) navigation in
     * shouldOverrideUrlLoading; retry after a load error and the cookie saves in onPause and
     * onDestroy all use it.
     */
    private String currentUrl;
    private String title = "";
    private ImageCaptureManager captureManager;
    /**
     * Rule page URL taken from the view model's visibility data; it stays empty until that reply
     * arrives, so the rule link's fallback branch opens an empty URL if tapped earlier.
     */
    private String rule = "";
    /**
     * Launch parameters read in initParam; initView, the link handlers and onPageFinished read its
     * flags and share type throughout the screen's life.
     */
    private WebViewParamBean paramBean;
    /**
     * Set by onBackPressed after stepping back in history and cleared by onPageFinished, so only
     * the page reached by going back is told to reload.
     */
    private boolean isBackPress = false;

    /**
     * Filled from the view model's type field and passed unchanged to the income route; it is 0
     * until that data arrives.
     */
    private int itemID;//淘宝和拼多多明细页

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 初始化ContentView的布局
     *
     * @return 布局资源id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here so it exists before takePhoto starts the camera and before onActivityResult
        // reads the photo path for PHOTO_REQUEST.
        captureManager = new ImageCaptureManager(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initParam() {
        super.initParam();

        //获取Intent传递来的数据
        Intent intent = getIntent();
        // The bean comes from the "paramBean" serializable extra; without an intent it stays null
        // and the check below finishes the screen.
        if (intent != null) {
            paramBean = (WebViewParamBean) intent.getSerializableExtra("paramBean");
        }
        if (paramBean != null && !NullUtil.isNull(paramBean.getUrl())) {
            currentUrl = paramBean.getUrl();
            title = paramBean.getTitle();
            // Adds a fixed query flag to calendar pages, for example "...?a=1" becomes
            // "...?a=1&jumpselfmaterial=true"; the "&" assumes the URL already has a query string.
            if (currentUrl.indexOf("channel-explosive-calendar") != -1) {
                currentUrl = currentUrl + "&jumpselfmaterial=true";
            }
            DLog.d("web title = " + title);
            DLog.d("web url = " + currentUrl);
        } else {
            // A missing bean or an empty URL closes the screen, because there is nothing to load.
            finish();
        }
        // Asks the view model for button visibility keyed by the title; the answer comes back
        // through getIsShowMutableLiveData, which is observed in initViewObservable.
        getViewModel().getIsShow(title);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //软键盘弹出时调整布局
        ImmersionBar.with(context).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        if (!TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setText(title);
        }
        getBinding().ivBack.setOnClickListener(this);
        getBinding().imageRefresh.setOnClickListener(this);
        getBinding().imageClose.setOnClickListener(this);
        getBinding().goodsCalendar.setOnClickListener(this);
        getBinding().tvShouYi.setOnClickListener(this);
        // The client handles routing, the progress reset, back-reload and cookie saving; the
        // chrome client handles progress, the title and file choosers.
        getBinding().webView.setWebViewClient(new MyWebViewClient());
        getBinding().webView.getWebView().setWebChromeClient(new MyChromeClient());

        //调用setCookie方法同步Cookie
        getBinding().webView.setCookie(currentUrl);

        // Loading happens after the cookie step above, so the cookie sync has been issued before
        // the first request for currentUrl goes out.
        getBinding().webView.loadUrl(currentUrl);

        // The share button is shown only when the bean asks for it; its click copies a share link,
        // as handled in onClick.
        if (paramBean.getHasShare()) {
            getBinding().llShareQwbt.setVisibility(View.VISIBLE);
            getBinding().llShareQwbt.setOnClickListener(this);
            getBinding().llShareQwbt.setBackground(GradientDrawableUtil.createDrawableRed1(20));
        } else {
            getBinding().llShareQwbt.setVisibility(View.GONE);
        }

        // Rule and subsidy links are wired only when this flag is set; otherwise their container
        // is hidden and the links never receive clicks.
        if (paramBean.getRuleAndDetail()) {
            getBinding().tvActivityRule.setOnClickListener(this);
            getBinding().tvActivitySubsidy.setOnClickListener(this);
            getBinding().llPpdActivity.setVisibility(View.VISIBLE);
        } else {
            getBinding().llPpdActivity.setVisibility(View.GONE);
        }

        // Shows the offline view at start when there is no network; the page load above still
        // proceeds either way.
        if (NetUtil.isNetWorkConnected(this)) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        } else {
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
        }

        //设置进度条最大值
        getBinding().progressBar.setMax(100);
        //设置进度条样式
        Drawable progressDrawable = ContextCompat.getDrawable(context, R.drawable.base_progress_web);
        getBinding().progressBar.setProgressDrawable(progressDrawable);

        //长按base64图片时保存到相册并分享
        getBinding().webView.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    // Only long presses on images go through this path; any other hit type falls
                    // through to return false without doing anything.
                    WebView.HitTestResult hitTestResult = getBinding().webView.getWebView().getHitTestResult();
                    int type = hitTestResult.getType();
                    if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        // Treats the image source as a data URI and keeps the part after the first
                        // comma, e.g. "data:image/png;base64,AAAA" yields the payload "AAAA". A
                        // normal http image URL has no comma, gives one element and is ignored.
                        String[] split = hitTestResult.getExtra().split(",");
                        if (split.length <= 1)
                            return false;
                        // Decoding happens before the wait dialog is shown, so bad base64 throws
                        // into the catch without opening a dialog; later failures are caught there
                        // and the dialog is dismissed.
                        byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                        WaitDialogV2.showSimpleWait(WebViewActivity.this, "正在保存...");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        // The timestamp in the name keeps repeated saves from sharing a file name.
                        // The callback closes the wait dialog and either opens the system share
                        // sheet for the saved Uri or shows a failure toast.
                        MediaStorageUtil.INSTANCE.insertImageByMedia("web_Activity" + System.currentTimeMillis() + ".jpeg", bitmap,
                                new Function2<Boolean, Uri, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean aBoolean, Uri uri) {
                                        WaitDialogV2.dismiss();
                                        if (aBoolean) {
                                            DToast.toast(R.string.toast_save_to_camera_success);
                                            ShareUtil.shareImageUriWithSystem(context, uri);
                                        } else {
                                            DToast.toast(R.string.toast_save_to_camera_failed);
                                        }
                                        return null;
                                    }
                                }
                        );
                    }
                } catch (Exception e) {
                    WaitDialogV2.dismiss();
                    e.printStackTrace();
                }
                // Returning false leaves the long press unconsumed, so the web view's own
                // long-press handling still runs after a save.
                return false;
            }
        });

        // Gives JinbaoUtil an adapter onto the inner web view for script interfaces, script calls
        // and loads, plus a callback that decides where the links it reports should go.
        JinbaoUtil.initWebView(this, new JinbaoUtil.IWebView() {
            @Override
            public void addJavascriptInterface(Object object, String name) {
                getBinding().webView.getWebView().addJavascriptInterface(object, name);
            }

            @Override
            public void evaluateJavascript(String script,
                                           android.webkit.ValueCallback<String> valueCallback) {
                // evaluateJavascript exists from KitKat on; on older versions the script is
                // dropped and the caller's callback is never invoked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Wraps the platform callback in the web view SDK's own callback type, which
                    // evaluateJavascript here expects; the null check lets callers pass no
                    // callback.
                    ValueCallback<String> valueCallback1 = new ValueCallback<String>() {
                        public void onReceiveValue(String s) {
                            if (valueCallback != null) {
                                valueCallback.onReceiveValue(s);
                            }
                        }
                    };
                    // Interface calls from page script can arrive off the UI thread, and the web
                    // view must be driven from the UI thread, so the call is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().webView.getWebView().evaluateJavascript(script, valueCallback1);
                        }
                    });
                }
            }

            @Override
            public void loadUrl(String url) {
                getBinding().webView.getWebView().loadUrl(url);
            }
        }, new JinbaoUtil.IJSCallback() {
            @Override
            public boolean jumpUrl(String url, String param) {
                // App-scheme goods links go to the in-app goods detail when either flag is set,
                // with isHotMoney checked first and using empty labels; with neither flag they
                // open in the external app. Missing goods_sign or goods_id query values go into
                // the map as null.
                if (url.startsWith("pinduoduo://")) {
                    if (paramBean.isHotMoney()) {
                        String goodsSign = Uri.parse(url).getQueryParameter("goods_sign");
                        String goodsId = Uri.parse(url).getQueryParameter("goods_id");
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goodsSign", goodsSign);
                        params.put("goodsId", goodsId);
                        RouterUtil.getInstance().toGoodsDetail(params, "", "");
                    } else if (paramBean.getPddPageToMyApp()) {
                        String goodsSign = Uri.parse(url).getQueryParameter("goods_sign");
                        String goodsId = Uri.parse(url).getQueryParameter("goods_id");
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goodsSign", goodsSign);
                        params.put("goodsId", goodsId);
                        RouterUtil.getInstance().toGoodsDetail(params, "千万补贴", "千万补贴");
                    } else {
                        OpenOtherApp.openPDDApp(url);
                    }
                    return true;
                } else if (url.startsWith("self://income-data.html")) {
                    //100万补贴订单列表的收益明细
                    if (paramBean.getShareType() == 2) {
                        // Share types map to order-list tabs as 2 to 1, 4 to 4 and 26 to 3; any
                        // other share type does nothing and the link is still consumed.
                        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(1);
                    } else if (paramBean.getShareType() == 4) {
                        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(4);
                    } else if (paramBean.getShareType() == 26) {
                        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(3);
                    }

                } else if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("weixin://")
                        || url.startsWith("pingduoduo://")
                        || url.startsWith("alipays://")
                        || url.startsWith("tbopen://")
                        || url.startsWith("openapp.jdpingou://")
                        || url.startsWith("openapp.jdmobile://")
                        || url.startsWith("vipshop://")
                        || url.startsWith("suning://")
                        || url.startsWith("androidamap://")
                        || url.startsWith("bdapp://")
                        || url.startsWith("qqmap://")) {
                    // ACTION_VIEW opens whichever installed app handles the scheme; when none is
                    // installed startActivity throws, and the exception is caught so the page
                    // stays open.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Every branch returns true, so each link reported through this callback counts as
                // handled.
                return true;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any screen can close this one by posting "finish" on this tag; other values and null are
        // ignored. The observer is tied to this activity's lifecycle.
        LiveEventBus.get()
                .with(BaseEventBus.Tag.WEB_VIP_FINISH, String.class)
                .observe(
                        this
                        , new Observer<String>() {
                            @Override
                            public void onChanged(String status) {
                                if (status == null) return;
                                switch (status) {
                                    case "finish":
                                        finish();
                                        break;
                                }
                            }
                        });

        // Commands posted by the page bridge: going back behaves like the back key,
        // "finish_webview" closes the screen, and "taobao_re_auth" starts re-authorization.
        LiveEventBus.get()
                .with(
                        BaseEventBus.Tag.DS_WEB_VIEW_COMMAND
                        , String.class)
                .observe(
                        this
                        , new Observer<String>() {
                            @Override
                            public void onChanged(String command) {
                                if (command == null) return;
                                switch (command) {
                                    case "back_to_last_page":
                                        onBackPressed();
                                        break;
                                    case "finish_webview":
                                        finish();
                                        break;
                                    case "taobao_re_auth":
                                        // Fetches an authorization URL and opens it on a separate
                                        // screen. The history is cleared first, so a later back
                                        // press here finishes the screen instead of stepping into
                                        // earlier pages. A null or non-String result only shows a
                                        // data-error toast.
                                        AuthorizeBiz.INSTANCE.getTaobaoAuthUrl(
                                                context
                                                , new GoodsBiz.GoodsCallBack() {
                                                    @Override
                                                    public void onBack(Object obj) {
                                                        if (obj == null) {
                                                            DToast.dataError();
                                                        } else {
                                                            if (obj instanceof String) {
                                                                getBinding().webView
                                                                        .getWebView()
                                                                        .clearHistory();
                                                                DLog.d("authUrl = " + obj);
                                                                RouterUtil.getInstance()
                                                                        .toTaoBaoAuth(
                                                                                (String) obj);
                                                            } else {
                                                                DToast.dataError();
                                                            }
                                                        }
                                                    }
                                                }
                                        );
                                        break;
                                }
                            }
                        });

        //是否需要显示收益按钮
        getViewModel().getIsShowMutableLiveData().observe(this, new Observer<WebviewIsShowBean>() {
            @Override
            public void onChanged(WebviewIsShowBean bean) {
                // Stores the rule URL and item type for later clicks; an income value of 0 hides
                // the income button and any other value shows it.
                rule = bean.getData().getRule();
                itemID = bean.getData().getType();
                if (bean.getData().getInocme() == 0) {
                    getBinding().tvShouYi.setVisibility(View.GONE);
                } else {
                    getBinding().tvShouYi.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Retry after an error: hides the error view and reloads currentUrl, which by now may
            // be a later page the user navigated to.
            case R.id.include_load_error:
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                getBinding().webView.loadUrl(currentUrl);
                break;
            case R.id.ll_share_qwbt: {
                //分享赚
                ServiceBiz.getInstance().getPddShareLink(this, paramBean.getShareType(), true, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String url) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        //参数一：任意标签 参数二：要复制到剪贴板的内容
                        ClipData clip = ClipData.newPlainText("dk_app_copy", url);
                        clipboard.setPrimaryClip(clip);
                        DToast.toast("链接已复制，可通过粘贴去分享");
                        return null;
                    }
                });
            }
            break;
            case R.id.imageClose:
                finish();
                break;
            case R.id.imageRefresh:
                getBinding().webView.getWebView().reload();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_activity_rule: {
                // Share types 2, 4 and 26 open fixed rule articles with no title; every other type
                // falls back to the page title and the rule URL from the view model.
                if (paramBean.getShareType() == 2) {
                    RouterUtil.getInstance().toWebView("", "https://oss.shop-h5.example/h5/passage/article-162262272339873.html");
                } else if (paramBean.getShareType() == 4) {
                    RouterUtil.getInstance().toWebView("", "https://oss.shop-h5.example/h5/passage/article-86180508.html");
                } else if (paramBean.getShareType() == 26) {
                    RouterUtil.getInstance().toWebView("", "https://oss.shop-h5.example/h5/passage/article-162242456317771.html");
                } else {
                    RouterUtil.getInstance().toWebView(title, rule);
                }
            }
            break;

            case R.id.tv_activity_subsidy: {
                //100万补贴
                if (paramBean.getShareType() == 2) {
                    // Uses the same share-type-to-tab mapping as the income link in jumpUrl; other
                    // types do nothing.
                    RouterUtil.getInstance().toMillionSubsidiesOrderActivity(1);
                } else if (paramBean.getShareType() == 4) {
                    RouterUtil.getInstance().toMillionSubsidiesOrderActivity(4);
                } else if (paramBean.getShareType() == 26) {
                    RouterUtil.getInstance().toMillionSubsidiesOrderActivity(3);
                }
            }
            break;

            // Opens the order list with itemID; before the view model replies, this is 0.
            case R.id.tv_shou_yi: {
                //前往淘宝或拼多多收益明细
                RouterUtil.getInstance().toMillionSubsidiesOrderActivity(itemID);
            }
            break;

            // Uses the query of the page currently shown, not currentUrl. transParams must hold
            // JSON for the goods bean; contentId and videoId come from the same URL and are posted
            // with it to fetch material detail, and the reply is opened as an in-app goods detail.
            case R.id.goods_calendar:
                //有料功能
                String moneyurl = getBinding().webView.getWebView().getUrl();
                try {
                    String json = Uri.parse(moneyurl).getQueryParameter("transParams");
                    Log.e("WebViewActivity", "----" + json);
                    // Non-JSON or missing transParams only logs, so no request is sent and the
                    // user stays on the page.
                    if (MyGson.getInstance().isGoodJson(json)) {
                        PddBean goods = MyGson.getInstance().getGson().fromJson(json, PddBean.class);
                        Request<String> request2 = NoHttp.createStringRequest("https://jinbao.pinduoduo.com/network/api/hot/goods/date/h5/material/detail",
                                RequestMethod.POST);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("contentId", Uri.parse(moneyurl).getQueryParameter("contentId"));
                        map.put("videoId", Uri.parse(moneyurl).getQueryParameter("videoId"));
                        map.put("cpsSign", goods.getCpsSign());
                        map.put("duoduo_type", goods.getDuoduo_type());
                        map.put("pid", goods.getPid());
                        map.put("token", goods.getToken());
                        // The map is sent as a JSON body; query values missing from the URL go in
                        // as null entries.
                        request2.setDefineRequestBodyForJson(new Gson().toJson(map));
                        AppApi.getInstance().addRequest(context, request2, "https://jinbao.pinduoduo.com/network/api/hot/goods/date/h5/material/detail", new HttpListener<String>() {
                            @Override
                            public void onSucceed(String what, String response) {
                                // The goods sign for the detail route is read from the "goodsSign"
                                // query key, unlike the "goods_sign" key used for app-scheme
                                // links.
                                PddGoods pddGoods = MyGson.getInstance().getGson().fromJson(response, PddGoods.class);
                                RouterUtil.getInstance().toGoodsDetail("", Uri.parse(moneyurl).getQueryParameter("goodsSign"),
                                        FromTypeV2.INSTANCE.get默认(),
                                        "", pddGoods);
                            }

                            @Override
                            public void onFailed(int what, Response<String> response) {

                            }

                            @Override
                            public void onError(String what, String message) {

                            }
                        }, true, false);
                    } else {
                        Log.e("WebViewActivity", "--不是json--");
                    }

                } catch (Exception e) {
                    // Any exception while parsing the page URL or building the request sends the
                    // user to the main page instead of leaving them here.
                    RouterUtil.getInstance().toMainPage();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back inside the web view when it has history and closes the screen only when it
        // does not; the flag makes onPageFinished send the reload message to the page reached by
        // going back.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            isBackPress = true;
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves cookies for currentUrl whenever the screen leaves the foreground.
        getBinding().webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        // Web view resources are cleared before the base class tears down the activity; cookies
        // for currentUrl are saved once more at the end.
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
        getBinding().webView.saveCookie(currentUrl);
    }

    /**
     * Answers file chooser requests, drives the progress bar and replaces the toolbar title with
     * each page's own title.
     */
    private class MyChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                // An older request still waiting gets null before it is replaced, so the earlier
                // page request is not left without an answer.
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = filePathCallback;
                takePhoto();
            } else if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = filePathCallback;
                recordVideo();
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
            }
            // Returning true tells the web view the chooser is handled and filePathCallback will
            // be answered later from onActivityResult or cancelFileChooser.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // The older single-file entry point always opens the gallery, whatever acceptType or
            // capture asks for.
            uploadMessage = valueCallback;
            uploadPicture();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden by alpha instead of visibility; onPageStarted sets alpha
            // back to 1 for the next load.
            getBinding().progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                getBinding().progressBar.setAlpha(0f);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            DLog.d("onReceivedTitle title = " + title);
            // The page title replaces the title passed in the bean as soon as the page reports
            // one.
            getBinding().tvTitle.setText(title);
        }
    }

    /**
     * Routes links the page navigates to, resets progress, sends the reload message after going
     * back, saves cookies and shows the error view.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);

            // Here only the pddPageToMyApp flag is checked; unlike jumpUrl, isHotMoney plays no
            // part in this path.
            if (url.startsWith("pinduoduo://")) {
                if (paramBean.getPddPageToMyApp()) {
                    String goodsSign = Uri.parse(url).getQueryParameter("goods_sign");
                    String goodsId = Uri.parse(url).getQueryParameter("goods_id");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("goodsSign", goodsSign);
                    params.put("goodsId", goodsId);
                    RouterUtil.getInstance().toGoodsDetail(params, "千万补贴", "千万补贴");
                } else {
                    OpenOtherApp.openPDDApp(url);
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay?")
                    || url.startsWith("weixin://")
                    || url.startsWith("pingduoduo://")
                    || url.startsWith("alipays://")
                    || url.startsWith("tbopen://")
                    || url.startsWith("openapp.jdpingou://")
                    || url.startsWith("openapp.jdmobile://")
                    || url.startsWith("vipshop://")
                    || url.startsWith("suning://")
                    || url.startsWith("androidamap://")
                    || url.startsWith("bdapp://")
                    || url.startsWith("qqmap://")
                    || url.startsWith("snssdk1128://")) {
                // Same external-app launch as in jumpUrl, with one extra scheme in the list; a
                // failure to open is logged and the link is still consumed.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    DLog.d("打开三方应用失败" + e.getMessage());
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("https") || url.startsWith("http")) {
                //同步Url
                currentUrl = url;
                // Only http and https loads are left to the web view, and each one updates
                // currentUrl first.
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Any other scheme, for example "mailto:", is consumed here and never loaded.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DLog.d("onPageStarted");
            // Makes the bar visible again and starts it at 1 so a new load shows progress at once.
            getBinding().progressBar.setAlpha(1f);
            getBinding().progressBar.setProgress(1);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DLog.e("----onPageFinished--"+url);

            // For hot-money screens the calendar button is shown only on material pages and hidden
            // on every other page finish; other screens never change it here.
            if(paramBean.isHotMoney()){
                if(url.contains("channel-explosive-material")){
                    getBinding().goodsCalendar.setVisibility(View.VISIBLE);
                }else{
                    getBinding().goodsCalendar.setVisibility(View.GONE);

                }
            }

            // After a back press the page's "transmit" handler receives
            // {"key":"reload","value":""} so it can refresh itself; the reply is only logged.
            if (isBackPress) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("key", "reload");
                map.put("value", "");

                JSONObject jsonObject = new JSONObject(map);
                String data = jsonObject.toString();
                DLog.d("调用网页方法：" + data);
                getBinding().webView.getWebView().callHandler("transmit", new Object[]{data}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                        DLog.d("网页返回值：" + retValue);
                    }
                });

                isBackPress = false;
            }

            // Cookies are saved for each finished URL, which can differ from currentUrl after
            // redirects.
            getBinding().webView.saveCookie(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            DLog.d("onReceivedError errorCode = " + errorCode);
            DLog.d("onReceivedError description = " + description);
            // Shows the no-network error view; tapping it reaches onClick's include_load_error
            // branch, which reloads currentUrl.
            EmptyViewUtil.getInstance().showLoadErrorView(
                    getBinding().includeLoadError
                    , getString(R.string.toast_no_net)
                    , R.mipmap.no_net
                    , WebViewActivity.this
            );
        }
    }

    /**
     * Asks for storage permission and then opens the single-image gallery picker under
     * REQUEST_CODE; onActivityResult delivers the chosen file. Denial answers both pending
     * callbacks with null before showing the permission guide.
     */
    private void uploadPicture() {
        new RxPermissions(context)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //调起图库，进行选图
                        PhotoPickerIntent.gotoSinglePickerActivity(
                                context
                                , REQUEST_CODE
                                , null
                                , true
                        );
                    } else {
                        cancelFileChooser();
                        PermissionGuideUtil.goPermissionGuide(
                                context
                                , "选择图片需要存储权限，点击\"去开启\"开启权限"
                        );
                    }
                });
    }

    /**
     * Needs camera permission, then records one video limited to 10 seconds at quality 1; the
     * result comes back under VIDEO_REQUEST.
     */
    private void recordVideo() {
        new RxPermissions(context)
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //调起相机，进行录像
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        //0代表最低质量，1代表较高质量，有些手机0和1的结果是相同的
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //录像时长限制10秒
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                        // Denying the permission cancels the pending chooser, so the page is not
                        // left waiting for a file.
                        startActivityForResult(intent, VIDEO_REQUEST);
                    } else {
                        cancelFileChooser();
                        PermissionGuideUtil.goPermissionGuide(
                                context
                                , "录像需要相机权限，点击\"去开启\"开启权限"
                        );
                    }
                });
    }

    /**
     * Needs camera permission; captureManager builds the capture intent and remembers the photo
     * path that PHOTO_REQUEST reads later.
     */
    private void takePhoto() {
        new RxPermissions(context)
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        try {
                            //调起相机，进行拍照
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), PHOTO_REQUEST);
                        } catch (IOException e) {
                            // If the photo file cannot be created, no camera is started and the
                            // pending chooser is cancelled.
                            e.printStackTrace();
                            cancelFileChooser();
                        }
                    } else {
                        cancelFileChooser();
                        PermissionGuideUtil.goPermissionGuide(
                                context
                                , "拍照需要相机权限，点击\"去开启\"开启权限"
                        );
                    }
                });
    }

    /**
     * Answers each pending callback with null and clears it; calling it with nothing pending does
     * nothing.
     */
    private void cancelFileChooser() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击取消按钮，清空当前的回调
        if (resultCode != Activity.RESULT_OK) {
            // A cancel, or any result other than OK, cancels whatever request is pending, so the
            // switch below only ever sees RESULT_OK.
            cancelFileChooser();
            return;
        }
        switch (requestCode) {
            // Takes only the first path from the picker's "select_result" list; an empty list
            // cancels the request.
            case REQUEST_CODE:
                if (data != null) {
                    //相册回调结果选图
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    if (NullUtil.isEmpty(pathList)) {
                        cancelFileChooser();
                        return;
                    }
                    //选中图片的File对象
                    File tempFile = new File(pathList.get(0));
                    // The file is announced to the media scanner, and the same file Uri is given
                    // to whichever callback is waiting.
                    Uri fileUri = Uri.fromFile(tempFile);
                    //通知系统扫描该图片
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri));
                    Uri result = Uri.fromFile(tempFile);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                    }
                }
                break;
            // A video result with no pending request is ignored; the recorder's Uri comes from the
            // returned intent's data and is null when the intent is missing.
            case VIDEO_REQUEST:
                //没有待回调的请求时直接返回
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return;
                }
                //相机回调结果选视频
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The array callback takes precedence, and the return stops the single-Uri
                // callback from being answered as well.
                if (uploadMessageAboveL != null) {
                    if (resultCode == RESULT_OK) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                    } else {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                if (uploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    } else {
                        uploadMessage.onReceiveValue(Uri.EMPTY);
                        uploadMessage = null;
                    }
                }
                break;
            case PHOTO_REQUEST:
                // A null photo path means no capture was prepared, and the result is dropped;
                // galleryAddPic runs before the path is read again.
                if (null != captureManager.getCurrentPhotoPath()) {
                    //相机回调结果选图
                    captureManager.galleryAddPic();
                    String photoPath = captureManager.getCurrentPhotoPath();
                    if (NullUtil.isNull(photoPath)) {
                        cancelFileChooser();
                        return;
                    }
                    //拍照后图片的File对象
                    File tempFile = new File(photoPath);
                    Uri fileUri = Uri.fromFile(tempFile);
                    //通知系统扫描该图片
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri));
                    Uri result2 = Uri.fromFile(tempFile);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result2);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result2});
                        uploadMessageAboveL = null;
                    }
                }
                break;
        }

    }

    /**
     * 处理网页横竖屏切换时状态栏的显示：
     * 竖屏显示状态栏，横屏隐藏状态栏。
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status bar and landscape hides it, e.g. when the page goes to
        // full-screen video; each case clears the opposite flag first so the two never clash.
        switch (newConfig.orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent loads its "url" extra in the existing web view, but currentUrl and the
        // title are left as they were.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String url = bundle.getString("url");
                //最新的网页链接
                DLog.d("onNewIntent url = " + url);
                getBinding().webView.loadUrl(url);
            }
        }
    }

}
