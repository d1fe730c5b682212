package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.business.message.ExchangeMsgActivity;
import com.renvelia.collage.business.message.MessageBoxActivity;
import com.renvelia.collage.business.message.MsgBiz;
import com.renvelia.collage.business.message.OfficialMessageActivity;
import com.renvelia.collage.business.message.SystemMessageActivity;
import com.renvelia.collage.business.vip.WebViewVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;
import backend.Store;

/** The message box and the three message lists. */
public class MessagesTest extends MineTestBase {

    /** The official messages list shows the store's official notices. */
    @Test
    public void officialMessagesShowTheNotices() {
        signedIn();
        Activity page = open("/app/OfficialMessageActivity");
        assertEquals(OfficialMessageActivity.class, page.getClass());
        waitForText(page, "系统升级通知");
        assertTrue(shows(page, "新人福利上线"));
    }

    /** Opening an unread official message counts it as read once, and shows it in the app's notice dialog. */
    @Test
    public void openingAnOfficialMessageCountsItRead() {
        signedIn();
        Activity page = open("/app/OfficialMessageActivity");
        waitForText(page, "系统升级通知");
        long before = MsgBiz.getInstance().getMsgCount("type_office");
        clickText(page, "系统升级通知");
        assertTrue(dialogText().contains("本周日凌晨系统维护两小时"));
        assertEquals(before + 1, MsgBiz.getInstance().getMsgCount("type_office"));
        clickText(page, "系统升级通知");
        assertEquals(before + 1, MsgBiz.getInstance().getMsgCount("type_office"));
    }

    /** The exchange list shows the user's own exchange messages only, with the goods' price; a PDD one opens its web page. */
    @Test
    public void exchangeMessagesAreTheUsersOwn() {
        Store.User user = signedIn();
        // goods 4 is sold on PDD
        Store.Goods goods = Backend.store().goods.get(4);
        Store.Message m = new Store.Message();
        m.id = 1000 + user.id;
        m.userId = user.id;
        m.kind = "exchange";
        m.title = "兑换成功";
        m.content = "坚果礼盒 兑换成功";
        m.time = Backend.store().time(1);
        m.goodsId = goods.goodsId;
        Backend.store().messages.add(m);
        Activity page = open("/app/ExchangeMsgActivity");
        assertEquals(ExchangeMsgActivity.class, page.getClass());
        waitForText(page, "坚果礼盒 兑换成功");
        assertTrue(!shows(page, "您兑换的免单商品已发货"));
        assertTrue(shows(page, goods.price));
        clearStarted();
        clickText(page, "坚果礼盒 兑换成功");
        assertEquals(WebViewVipActivity.class.getName(), nextStartedName());
    }

    /** The system notices page opens with its title. */
    @Test
    public void systemMessagesOpen() {
        signedIn();
        Activity page = open("/app/SystemMessageActivity");
        assertEquals(SystemMessageActivity.class, page.getClass());
        assertTrue(shows(page, "系统通知"));
    }

    /** The box shows the unread counts of each kind and opens each list. */
    @Test
    public void messageBoxShowsCountsAndOpensLists() {
        signedIn();
        Activity page = open("/app/MessageBoxActivity");
        assertEquals(MessageBoxActivity.class, page.getClass());
        waitForText(page, "2条未读消息");
        assertTrue(shows(page, "官方通知"));
        assertTrue(shows(page, "兑换消息"));
        RecyclerView list = ((MessageBoxActivity) page).getBinding().recyclerView;
        clearStarted();
        list.getChildAt(0).performClick();
        assertEquals(OfficialMessageActivity.class.getName(), nextStartedName());
        list.getChildAt(2).performClick();
        assertEquals(ExchangeMsgActivity.class.getName(), nextStartedName());
    }

    /** Leaving the box stores the time: a message older than it counts as read, so opening it adds no count. */
    @Test
    public void leavingTheBoxMarksOlderMessagesRead() {
        signedIn();
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MessageBoxActivity.class).setup().pause().stop().destroy();
        assertTrue(MsgBiz.getInstance().getLastTime() >= before);
        Activity page = open("/app/OfficialMessageActivity");
        waitForText(page, "新人福利上线");
        long count = MsgBiz.getInstance().getMsgCount("type_office");
        clickText(page, "新人福利上线");
        assertEquals(count, MsgBiz.getInstance().getMsgCount("type_office"));
    }
}
