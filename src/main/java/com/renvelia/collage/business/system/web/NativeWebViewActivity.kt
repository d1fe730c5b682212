/*
 * Shows a web page in a WebView, with the address and an optional title read from the launching
 * intent. initParam reads the extras and finishes when the address is missing; initView then sets
 * up the WebView, the error layer and the progress bar, and loads that address. The two inner
 * clients feed page events into the shared binding: page start and progress drive the bar, a load
 * error shows the error layer, and the page title replaces the header text. Back steps through the
 * WebView history before closing the screen.
 */
package com.renvelia.collage.business.system.web

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityNativeWebViewBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil

class NativeWebViewActivity : BaseActivityImpl<ActivityNativeWebViewBinding, WebViewViewModel>() {

    private var isBackPress: Boolean = false
    /**
     * Header text from the intent; when empty the layout's own text stays until the page sends a
     * title.
     */
    private var title: String = ""
    /**
     * Loaded at start and again when the error layer is tapped; it is never updated, so links
     * followed inside the page do not change it.
     */
    private var currentUrl: String = ""
    override fun initParam() {
        super.initParam()
        title = intent?.getStringExtra("title") ?: ""
        currentUrl = intent?.getStringExtra("url") ?: ""
        DLog.d("web url = ${currentUrl}")
        if (NullUtil.isNull(currentUrl)) {
            finish()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_native_web_view
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // keyboardEnable has the bar library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(context as Activity)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        super.initView()
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        binding.ivBack.setOnClickListener(this)
        binding.imageRefresh.setOnClickListener(this)
        binding.imageClose.setOnClickListener(this)

        // The clients are set before loadUrl so the first page's start, progress, error and title
        // events reach them.
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.webChromeClient = MyChromeClient()
        binding.webView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = true
        val settings = binding.webView.settings
        settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21. This lets an https page load http
            // pictures and media, but not http scripts or frames.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // textZoom is a percentage, so 50 draws page text at half the default size.
        settings.textZoom = 50
        // The error layer is chosen once from the connection state; a later load failure can still
        // show it through onReceivedError.
        if (NetUtil.isNetWorkConnected(this)) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
        } else {
            EmptyViewUtil.getInstance().showNetErrorView(binding.includeLoadError, this)
        }

        // A max of 100 matches the 0 to 100 range given to onProgressChanged, so values map
        // straight onto the bar.
        binding.progressBar.max = 100
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.base_progress_web)
        binding.progressBar.progressDrawable = drawable

        binding.webView.loadUrl(currentUrl)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.include_load_error -> {
                EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
                // Loads currentUrl, not whatever page had failed, so any in-page navigation is
                // lost.
                binding.webView.loadUrl(currentUrl)
            }
            // reload repeats the page now shown, which may differ from currentUrl.
            R.id.imageRefresh -> binding.webView.reload()
            R.id.imageClose -> finish()
        }
    }

    override fun onBackPressed() {
        // Example: after following two links, two back presses return through history and only the
        // third closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            isBackPress = true
        } else {
            finish()
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            DLog.d("onPageStarted")
            // Shows the bar again for each new page, since onProgressChanged hides it at 100 only
            // through alpha.
            binding.progressBar.alpha = 1.0f
            binding.progressBar.progress = 1
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            DLog.d("onReceivedError errorCode = ${errorCode}")
            DLog.d("onReceivedError description = ${description}")
            // Every error reported here covers the page with the no-network layer, whatever
            // errorCode is; the code is only logged.
            EmptyViewUtil.getInstance().showLoadErrorView(
                binding.includeLoadError,
                getString(R.string.toast_no_net),
                R.mipmap.no_net,
                this@NativeWebViewActivity
            )
        }
    }


    inner class MyChromeClient() : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar.progress = newProgress
            // Alpha 0 hides the bar but keeps its layout space; onPageStarted restores alpha 1.
            if (newProgress == 100) {
                binding.progressBar.alpha = 0.0f
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            DLog.d("onReceivedTitle title = ${title}")
            // Overrides a title passed in the intent, and a null title leaves the header empty.
            binding.tvTitle.text = title
        }
    }
}
