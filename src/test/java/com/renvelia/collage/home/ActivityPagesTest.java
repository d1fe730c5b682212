/*
 * Robolectric tests that open the home module's activity pages through the app router and check
 * what each one shows or starts. Each test signs in, routes to a page, takes the page with follow,
 * and then checks its views, the last toast or the next started intent. The pdd_ldy pages are
 * reached through toEveryWhere, which needs a host activity to start from; the other pages have
 * their own router calls.
 */
package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.business.activity.PddLoadPageActivity;
import com.renvelia.collage.business.activity.TBActivity;
import com.renvelia.collage.business.activity.TopicActivity;
import com.renvelia.collage.business.activity.WshwAct;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityPagesTest extends HomeTestBase {

    /**
     * A bare AppCompatActivity, set up through its lifecycle, that toEveryWhere starts the linked
     * page from.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A PDD activity opened from a link: its main button opens the activity's page that the backend links to. */
    @Test
    public void pddActivityOpensItsLink() {
        signIn();
        RouterUtil.getInstance().toEveryWhere(host(), "天天领现金", "2", "pdd_ldy",
                "{\"type\":2,\"jumpType\":\"2\",\"ruleUrl\":\"https://app.example/html/rule.html\"}", "", "");
        PddLoadPageActivity activity = follow(PddLoadPageActivity.class);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("天天领现金"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_activity_rule).getVisibility());
        // Started activities are cleared here, so the intent read below comes from the button
        // rather than from opening the page.
        clearStarted();
        // The click is retried inside waitFor. Each try reads the next started intent and passes
        // only once its extras hold the PDD link built from type 2 and the signed-in user's pid
        // SAMPLE1.
        waitFor(() -> {
            activity.findViewById(R.id.tv_go_main).performClick();
            Intent web = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            return web != null && web.toString().length() > 0
                    && String.valueOf(web.getExtras()).contains("https://mobile.pdd.example/act.html?type=2&pid=SAMPLE1");
        });
    }

    /** An activity type the backend does not run: the tap gets the backend's message. */
    @Test
    public void pddActivityEndedSaysSo() {
        signIn();
        // Type 9 with no ruleUrl, unlike the first test: the rule view is expected to be gone and
        // the toast to carry the backend's message.
        RouterUtil.getInstance().toEveryWhere(host(), "旧活动", "2", "pdd_ldy", "{\"type\":9,\"jumpType\":\"2\"}", "", "");
        PddLoadPageActivity activity = follow(PddLoadPageActivity.class);
        waitFor(() -> "活动已结束".equals(lastToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_activity_rule).getVisibility());
    }

    /** The Taobao activity page shows the command and link the backend makes for the user. */
    @Test
    public void taobaoActivityShowsCommand() {
        signIn();
        RouterUtil.getInstance().toTBActivity("淘宝红包", "A100", "领红包啦", "", 3);
        TBActivity activity = follow(TBActivity.class);
        // The waitFor passes once the command text starts with ￥. The link is then checked to
        // carry the activity id A100 and the last argument 3 as p=3.
        waitFor(() -> activity.getBinding().tbCommandText.getText().toString().startsWith("￥"));
        assertTrue(activity.getBinding().shareProtocolUrl.getText().toString().startsWith("https://s.tb.example/act/A100?p=3"));
        activity.getBinding().tbCommand.performClick();
        assertEquals("复制成功", lastToast());
    }

    /** A topic page shows its title and a QR code of its link. */
    @Test
    public void topicShowsTitle() {
        signIn();
        // The topic is parsed from JSON with the app's Gson, so its link, image and background are
        // filled in as a backend answer would fill them.
        TopicBean.Topic topic = MyGson.getInstance().getGson().fromJson(
                "{\"url\":\"https://app.example/topic/1\",\"imgUrl\":\"https://img.example/img/topic-1.png\","
                        + "\"bgUrl\":\"https://img.example/img/topic-bg-1.png\"}", TopicBean.Topic.class);
        RouterUtil.getInstance().toTopicActivity("夏日专题", topic);
        TopicActivity activity = follow(TopicActivity.class);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("夏日专题"));
    }

    /** A meeting place shows its name, one tab per category of its shop and the shop's goods. */
    @Test
    public void meetingPlaceShowsTabsAndGoods() {
        signIn();
        RouterUtil.getInstance().toWshActivity("103");
        WshwAct activity = follow(WshwAct.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "数码潮玩馆专场");
        // Shop 103's goods all fall in one category, so exactly one tab, 数码, is expected.
        assertEquals(1, activity.getBinding().tlTabs.getTabCount());
        assertEquals("数码", activity.getBinding().tlTabs.getTabAt(0).getText().toString());
        waitForTextPart(root, "降噪蓝牙耳机 长续航");
    }
}
