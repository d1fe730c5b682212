package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.push.JumpDispatchActivity;
import com.renvelia.collage.business.push.PushMsgActivity;
import com.renvelia.collage.business.push.PushTransActivity;
import com.renvelia.collage.business.system.AboutUsActivity;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.collage.util.push.MyMeiZuReceiver;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.collage.wxapi.WXEntryActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.sharesdk.wechat.utils.WXMediaMessage;

public class PushTest extends ShellTestBase {

    /** Tapping a push whose payload names a web page opens the main page (the app was not running), then the page. */
    @Test
    public void pushClickDispatchesThroughJumpActivity() {
        UMessage message = new UMessage();
        message.custom = "{\"title\":\"双十一\",\"pushType\":\"3\",\"content\":\"https://h5.example/sale.html\"}";
        UPush.INSTANCE.getUmengNotificationClickHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), message);

        JumpDispatchActivity dispatch = follow(JumpDispatchActivity.class);
        assertTrue(dispatch.isFinishing());
        // The latest start comes back first: the page, then the main page opened under it.
        Intent web = nextStarted(WebViewActivity.class);
        WebViewParamBean page = (WebViewParamBean) web.getSerializableExtra("paramBean");
        assertEquals("双十一", page.getTitle());
        assertTrue(page.getUrl().startsWith("https://h5.example/sale.html"));
        nextStarted(MainActivity.class);
    }

    /** A push that carries a wshw:// address opens it through the app's link activity, which the system finds by its filter. */
    @Test
    public void pushWithSchemeOpensItsPage() {
        UMessage message = new UMessage();
        message.custom = "{\"title\":\"关于我们\",\"pushType\":\"2\",\"schemeUrl\":\"wshw://about_us\"}";
        UPush.INSTANCE.getUmengNotificationClickHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), message);
        follow(JumpDispatchActivity.class);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(JumpDispatchActivity.class.getName(), handler.activityInfo.name);
        Robolectric.buildActivity(JumpDispatchActivity.class, link).setup();
        nextStarted(AboutUsActivity.class);
    }

    /** A push message page (wshw://downgrade_notify) shows its title and content. */
    @Test
    public void pushMessagePageShowsTitleAndContent() {
        signIn();
        RouterUtil.getInstance().toEveryWhereWithScheme("wshw://downgrade_notify?title=降级通知&content=您的会员已到期");
        PushMsgActivity page = follow(PushMsgActivity.class);
        assertEquals("您的会员已到期", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(texts(page.getWindow().getDecorView()).contains("降级通知"));
    }

    /** The push channel's landing page stays open without content of its own. */
    @Test
    public void pushTransPageOpens() {
        PushTransActivity page = Robolectric.buildActivity(PushTransActivity.class).setup().get();
        assertFalse(page.isFinishing());
        assertEquals(1, ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildCount());
    }

    /** The Meizu push receiver is the manifest's receiver of that channel's messages. */
    @Test
    public void meizuReceiverIsRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.getPackageName()), 0);
        assertEquals(MyMeiZuReceiver.class.getName(), receivers.get(0).activityInfo.name);
        UPush.INSTANCE.initPush(app);
    }

    /** Coming back from WeChat with a message brings the app forward through its launcher; no message does nothing. */
    @Test
    public void wechatEntryBringsAppForward() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        clearStarted();
        entry.onGetMessageFromWXReq(null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        nextStarted(LaunchActivity.class);
    }
}
