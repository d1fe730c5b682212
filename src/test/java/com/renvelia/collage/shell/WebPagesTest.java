package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.business.system.web.NativeWebViewActivity;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class WebPagesTest extends ShellTestBase {

    /** The native web page shows the title it is given and loads its url; close leaves it. */
    @Test
    public void nativeWebPageLoadsUrl() {
        RouterUtil.getInstance().toNativeWebView("帮助", "https://h5.example/help.html");
        NativeWebViewActivity page = follow(NativeWebViewActivity.class);
        assertEquals("帮助", page.getBinding().tvTitle.getText().toString());
        assertEquals("https://h5.example/help.html", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        page.getBinding().imageClose.performClick();
        assertTrue(page.isFinishing());
    }

    /** Without a url the native web page closes at once. */
    @Test
    public void nativeWebPageWithoutUrlCloses() {
        ARouter.getInstance().build("/app/WebNative").withString("title", "空").navigation();
        assertTrue(follow(NativeWebViewActivity.class).isFinishing());
    }

    /** The web page shows its title; for a signed-in user with orders of the page's platform it offers the income button. */
    @Test
    public void webPageShowsTitleAndIncomeButton() {
        signIn();
        RouterUtil.getInstance().toWebView("拼多多补贴", "https://h5.example/pdd.html");
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("拼多多补贴", page.getBinding().tvTitle.getText().toString());
        waitFor(() -> page.getBinding().tvShouYi.getVisibility() == View.VISIBLE);
    }
}
