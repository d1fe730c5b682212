package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.R;
import com.renvelia.collage.business.mine.ApplyDatSettlementActivity;
import com.renvelia.collage.business.user.IncomeReportFormActivity;
import com.renvelia.collage.business.user.IncomeReportPager;
import com.renvelia.collage.business.user.income.IncomeDetailActivity;
import com.renvelia.collage.business.user.income.IncomeListActivity;
import com.renvelia.collage.business.user.income.IncomeReportFormPlateActivity;
import com.renvelia.collage.income.ui.IncomeActivity;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Backend;
import backend.Store;

/** The income pages: detail and its tabs, the lists, the reports, the income module and the daily settlement. */
public class IncomeTest extends MineTestBase {

    /** A signed-in user with a balance and two paid orders today (goods 0 and 8: commission 6.90 and 14.90). */
    private static Store.User earner() {
        Store.User user = signedIn();
        user.balance = "66.60";
        order(user, 0, 0, 1);
        order(user, 8, 0, 1);
        return user;
    }

    /** The detail shows the balance and this month's own income; its row opens the income list with the orders. */
    @Test
    public void detailShowsBalanceAndOpensTheList() {
        earner();
        IncomeDetailActivity page = (IncomeDetailActivity) openBy(() -> RouterUtil.getInstance().toIncomeDetailNewActivity());
        waitFor(() -> "66.60".contentEquals(page.getBinding().tvYuE.getText()));
        waitForText(page, "自购收益");
        Activity list = openBy(() -> rowView(page, "自购收益", R.id.tv_check).performClick());
        assertEquals(IncomeListActivity.class, list.getClass());
        waitForText(list, Backend.store().goods.get(0).title);
    }

    /** The expense tab lists this month's withdrawals. */
    @Test
    public void expenseTabListsWithdrawals() {
        Store.User user = earner();
        Store.Withdrawal w = new Store.Withdrawal();
        w.money = "20.00";
        w.channelId = 1;
        w.status = "审核中";
        w.time = Backend.store().time(0);
        user.withdrawals.add(w);
        IncomeDetailActivity page = (IncomeDetailActivity) openBy(() -> RouterUtil.getInstance().toIncomeDetailNewActivity());
        page.getBinding().disPager.setCurrentItem(1);
        waitForText(page, "-20.00");
        assertTrue(shows(page, "提现方式:支付宝提现"));
    }

    /** The estimate report of this month counts the user's orders and sums their commission; a platform's 更多> opens its report on the same month. */
    @Test
    public void reportShowsTheMonth() {
        earner();
        Activity page = openBy(() -> RouterUtil.getInstance().toIncomeReportFormActivity(2));
        assertEquals(IncomeReportFormActivity.class, page.getClass());
        waitForText(page, "21.8");
        View month = null;
        for (Fragment pager : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (pager instanceof IncomeReportPager && pager.getArguments().getInt("type") == 2) {
                month = pager.getView();
            }
        }
        View monthPage = month;
        waitFor(() -> monthPage.findViewById(R.id.tv_more) != null);
        IncomeReportFormPlateActivity plate = (IncomeReportFormPlateActivity) openBy(() -> monthPage.findViewById(R.id.tv_more).performClick());
        XTabLayout tabs = plate.getBinding().myTab;
        assertEquals("本月", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /** A platform's report splits own and team promotion. */
    @Test
    public void platformReportShowsOwnPromotion() {
        Store.User user = earner();
        int platform = Backend.store().goods.get(0).platformId;
        Activity page = openBy(() -> RouterUtil.getInstance().toIncomeReportFormPlateActivity(platform, 2));
        assertEquals(IncomeReportFormPlateActivity.class, page.getClass());
        waitForText(page, "本月我的推广");
        assertTrue(shows(page, "6.9"));
    }

    /** The activity income of a period lists its rows. */
    @Test
    public void activityIncomeListsRows() {
        earner();
        Activity page = openBy(() -> RouterUtil.getInstance().toIncomeReportFormPlateActivity(9, 2));
        waitForText(page, Backend.store().goods.get(8).title);
    }

    /** The income module shows a tab per kind with its total. */
    @Test
    public void incomeModuleShowsKinds() {
        earner();
        Activity page = open("/DkIncome/main");
        assertEquals(IncomeActivity.class, page.getClass());
        waitForText(page, "团队收益");
        assertTrue(AppDriver.visibleTexts(page).toString(), shows(page, "21.8"));
    }

    /** The daily settlement shows the user's progress; with both conditions met, the application is taken once. */
    @Test
    public void dailySettlementApplies() {
        Store.User user = earner();
        order(user, 14, 0, 1);
        order(user, 15, 0, 1);
        ApplyDatSettlementActivity page = (ApplyDatSettlementActivity) open("/app/ApplyDatSettlementActivity");
        waitFor(() -> page.getBinding().byCom.getText().toString().endsWith("/20.0元"));
        assertEquals("立即申请", page.getBinding().confirmButton.getText().toString());
        click(page.getBinding().confirmButton);
        waitFor(() -> dialogText().contains("您的日结申请已提交"));
        assertTrue(user.profile.containsKey("dailySettle"));
        waitFor(() -> "审核中".contentEquals(page.getBinding().confirmButton.getText()));
    }

    /** A reviewed application shows its result: 审核失败 with the reviewer's remark, or 审核成功. */
    @Test
    public void dailySettlementShowsTheReview() {
        Store.User user = signedIn();
        user.profile.put("dailySettle", Backend.store().time(3).substring(0, 10));
        user.profile.put("dailySettleVerify", "2");
        user.profile.put("dailySettleRemark", "本月销售额未达标");
        ApplyDatSettlementActivity page = (ApplyDatSettlementActivity) open("/app/ApplyDatSettlementActivity");
        waitFor(() -> "审核失败".contentEquals(page.getBinding().confirmButton.getText()));
        assertTrue(dialogText(), dialogText().contains("本月销售额未达标"));
        user.profile.put("dailySettleVerify", "1");
        ApplyDatSettlementActivity approved = (ApplyDatSettlementActivity) open("/app/ApplyDatSettlementActivity");
        waitFor(() -> "审核成功".contentEquals(approved.getBinding().confirmButton.getText()));
    }

    /** Below the conditions the button does nothing. */
    @Test
    public void dailySettlementNeedsTheConditions() {
        Store.User user = signedIn();
        ApplyDatSettlementActivity page = (ApplyDatSettlementActivity) open("/app/ApplyDatSettlementActivity");
        waitFor(() -> page.getBinding().byCom.getText().toString().startsWith("0.0/"));
        page.getBinding().confirmButton.performClick();
        idle();
        assertFalse(user.profile.containsKey("dailySettle"));
    }
}
