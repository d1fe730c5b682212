/*
 * Exercises the link-conversion page end to end: each test signs in, routes to the page through
 * RouterUtil, pastes text into the editor and taps the convert button. It then waits for whatever
 * the backend's answer produces: the goods list, the status tip, the clipboard or a dialog.
 * Expected titles and user codes come from the backend's sample store, which is reset before every
 * test, so the tests don't depend on one another. Clipboard checks read the system
 * ClipboardManager, and toast and dialog checks read Robolectric's latest toast and dialog.
 */
package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.business.chain.ChainChangeActivity;
import com.renvelia.collage.business.chain.WebViewPingAuthActivity;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ChainChangeTest extends DiscoverTestBase {

    /**
     * Signs in before routing, so the page starts with a user session. Returns the page as the
     * ChainChangeActivity that follow picks up from what the router started.
     */
    private static ChainChangeActivity open() {
        signIn();
        RouterUtil.getInstance().toChainChangeActivity();
        return follow(ChainChangeActivity.class);
    }

    /** A pasted goods link is converted into the user's promotion link and the goods is listed. */
    @Test
    public void convertsPastedLink() {
        ChainChangeActivity activity = open();
        // Holds two links, one to goods 1002 and one foreign address; the summary line checked at
        // the end expects exactly one success and one failure from these two.
        activity.getBinding().editContent.setText("快看 https://mobile.yangkeduo.com/goods.html?goods_id=1002 和 https://other.example/x");
        activity.getBinding().tvChange.performClick();
        // The answer arrives asynchronously, so the checks wait until the list is visible and has
        // at least one laid-out row.
        waitFor(() -> activity.getBinding().rvChainGoods.getVisibility() == View.VISIBLE
                && activity.getBinding().rvChainGoods.getChildCount() > 0);
        assertEquals("转链成功", activity.getBinding().tvChainStatusTip.getText().toString());
        assertTrue(activity.getBinding().editContent.getText().toString().contains("goods_id=1002"));
        assertTrue(shows(activity.getBinding().rvChainGoods, "纯棉宽松短袖T恤"));
        // The title must appear in exactly one row, so a duplicated row for the same goods fails
        // here.
        assertEquals(1, texts(activity.getBinding().rvChainGoods).stream().filter(t -> t.contains("纯棉宽松短袖T恤")).count());
        // Goods rows carry no sales line; only the live-room row in the next test has one.
        assertTrue(texts(activity.getBinding().rvChainGoods).stream().noneMatch(t -> t.startsWith("销量")));
        assertTrue(activity.getBinding().tvChangeChainData.getText().toString().contains("成功 1 条，失败 1 条"));
    }

    /** A live room's link becomes a live row; its button, and a tap on its card, copy the room's share text. */
    @Test
    public void convertsLiveRoomLink() {
        ChainChangeActivity activity = open();
        // The share text embeds user 1's code from the store, so the expected strings are built
        // from it rather than written out.
        String mcode = backend.Backend.store().user(1).mcode;
        activity.getBinding().editContent.setText("https://live.example/room/1?u=" + mcode);
        activity.getBinding().tvChange.performClick();
        waitFor(() -> activity.getBinding().rvChainGoods.getChildCount() > 0);
        View row = activity.getBinding().rvChainGoods.getChildAt(0);
        assertTrue(shows(row, "夏装上新 限时秒杀"));
        assertTrue(texts(row).stream().anyMatch(t -> t.startsWith("销量")));
        // The button and a tap on the whole row must both copy the same text. The clip is cleared
        // in between, so the second wait proves the row tap copied it again.
        row.findViewById(R.id.go_live).performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(cm::hasPrimaryClip);
        // Anchor name and room title are followed directly by the link, with no separator.
        String share = "主播小鹿正在直播：夏装上新 限时秒杀https://live.example/room/1?u=" + mcode;
        assertEquals(share, cm.getPrimaryClip().getItemAt(0).getText().toString());
        cm.clearPrimaryClip();
        row.performClick();
        waitFor(cm::hasPrimaryClip);
        assertEquals(share, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A goods with gift money shows its gift labels and is kept out of the detail; a Vipshop goods its discount. */
    @Test
    public void showsGiftMoneyAndDiscount() {
        ChainChangeActivity activity = open();
        activity.getBinding().editContent.setText("https://mobile.yangkeduo.com/goods.html?goods_id=1008 https://m.vip.com/product-1003.html");
        activity.getBinding().tvChange.performClick();
        // Waiting for exactly two rows fixes the order the checks rely on: row 0 is the gift goods
        // from the first link, row 1 the discounted goods from the second.
        waitFor(() -> activity.getBinding().rvChainGoods.getChildCount() == 2);
        View gift = activity.getBinding().rvChainGoods.getChildAt(0);
        assertTrue(shows(gift, "多多礼金¥3"));
        assertTrue(shows(gift, "礼金3.00元"));
        assertTrue(shows(activity.getBinding().rvChainGoods.getChildAt(1), "8.1折"));
        // The gift row answers a tap with a toast instead of a detail page.
        gift.performClick();
        assertEquals("礼金商品，请通过分享/复制链接查看购买", toast());
    }

    /** Nothing pasted: the conversion is refused with the page's own message. */
    @Test
    public void emptyInputIsRefused() {
        ChainChangeActivity activity = open();
        // With the editor empty, the refusal toast is read right after the click, without waiting.
        activity.getBinding().tvChange.performClick();
        assertEquals("请粘贴待转链内容", toast());
    }

    /** Text without a link: the server's refusal is shown in a dialog and the status says it failed. */
    @Test
    public void textWithoutLinkFails() {
        ChainChangeActivity activity = open();
        activity.getBinding().editContent.setText("随便写点什么");
        activity.getBinding().tvChange.performClick();
        // Here the refusal comes from the server, so the test waits for the failure status before
        // checking the dialog's message.
        waitFor(() -> "转链失败".equals(activity.getBinding().tvChainStatusTip.getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "未识别到链接，请粘贴商品链接"));
    }

    /** The copy button puts the editor's text on the clipboard. */
    @Test
    public void copiesEditorText() {
        ChainChangeActivity activity = open();
        activity.getBinding().editContent.setText("https://s.shop.example/g/1002");
        // Copying needs no wait: the clip and the toast are read straight after the click.
        activity.getBinding().tvCopy.performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://s.shop.example/g/1002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    /**
     * Converting for an account without PDD authorization asks for it; agreeing opens the PDD authorization page at the
     * user's authorization address; the page can close itself.
     */
    @Test
    public void pddAuthPageLoadsAndCloses() {
        // User 2's code is the one expected in the authorization address below, and the convert
        // tap is expected to raise a confirmation dialog rather than a result.
        signInAs(2, 1);
        RouterUtil.getInstance().toChainChangeActivity();
        ChainChangeActivity activity = follow(ChainChangeActivity.class);
        activity.getBinding().editContent.setText("https://mobile.yangkeduo.com/goods.html?goods_id=1002");
        activity.getBinding().tvChange.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clears activities started so far, so the one picked up after confirming is the
        // authorization page.
        clearStarted();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // peek leaves the intent queued for follow to consume.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewPingAuthActivity page = follow(WebViewPingAuthActivity.class);
        assertEquals("拼多多", page.getBinding().tvTitle.getText().toString());
        assertEquals("https://mobile.pdd.example/auth.html?type=115&pid=" + backend.Backend.store().user(2).mcode,
                page.getBinding().webView.getWebView().getUrl());
        // The page must finish when this command is posted on the bus tag.
        LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String.class).post("finish_webview");
        waitFor(page::isFinishing);
    }
}
