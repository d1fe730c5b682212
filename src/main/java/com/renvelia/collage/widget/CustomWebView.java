package com.renvelia.collage.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import wendu.dsbridge.DWebView;

/**
 * Frame holding one X5 WebView with JavaScript and DOM storage on. The cookies a page leaves
 * are saved per host (saveCookie) and given back before the next load of that host
 * (setCookie), so a login inside the page survives a restart.
 */
public class CustomWebView extends FrameLayout {

    private static final String SP_COOKIE_PREFIX = "sp_web_cookie_";

    private DWebView webView;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new DWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public DWebView getWebView() {
        return webView;
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * Stores the cookies the cookie manager holds for url, under url's host.
     */
    public void saveCookie(String url) {
        String host = hostOf(url);
        if (host == null) {
            return;
        }
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie)) {
            SPUtil.putString(SP_COOKIE_PREFIX + host, cookie);
        }
    }

    /**
     * Hands the cookies saved for url's host back to the cookie manager, one name=value pair at
     * a time.
     */
    public void setCookie(String url) {
        String host = hostOf(url);
        if (host == null) {
            return;
        }
        String saved = SPUtil.getString(SP_COOKIE_PREFIX + host);
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String pair : saved.split(";")) {
            if (!TextUtils.isEmpty(pair.trim())) {
                cookieManager.setCookie(url, pair.trim());
            }
        }
        cookieManager.flush();
    }

    /**
     * Stops and destroys the page; the view is unusable afterwards.
     */
    public void clearWebViewResource() {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.clearHistory();
        removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    private static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }
}
