/*
 * Loads the page from the caller's "url" extra in a WebView, with a progress bar that hides at
 * 100. The header shows the "title" extra, or the page's own title when no title was passed.
 * initView uses the fields that initParam sets, so initParam must run first. The back icon goes
 * through the same onBackPressed path as the back key.
 */
package com.renvelia.collage.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.login.databinding.LoginActivityTaobaoAuthBinding;
import com.renvelia.libmvvmframe.utils.common.DLog;

/**
 * Taobao pages (authorization, coupon and buy pages) opened inside the app, with the title and url
 * the caller passes. Back first walks the page history.
 */
public class TaobaoAuthActivity extends BaseActivityImpl<LoginActivityTaobaoAuthBinding, TaobaoAuthViewModel> {

    private String title;
    private String url;

    @Override
    public void initParam() {
        super.initParam();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        DLog.d("taobao url = " + url);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity_taobao_auth;
    }

    @Override
    public int initVariableId() {
        // No binding variable is used, since the layout declares none.
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Without a page to show there is nothing to do here.
        if (TextUtils.isEmpty(url)) {
            finish();
            // Returning here keeps the WebView from being set up and loaded after finish.
            return;
        }
        getBinding().tvTitle.setText(title);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().progressBar.setMax(100);
        WebSettings settings = getBinding().webView.getSettings();
        // WebView has script and DOM storage off by default, so both are turned on before the page
        // loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                getBinding().progressBar.setProgress(newProgress);
                // Example: progress 60 shows the bar at 60 of the max of 100 set above. Progress
                // 100 hides it, and a later load below 100 shows it again.
                getBinding().progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The caller's title stays when one was given.
                if (TextUtils.isEmpty(title)) {
                    getBinding().tvTitle.setText(pageTitle);
                }
            }
        });
        getBinding().webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            // Sends the back icon through onBackPressed, so it acts the same as the back key.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }
}
