/*
 * Hosts a VIP web page in a WebView and bridges it to native features. The page URL and title
 * arrive as intent extras. Links with the listed app schemes are handed to other apps, and a
 * payment URL carrying redirect_url is rewritten so that the original page can be reloaded in
 * onResume after the user returns. Two event-bus channels let other code close the screen or start
 * a red-packet share; the share first requests a share image URL from the view model, then renders
 * and shares a bitmap. File-chooser requests from the page open a single-image picker, and
 * onActivityResult answers the pending callback.
 */
package com.renvelia.collage.business.vip;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.bean.vip.RedPacketBean;
import com.renvelia.collage.business.system.web.WebViewViewModel;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityWebviewVipBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Describe：WebView 页面
 */
public class WebViewVipActivity extends BaseActivityImpl<ActivityWebviewVipBinding, WebViewViewModel> {
    /**
     * Set to 1 just before an external app is launched from a link, and back to 0 if the launch
     * throws; onResume reads it and resets it.
     */
    private int count = 0;
    /**
     * Pending file-chooser callbacks: the single-URI form from openFileChooser here and the array
     * form from onShowFileChooser below. Each is answered once in onActivityResult and then
     * cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final int REQUEST_CODE = 10001;
    private String title = "";
    /**
     * Page URL from the intent. The payment branch of shouldOverrideUrlLoading overwrites it with
     * the rewritten URL, and it is also the URL used for cookies and for retrying after a load
     * error.
     */
    private String currentUrl = "";
    private boolean isBackPress = false;
    private H5Util h5Util;
    /**
     * Decoded page address taken from a payment redirect_url. It stays empty until such a URL is
     * seen, and onResume loads it only when it is non-empty.
     */
    private String localUrl = "";
    /**
     * Red packet being shared. shareImgs sets it, and the code-URL observer reads it later, so
     * shareImgs must run before that observer fires.
     */
    private RedPacketBean redPacketBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initParam() {
        super.initParam();

        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be null. A title that NullUtil reports as null skips the analytics
            // event, and the title text is only set when it is non-empty.
            title = intent.getStringExtra("title");
            currentUrl = intent.getStringExtra("url");
            if (!NullUtil.isNull(title)) {
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }
        }
        DLog.d("web title = " + title);
        DLog.d("web url = " + currentUrl);
        // Without a URL there is nothing to show, so the screen finishes.
        if (NullUtil.isNull(currentUrl)) {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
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
        getBinding().webView.setWebViewClient(new MyWebViewClient());
        getBinding().webView.getWebView().setWebChromeClient(new MyChromeClient());

        // Cookies for the URL are applied before the load starts, so the first request already
        // carries them.
        getBinding().webView.setCookie(currentUrl);
        getBinding().webView.loadUrl(currentUrl);
        // Only the connection state at start decides between hiding the error view and showing the
        // network error; the page load above starts either way.
        if (NetUtil.isNetWorkConnected(this)) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        } else {
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
        }
        // Progress runs from 0 to 100, matching the values onProgressChanged passes in.
        getBinding().progressBar.setMax(100);
        Drawable mProgressDrawable = ContextCompat.getDrawable(context, R.drawable.base_progress_web);
        getBinding().progressBar.setProgressDrawable(mProgressDrawable);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get()
                .with(BaseEventBus.Tag.WEB_VIP_FINISH, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (s == null) {
                            return;
                        }
                        // Any other string on this channel is ignored; only "finish" closes the
                        // screen.
                        switch (s) {
                            case "finish":
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                });
        LiveEventBus.get()
                .with(BaseEventBus.Tag.VIP_RED_SHARE, RedPacketBean.class)
                .observe(this, new Observer<RedPacketBean>() {
                    @Override
                    public void onChanged(@Nullable RedPacketBean redPacketBean) {
                        // The parameter shadows the field of the same name, and the field is only
                        // assigned later inside shareImgs.
                        if (redPacketBean == null) {
                            return;
                        }
                        int type = redPacketBean.getType();
                        // The share text starts with the sender name; a null name becomes the text
                        // "null" through string concatenation.
                        String copyContent = "" + redPacketBean.getRedMan() + "给你发红包了 新用户专享，红包可立即提现";

                        shareImgs("wchat", type, copyContent, redPacketBean);
                    }
                });
        // Second half of the red-packet share, reached after getCodeUrl answers. A null value
        // means the request failed, and only a toast is shown.
        getViewModel().getCodUrlMutableLiveData()
                .observe(this, new Observer<CodeUrlBean>() {
                    @Override
                    public void onChanged(@Nullable CodeUrlBean codeUrlBean) {
                        if (codeUrlBean == null) {
                            DToast.toast("获取二维码失败，请稍后重试");
                            return;
                        }
                        // Without an image path, the packet keeps whatever URL it already had.
                        if (codeUrlBean.getImgPath() != null) {
                            redPacketBean.setUrl("" + codeUrlBean.getImgPath());
                        }

                        List<String> paths = new ArrayList<String>();
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "redPacket");
                        bundle.putSerializable("data", redPacketBean);
                        // The packet goes in under "data" with flag "redPacket". The callback
                        // receives the rendered bitmap and shares it with a fixed title and
                        // description.
                        new H5BitmapUtil(context, bundle,
                                new Function1<Bitmap, Unit>() {
                                    @Override
                                    public Unit invoke(Bitmap bm) {
                                        ShareUtil.shareContent(
                                                context,
                                                "物色好物", "物色好物",
                                                "", "wchat",
                                                1, bm, 2
                                        );
                                        // Returning null from Java satisfies the Kotlin Function1
                                        // that returns Unit.
                                        return null;
                                    }
                                }
                        );

                    }
                });
    }

    private String mType;
    private int flag;
    private String copyContent;

    /**
     * Stores the share arguments in fields because the image URL comes back later through the view
     * model. The goods id sent is the packet's red id, and the mcode comes from the saved user
     * params.
     */
    private void shareImgs(String type, int flag, String copyContent, RedPacketBean data) {
        this.redPacketBean = data;
        this.mType = type;
        this.flag = flag;
        this.copyContent = copyContent;

        String goodsId = redPacketBean.getRedId();
        String mcode = UserInfoUtil.getUserParam("user_mcode");
        getViewModel().getCodeUrl(goodsId, mcode);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // include_load_error reloads currentUrl from scratch, so a page that never loaded can be
        // retried. imageRefresh reloads whatever page is currently shown.
        switch (v.getId()) {
            case R.id.imageClose:
                finish();
                break;
            case R.id.imageRefresh:
                getBinding().webView.getWebView().reload();
                break;
            case R.id.include_load_error:
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                getBinding().webView.loadUrl(currentUrl);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and only finishes the activity when there is no
        // earlier page.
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
        getBinding().webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
        getBinding().webView.saveCookie(currentUrl);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);
            if (url.startsWith("weixin://") || url.startsWith("pingduoduo://")
                    || url.startsWith("pinduoduo://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    // count is set before starting the activity so that onResume knows an external
                    // app was opened; the catch resets it when no app can handle the link.
                    count = 1;
                    startActivity(intent);
                } catch (Exception e) {
                    count = 0;
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("https://wx.tenpay.com/") && url.contains("redirect_url=")) {
                // 如果url中包含"redirect_url="--适用于微信支付场景
                String[] currentUrlArray = url.split("redirect_url=");
                // redirect_url已被替换为app回调地址时不做处理
                if (!"pay.example://".equals(currentUrlArray[1])) {
                    // 1. 将redirect_url替换为app回调地址
                    currentUrl = currentUrlArray[0] +
                            "redirect_url=pay.example://host/pathPrefix";
                    // 2. 记录原页面地址--回到app后在onResume中重新加载
                    localUrl = currentUrlArray[1] + "";
                    // 2.1 解码得到原始url
                    try {
                        localUrl = URLDecoder.decode(localUrl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    DLog.d("shouldOverrideUrlLoading currentUrl = " + currentUrl);
                    DLog.d("shouldOverrideUrlLoading localUrl = " + localUrl);
                    // The rewritten URL, not the one the page asked for, is passed to the base
                    // client, and its answer is returned.
                    return super.shouldOverrideUrlLoading(webView, currentUrl);
                } else {
                    return true;
                }
            } else if (url.startsWith("https") || url.startsWith("http")) {
                //打开H5页面
                return super.shouldOverrideUrlLoading(webView, url);
            }
            // Reached only for schemes that are neither the listed app schemes nor http(s); the
            // link is consumed without loading.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            DLog.d("onPageStarted");
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            DLog.d("onPageFinished");
            // Cookies are saved for each finished page's own URL, which can differ from currentUrl
            // after in-page navigation.
            getBinding().webView.saveCookie(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Any load error covers the page with the no-network view. The include_load_error case
            // in onClick dismisses it and reloads currentUrl.
            EmptyViewUtil.getInstance().showLoadErrorView(
                    getBinding().includeLoadError,
                    getString(R.string.toast_no_net),
                    R.mipmap.no_net,
                    WebViewVipActivity.this);
        }
    }

    private class MyChromeClient extends WebChromeClient {
        //H5上传图片
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the chooser is handled here, so the callback must
            // be answered later in onActivityResult.
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        //H5上传图片
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Older single-URI chooser path; it uses the same picker and the same result handling.
            uploadMessage = uploadMsg;
            uploadPicture();
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            getBinding().progressBar.setProgress(newProgress);
            // The bar is hidden by alpha rather than visibility, so it keeps its layout space; any
            // value below 100 shows it again.
            if (newProgress == 100) {
                getBinding().progressBar.setAlpha(0f);
            } else {
                getBinding().progressBar.setAlpha(1f);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String pageTitle) {
            super.onReceivedTitle(webView, pageTitle);
            DLog.d("onReceivedTitle title = " + pageTitle);
            // The page's own title replaces the intent title once the page reports one.
            getBinding().tvTitle.setText(pageTitle);
        }
    }

    private void uploadPicture() {
        // Opens the single-image picker with REQUEST_CODE; onActivityResult then answers whichever
        // chooser callback is pending.
        PhotoPickerIntent.gotoSinglePickerActivity(
                context,
                REQUEST_CODE,
                null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri;
        // Each path answers every pending callback and clears it, passing null when the user
        // cancels or picks nothing, so a later chooser starts with no stale callback.
        if (resultCode == RESULT_OK && data != null) {

            ArrayList<String> lists = data.getStringArrayListExtra("select_result");
            if (NullUtil.isEmpty(lists)) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                return;
            }
            // Only the first selected path is used, which matches the single-image picker.
            String path = lists.get(0);
            File file = new File(path);
            imageUri = Uri.fromFile(file);
            // Asks the media scanner to index the picked file before its file URI is handed to the
            // page.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));

            Uri results = Uri.fromFile(file);
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{results});
                uploadMessageAboveL = null;
            }
        } else {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait takes the window out of full screen and landscape puts it in. Each case clears
        // the opposite flag first, so the two flags are never set together.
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
        // Loads the new URL into the same page. currentUrl is not changed, so error retry and
        // cookie saving still use the earlier URL.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String url = bundle.getString("url");
                DLog.d("onNewIntent url = " + url);
                getBinding().webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DLog.d("shouldOverrideUrlLoading" + "onResume" + "currentUrl = " + currentUrl);
        // Only a return from an external app launched through a link gets here. localUrl is
        // non-empty only after a payment redirect was rewritten, so other returns just reset the
        // flag.
        if (count == 1) {
            count = 0;
            if (!localUrl.isEmpty()) getBinding().webView.loadUrl(localUrl);
        }
    }
}
