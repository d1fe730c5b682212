/*
 * Shows a web page that carries the user token inside a tab and steers where its navigation goes.
 * initView shows the title bar and loading animation and asks the ViewModel for the VIP state.
 * initViewObservable loads the page once, reloads it whenever that state arrives with code "1",
 * and re-runs the state check on each VIP_REFRESH event. MyWebViewClient decides per URL whether
 * to open another in-app screen, hand off to an external app, rewrite a payment redirect or load
 * in place. MyChromeClient drives the progress bar, loading animation and title. count and
 * localUrl carry a pending return page across a trip to an external app, and onResume consumes it.
 */
package com.renvelia.collage.business.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.bean.vip.RedPacketBean;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.FragmentVipBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class VipFragment extends BaseFragmentImpl<FragmentVipBinding, VipViewModel> {
    private ImageView mImage;
    private AnimationDrawable mAnimRefresh;
    /**
     * Start-page URL including the user token, set by showWebView.
     */
    private String currentUrl = "";
    /**
     * Decoded redirect target saved from a payment page, reloaded once the user comes back from an
     * external app.
     */
    private String localUrl = "";
    private RedPacketBean redPacketBean;
    /**
     * Holds 1 while an external app launched from the page is expected to bring the user back
     * through onResume, otherwise 0.
     */
    private int count = 0;
    private AppBarLayoutStateChangeListener.State appBarState;


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showWebView();
        getViewModel().getMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) return;
                // Only code "1" reloads the page; other codes leave it untouched.
                if ("1".equals(vipStatusBean.getCode())) {
                    showWebView();
                }
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.VIP_REFRESH, String.class).observe(this, new Observer<String>() {
            @Override
	    public void onChanged(String s) {
                // The event only re-queries the state; any reload follows through the observer
                // above when the new code is "1".
                if (binding.webView != null) {
                    getViewModel().checkState();
                }
            }
        });

    }

    private void showWebView() {
        // Each call rebuilds the URL from the current token, so a reload picks up a changed login.
        currentUrl = "https://h5.shop.example/WSH5/#/tbHighMoney/index?token="+ UserInfoUtil.getUserToken();
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.getWebView().setWebChromeClient(new MyChromeClient());
        // Cookies for the URL are set before loading so the first request carries them.
        binding.webView.setCookie(currentUrl);
        Map<String,String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "vippay.shop.example");
        binding.webView.loadUrl(currentUrl);
    }

    @Override
    public void onDestroy() {
        getBinding().webView.clearWebViewResource();
        super.onDestroy();
    }


    @Override
    public void initView() {
        super.initView();
        binding.rlTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("定向高佣");
        ImmersionBar.with(getParentActivity()).statusBarDarkFont(true).init();
        mImage = getBinding().includeLoading.findViewById(R.id.iv_refresh_header);
        mImage.setImageResource(R.drawable.anim_pull_refreshing);
        mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
        // The loading animation runs until MyChromeClient reports 100% progress.
        mAnimRefresh.start();
        getBinding().includeLoading.setVisibility(View.VISIBLE);
        getViewModel().checkState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query carries the user token, so only the part before it is logged
        DLog.d("shouldOverrideUrlLoadingonResumecurrentUrl = " + currentUrl.split("\\?")[0]);
        // shouldOverrideUrlLoading sets count when an external app was started, and it is reset
        // first so the saved page loads only once per return. For example, a payment page hands
        // off to an app and the user comes back; localUrl, saved earlier from the payment
        // redirect, then replaces the current page.
        if (count == 1) {
            count = 0;
            if (!localUrl.isEmpty()) binding.webView.loadUrl(localUrl);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar font is reapplied each time the tab becomes visible again, since the
        // shared activity bar may have changed while it was hidden.
        if (!hidden) changeStatusBar();
    }

    private void changeStatusBar() {
        if (appBarState == AppBarLayoutStateChangeListener.State.COLLAPSED) {
            ImmersionBar.with(getParentActivity()).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(getParentActivity()).statusBarDarkFont(true).init();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 自定义webViewClient
     */
    private class MyWebViewClient extends WebViewClient {


        /**
         * Returning true stops the web view from loading the URL, while delegating to super leaves
         * it to the default client. Branches are tried in order, so the first match decides.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.d("shouldOverrideUrlLoading url = " + url);
            // URLs with this prefix open in a separate in-app web screen through the ARouter
            // route, which receives the full URL.
            if (url.contains("https://qiyukf.com/client?")) {
                ARouter.getInstance().build("/app/WebVip").withString("url", url).navigation();
                return true;
            } else if (url.startsWith("weixin://") || url.startsWith("pingduoduo://") || url.startsWith("pinduoduo://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                try {
                    // count is set before startActivity and reset on failure, so onResume reloads
                    // only after an app really opened; if no app handles the scheme, startActivity
                    // throws and count returns to 0.
                    count = 1;
                    startActivity(intent);
                } catch (Exception e) {
                    count = 0;
                    e.printStackTrace();
                }
                // The URL is stopped even when the launch fails, so the web view never loads a
                // non-web scheme itself.
                return true;
            } else if (url.startsWith("alipays://platformapi/startApp")) {
                // The URL goes to the app with this package only when it is installed; otherwise
                // the default client handles it.
                if (AppUtils.isApplyInstalled(context, "com.eg.android.AlipayGphone")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            } else if (url.startsWith(" https://mclient.alipay.com/cashier/mobilepay.htm?")) {
                if (AppUtils.isApplyInstalled(context, "com.eg.android.AlipayGphone")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } else if (url.startsWith("https://wx.tenpay.com/") && url.contains("redirect_url=")) {
                // Splitting "P?a=1&redirect_url=R%3A%2F%2Fx" gives strs[0] "P?a=1&" and strs[1]
                // "R%3A%2F%2Fx".
                String[] strs = url.split("redirect_url=");
                // A redirect that is exactly the bare app scheme is dropped without loading.
                if ("vippay.shop.example://".equals(strs[1])) return true;
                // This local shadows the field, so the field keeps the start-page URL, and the
                // redirect now points back at the app's own scheme.
                String currentUrl = strs[0] + "redirect_url=vippay.shop.example://host/pathPrefix";
                localUrl = "" + strs[1];
                try {
                    localUrl = URLDecoder.decode(localUrl, "utf-8");
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                }
                DLog.d("shouldOverrideUrlLoading currentUrl = " + currentUrl);
                DLog.d("shouldOverrideUrlLoading localUrl = " + localUrl);
                return super.shouldOverrideUrlLoading(view, currentUrl);
            } else if (url.startsWith("https") || url.startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                return true;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            DLog.d("shouldInterceptRequest url = " + url);
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DLog.d("onPageStarted url =" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DLog.d("onPageFinished url = " + url);
            // The native title bar is hidden on the three member pages and is not shown again here
            // for other pages.
            if (url.contains("https://vippay.shop.example/#/isMember") || url.contains("https://vippay.shop.example/#/notMember") || url.contains("https://vippay.shop.example/#/member")) {
                binding.rlTitle.setVisibility(View.GONE);
            }
            // Cookies are saved after every finished page so later loads reuse the session.
            binding.webView.saveCookie(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            DLog.d("onReceivedError errorCode = " + errorCode);
            DLog.d("onReceivedError description = " + description);
            // Every reported error shows the no-network view, whatever the error code.
            EmptyViewUtil.getInstance().showLoadErrorView(binding.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, VipFragment.this);
        }

    }

    /**
     * 自定义webChromeClient
     */
    private class MyChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true takes over the chooser request, and the callback is never invoked
            // here, so no file is supplied.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            binding.progressBar.setProgress(newProgress);//设置进度值
            binding.progressBar.setVisibility(View.VISIBLE); //开始加载网页时显示进度条
            Log.e("newProgress", newProgress + "");
            // At 100 the bar is hidden and the loading overlay is made transparent rather than
            // GONE; the overlay fades only while the animation is still running, so this happens
            // once.
            if (newProgress == 100) {
                binding.progressBar.setAlpha(0.0f);//隐藏进度条
                binding.progressBar.setVisibility(View.GONE);
                if (mAnimRefresh != null && mAnimRefresh.isRunning()) {
                    mAnimRefresh.stop();
                    binding.includeLoading.setAlpha(0.0f);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            DLog.d("onReceivedTitle title = " + title);
            WebBackForwardList webBackForwardList = view.copyBackForwardList();
            // The title shown comes from the current history item rather than from the title
            // argument.
            WebHistoryItem webHistoryItem = webBackForwardList.getCurrentItem();
            if (webHistoryItem != null) {
                binding.tvTitle.setText(webHistoryItem.getTitle());
            }
            super.onReceivedTitle(view, title);
        }

    }

    @Override
    public void onClick(View v) {
        needAnim = false;
        super.onClick(v);
        switch (v.getId()) {
            // imageRefresh reloads the current page; left_layout steps back in web history and
            // does nothing on the first page.
            case R.id.imageRefresh:
                binding.webView.getWebView().reload();
                break;
            case R.id.left_layout:
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }
                break;
            default:
                break;
        }
    }

    public void refreshWebView() {
        // These checks let callers reach this before the view exists or after it is gone.
        if (getBinding() == null) return;
        if (getBinding().webView != null)
            getBinding().webView.getWebView().reload();
    }

    public boolean hasBack() {
        // Lets a caller check for web history before deciding how to treat a back press.
        if (binding.webView.canGoBack()) {
            return true;
        }
        return false;
    }

    public void goBack() {
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }


}
