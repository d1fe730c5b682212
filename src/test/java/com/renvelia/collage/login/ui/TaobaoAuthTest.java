package com.renvelia.collage.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

/** The Taobao page opened inside the app. */
public class TaobaoAuthTest extends AccountTestBase {

    /** It shows the caller's title, loads the caller's page, and back closes it. */
    @Test
    public void showsThePageItWasGiven() {
        TaobaoAuthActivity page = (TaobaoAuthActivity) openBy(() -> RouterUtil.getInstance()
                .toTaobaoWebView("淘宝", "https://h5.example/taobao/item?id=1001"));
        assertTrue(texts(page).contains("淘宝"));
        assertEquals("https://h5.example/taobao/item?id=1001", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        click(page.getBinding().ivBack);
        assertTrue(page.isFinishing());
    }

    /** Without a page to show it closes at once. */
    @Test
    public void closesWithoutAPage() {
        TaobaoAuthActivity page = (TaobaoAuthActivity) openBy(() -> RouterUtil.getInstance().toTaobaoWebView("淘宝", ""));
        assertTrue(page.isFinishing());
    }
}
