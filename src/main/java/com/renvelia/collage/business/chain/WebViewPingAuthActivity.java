/*
 * Shows a web page in an in-app WebView, taking the start URL and optional title from the
 * launching Intent and closing at once when no URL is given. MyWebViewClient tracks the current
 * http(s) URL, drives the progress bar, shows the error layout and saves cookies per finished
 * page. MyChromeClient updates progress and title and sends page file choosers to a photo picker,
 * whose result returns through onActivityResult into the stored upload callback. Commands from web
 * code arrive over LiveEventBus and can go back, close, or start a re-authorization. After a back
 * navigation, the next finished page is told over the JS bridge to reload.
 */
package com.renvelia.collage.business.chain;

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
import com.renvelia.collage.business.system.web.WebViewViewModel;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityWebviewBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.OnReturnValue;

public class WebViewPingAuthActivity extends BaseActivityImpl<ActivityWebviewBinding, WebViewViewModel> {

    /**
     * Request code handed to the photo picker started by uploadPicture.
     */
    private final int REQUEST_CODE = 10001;

    /**
     * Pending answer for the array-form chooser set in onShowFileChooser. It is answered once in
     * onActivityResult and then cleared, so a later result cannot reach a stale request.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending answer for the single-Uri chooser set in openFileChooser, answered and cleared the
     * same way.
     */
    private ValueCallback<Uri> uploadMessage;

    private String title = "";
    /**
     * Starts as the Intent URL and is then replaced by each http(s) link the page navigates to.
     * Cookie saving and the error-retry reload both use it.
     */
    private String currentUrl = "";

    /**
     * Set when a back press steps back in page history; onPageFinished consumes and resets it.
     */
    private boolean isBackPress = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //设置窗口为半透明格式
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if(intent!=null){
            // A missing extra sets title to null, replacing the empty default; the null-aware
            // checks below and in initView handle both null and empty.
            title = intent.getStringExtra("title");
            currentUrl = intent.getStringExtra("url");
            if (!NullUtil.isNull(title)) {
                AnalysisUtil.getInstance().send(getString(R.string.specially_web), title);
            }
        }
        DLog.d("web title = " + title);
        DLog.d("web url = " + currentUrl);

        if(NullUtil.isNull(currentUrl)){
            //没有传入URL时结束当前页
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the bar library adjust the layout when the soft keyboard opens, so
        // page inputs stay visible.
        ImmersionBar.with(context).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;

        if(!TextUtils.isEmpty(title)){
            getBinding().tvTitle.setText(title);
        }

        getBinding().ivBack.setOnClickListener(this);
        getBinding().imageRefresh.setOnClickListener(this);
        getBinding().imageClose.setOnClickListener(this);

        // The page client goes on the wrapper view, while the chrome client must be set on the
        // inner WebView that getWebView returns.
        getBinding().webView.setWebViewClient(new MyWebViewClient());
        getBinding().webView.getWebView().setWebChromeClient(new MyChromeClient());
        // Cookies for the start URL are set before loading so the first request carries them.
        getBinding().webView.setCookie(currentUrl);
        getBinding().webView.loadUrl(currentUrl);

        // Connectivity is checked only once here; later load failures raise the error layout
        // through onReceivedError.
        if(!NetUtil.isNetWorkConnected(this)){
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
        }else{
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        }

        // A max of 100 matches the 0 to 100 range that onProgressChanged passes to setProgress.
        getBinding().progressBar.setMax(100);
        //设置进度显示样式
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.base_progress_web);
        getBinding().progressBar.setProgressDrawable(drawable);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observe(this, ...) ties delivery to this activity's lifecycle, so commands are received
        // only while it is active.
        LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String command) {
                if(command==null){
                    return;
                }
                switch (command){
                    case "back_to_last_page"://返回上一页
                        // Goes through onBackPressed, so it steps back in page history first and
                        // closes only when there is none.
                        onBackPressed();
                        break;
                    case "finish_webview"://关闭网页窗口
                        finish();
                        break;
                    case "taobao_re_auth"://重新授权淘宝
                        // The auth link is fetched asynchronously; the callback receives either a
                        // String URL or something else, and any non-String result is treated as a
                        // data error.
                        AuthorizeBiz.INSTANCE.getTaobaoAuthUrl(context, new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object result) {
                                //跳转淘宝授权前清除当前的历史记录
                                if(result==null){
                                    DToast.dataError();
                                }else{
                                    if(result instanceof String){
                                        // Clearing history means that after returning from the
                                        // auth flow, canGoBack is false and a back press closes
                                        // the screen instead of revisiting earlier pages.
                                        getBinding().webView.getWebView().clearHistory();
                                        DLog.d("authUrl = " + result);
                                        RouterUtil.getInstance().toTaoBaoAuth((String) result);
                                    }else{
                                        DToast.dataError();
                                    }
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.imageRefresh://刷新
                getBinding().webView.getWebView().reload();
                break;
            case R.id.imageClose://关闭页面
                finish();
                break;
            case R.id.include_load_error:
                // Retrying hides the error layout and reloads currentUrl, which may be a later
                // link rather than the start URL.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                getBinding().webView.loadUrl(currentUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after navigating from page A to page B, the first back press returns to A
        // and sets isBackPress; a second back press on A finishes the activity.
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
        // Cookies are written each time the screen leaves the foreground, not only on destroy.
        getBinding().webView.saveCookie(currentUrl);
    }

    @Override
    protected void onDestroy() {
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
        getBinding().webView.saveCookie(currentUrl);
    }

    //进入图片选择界面
    private void uploadPicture() {
        // The picker returns its selection to onActivityResult under the select_result extra.
        PhotoPickerIntent.gotoSinglePickerActivity(context, REQUEST_CODE, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three outcomes: OK with photos answers with the first path, OK with an empty
        // list answers null, and cancel or no data also answers null. Both callbacks are checked
        // each time, since either chooser entry point may have set one.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_result");
            if(NullUtil.isEmpty(selectedPhotos)){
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
            //得到文件
            File file = new File(selectedPhotos.get(0));
            //转化为uri
            Uri uri = Uri.fromFile(file);
            // 通知系统更新相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The media scan broadcast adds the chosen file to the device gallery before it is
            // handed to the page.
            sendBroadcast(intent);
            //得到相册图片转化后的uri
            Uri uri1 = Uri.fromFile(file);
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri1);
                uploadMessage = null;
            }

            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri1});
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

    /**
     * Web视图
     */
    private class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // At 100 the bar is hidden with alpha 0 rather than by visibility; onPageStarted
            // restores alpha 1 for the next load.
            getBinding().progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                getBinding().progressBar.setAlpha(0);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            DLog.d("onReceivedTitle title = " + title);
            // The page's own title replaces the one passed in the Intent.
            getBinding().tvTitle.setText(title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits this activity to answering filePathCallback, which
            // onActivityResult does with a result or null.
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Entry point that receives a single-Uri callback; it goes to the same picker as
            // onShowFileChooser.
            uploadMessage = valueCallback;
            uploadPicture();
        }

    }

    /**
     * web视图客户端
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            DLog.d("onPageStarted");
            getBinding().progressBar.setAlpha(1);
            // Progress starts at 1 so the bar is visible right away, before the first progress
            // callback.
            getBinding().progressBar.setProgress(1);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);
            // The "http" prefix test also matches "https", so both the original and the new
            // tracked URL must be web links. Any other scheme returns true, so the WebView does
            // not load it and nothing else here handles it.
            if(url.startsWith("https") || url.startsWith("http")){
                currentUrl = url;
                return super.shouldOverrideUrlLoading(webView, url);
            }else{
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            DLog.d("onPageFinished");
            // Runs only for the first page that finishes after a back navigation. It sends the
            // page a JSON string with key "reload" and an empty value through the bridge handler
            // named transmit, and the page's return value is only logged.
            if(isBackPress){
                //通知网页重新加载
                Map<String, Object> map = new HashMap<>(2);
                map.put("key", "reload");
                map.put("value", "");
                JSONObject jsonData = new JSONObject(map);
                String str = jsonData.toString();
                DLog.d("调用网页方法：" + str);
                getBinding().webView.getWebView().callHandler("transmit", new Object[]{str}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object s) {
                        DLog.d("网页返回值：" + s);
                    }
                });
                // Resetting here means later page loads in the same history do not repeat the
                // reload notice.
                isBackPress = false;
            }
            // Cookies are saved for the URL that actually finished, which can differ from
            // currentUrl.
            getBinding().webView.saveCookie(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            DLog.d("onReceivedError errorCode = " + errorCode);
            DLog.d("onReceivedError description = " + description);

            //错误提示布局显示
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError,
                    getString(R.string.toast_no_net),
                    R.mipmap.no_net, WebViewPingAuthActivity.this);
        }
    }


    /**
     * Activity 配置发生改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait keeps the status bar visible, while landscape switches the window to
        // fullscreen, each time clearing the opposite flag first.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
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
        // The new URL is loaded into the same WebView; title and currentUrl keep their old values
        // here.
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                String url = bundle.getString("url");
                DLog.d("onNewIntent url = " + url);
                getBinding().webView.loadUrl(url);
            }
        }
    }
}
