package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.dialog.CustomWhiteDialog;
import com.renvelia.collage.base.widget.dialog.EcServiceDialog;
import com.renvelia.collage.base.widget.dialog.FreeDialog;
import com.renvelia.collage.base.widget.dialog.FreeRulseDialog;
import com.renvelia.collage.base.widget.dialog.McodeIntroDialog;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeDialogsTest extends HomeTestBase {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The official notice of the home tab shows its title and summary, and only once. */
    @Test
    public void officialNoticeShowsOnce() {
        AppCompatActivity activity = host();
        GlobalConstant.currentFragmentIndex = 0;
        HomePopBean pop = MyGson.getInstance().getGson().fromJson("{\"code\":0,\"data\":{\"guanfang\":{\"id\":\"n-9\","
                + "\"title\":\"平台公告\",\"summary\":\"首页改版上线\",\"type\":1,\"content\":\"\"},\"goods\":null}}", HomePopBean.class);
        new SystemPopBiz(pop, activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogTexts().contains("首页改版上线"));
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        new SystemPopBiz(pop, activity).show();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** The white dialog hides what it has no text for; its buttons close it and call back. */
    @Test
    public void whiteDialogHidesEmptyPartsAndCallsBack() {
        boolean[] confirmed = new boolean[1];
        CustomWhiteDialog dialog = new CustomWhiteDialog.Builder(host()).setTitle("商品未收货")
                .setMainContent("请确认收货后好评").setPositiveBtnText("去收货")
                .setPositiveClick(() -> confirmed[0] = true).create();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        dialog.findViewById(R.id.cofirm_button).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    /** The exchange result, the rules, the invite code help and the customer service dialogs show and close. */
    @Test
    public void freeDialogsShowAndClose() {
        AppCompatActivity activity = host();
        new FreeDialog(activity, false, "订单不存在").showStatusDialog();
        assertTrue(dialogTexts().contains("订单不存在"));

        new FreeRulseDialog(activity, "每个订单仅可兑换一次").showServiceDialog();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("每个订单仅可兑换一次"));
        rules.findViewById(R.id.rl_close).performClick();
        assertFalse(rules.isShowing());

        new McodeIntroDialog(activity).showServiceDialog("邀请码可在我的页面复制");
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("邀请码可在我的页面复制"));
        intro.findViewById(R.id.tv_know).performClick();
        assertFalse(intro.isShowing());

        String[] answer = new String[1];
        new EcServiceDialog(activity, "https://img.example/img/ec.png", new ResultCallback() {
            @Override
            public void onCallBack(String... s) {
                answer[0] = s[0];
            }

            @Override
            public void onCallBack(FreeStatusBean bean) {
            }
        }).showServiceDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_again).performClick();
        assertEquals("1", answer[0]);
    }
}
