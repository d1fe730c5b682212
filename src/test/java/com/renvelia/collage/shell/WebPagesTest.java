package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.AppDriver;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.business.system.web.NativeWebViewActivity;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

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

    /** A type 3 jump to an address that has a query adds the user's token as one more parameter. */
    @Test
    public void webJumpWithQueryAddsTokenAsParameter() {
        signIn();
        RouterUtil.getInstance().toEveryWhere(RuntimeEnvironment.getApplication(), "双十一", "3", "https://h5.example/sale.html?from=push", "", "", "");
        WebViewParamBean page = (WebViewParamBean) nextStarted(WebViewActivity.class).getSerializableExtra("paramBean");
        assertEquals("https://h5.example/sale.html?from=push&token=" + backend.Store.SAMPLE_TOKEN, page.getUrl());
    }

    /** A wshw://webView link to one of the app's pages with a query keeps its query and adds the token and activity. */
    @Test
    public void webViewLinkWithQueryAddsToken() {
        signIn();
        RouterUtil.getInstance().toEveryWhereWithScheme("wshw://webView?webUrl=" + Uri.encode("https://app.example/html/guide.html?from=push") + "&activityId=7");
        WebViewParamBean page = (WebViewParamBean) nextStarted(WebViewActivity.class).getSerializableExtra("paramBean");
        assertEquals("https://app.example/html/guide.html?from=push&token=" + backend.Store.SAMPLE_TOKEN + "&activityId=7", page.getUrl());
    }

    /** In Settings a tap on the words 隐私政策 opens the policy page; a tap on the page's close icon leaves it. */
    @Test
    public void policyPageOpensFromSettingsAndClosesByItsIcon() {
        signIn();
        Activity settings = AppDriver.open("/app/SettingActivity", new Bundle());
        TextView words = null;
        for (TextView view : AppDriver.textViews(settings.getWindow().getDecorView())) {
            if (view.isShown() && "隐私政策".contentEquals(view.getText())) {
                words = view;
            }
        }
        tap(words);
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("隐私政策", page.getBinding().tvTitle.getText().toString());
        tap(page.getBinding().imageClose);
        assertTrue(page.isFinishing());
    }

    /** Touches the middle of a view that shows on the screen, as a finger does. */
    private static void tap(View view) {
        assertTrue("not on the screen: " + view, view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle(0);
    }
}
