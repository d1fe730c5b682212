package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.renvelia.collage.R;
import com.renvelia.collage.business.system.AboutUsActivity;
import com.renvelia.collage.business.system.ExServiceActivity;
import com.renvelia.collage.business.system.FeedbackActivity;
import com.renvelia.collage.business.system.SettingActivity;
import com.renvelia.collage.util.common.UserInfoUtil;

import org.junit.Test;

import java.util.ArrayList;

/** The settings, about, service and feedback pages. */
public class SystemPagesTest extends MineTestBase {

    /** About shows the app's version; with no newer version known, tapping the version says so. */
    @Test
    public void aboutShowsTheVersion() {
        signedIn();
        AboutUsActivity page = (AboutUsActivity) open("/app/AboutUsActivity");
        assertTrue(shows(page, "当前版本 V2.3.9"));
        assertEquals("已是最新版", toastAfter(() -> click(page.getBinding().rlVersion)));
    }

    /** Tapping the logo seven times opens the log page, with a countdown from the fourth tap. */
    @Test
    public void aboutLogoOpensTheLogAfterSevenTaps() {
        signedIn();
        AboutUsActivity page = (AboutUsActivity) open("/app/AboutUsActivity");
        for (int i = 0; i < 3; i++) {
            page.getBinding().ivLogo.performClick();
        }
        assertEquals("再点击 3 次可查看日志", toastAfter(() -> page.getBinding().ivLogo.performClick()));
        clearStarted();
        for (int i = 0; i < 3; i++) {
            page.getBinding().ivLogo.performClick();
        }
        assertEquals("com.renvelia.collage.business.crash.CrashLogActivity", nextStartedName());
    }

    /** The service page shows the inviter's WeChat account; copying puts it on the clipboard (WeChat is absent here). */
    @Test
    public void serviceShowsTheWeChatAccount() {
        signedIn();
        ExServiceActivity page = (ExServiceActivity) open("/app/ExServiceActivity");
        waitForText(page, "wx_sample_1");
        assertEquals("未安装微信客户端", toastAfter(() -> click(page.getBinding().tvCopy)));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_sample_1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Feedback asks for its content first; with everything filled in, its photo is uploaded and it is submitted. */
    @Test
    public void feedbackChecksItsFields() throws Exception {
        signedIn();
        FeedbackActivity page = (FeedbackActivity) open("/app/FeedbackActivity");
        assertEquals(page.getString(R.string.feed_content_no), toastAfter(() -> click(page.getBinding().tvSure)));
        type(page.getBinding().etContent, "列表加载慢");
        type(page.getBinding().etName, "样例");
        type(page.getBinding().etPhone, "13800000009");
        ArrayList<String> picked = new ArrayList<>();
        java.io.File photo = new java.io.File(page.getCacheDir(), "a.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        picked.add(photo.getPath());
        // the photo picker's answer
        java.lang.reflect.Method result = FeedbackActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(page, 2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals("提交成功", toastAfter(() -> click(page.getBinding().tvSure)));
    }

    /** Settings shows the version and its rows' words, and signs out after the confirmation. */
    @Test
    public void settingsSignOut() {
        signedIn();
        SettingActivity page = (SettingActivity) open("/app/SettingActivity");
        assertTrue(shows(page, "V2.3.9"));
        assertTrue(shows(page, "授权管理") && shows(page, "分享海报预览"));
        click(page.getBinding().tvLoginOut);
        assertTrue(dialogText().contains(page.getString(R.string.login_out_alert)));
        clickInDialog(page.getString(R.string.sure));
        assertFalse(UserInfoUtil.isTokenExist());
        assertTrue(page.isFinishing());
    }
}
