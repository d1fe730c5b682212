package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.R;
import com.renvelia.collage.business.free.ExchangeActivity;
import com.renvelia.collage.business.free.FreeGoodsActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class FreeGoodsTest extends HomeTestBase {

    /** The free goods centre lists the activity's goods on; its second tab lists the user's activity orders. */
    @Test
    public void freeCentreListsGoodsAndOrders() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForTextPart(root, "纯棉宽松短袖T恤 多色可选");
        activity.getBinding().disPager.setCurrentItem(1);
        waitForTextPart(root, "订单编号:");
    }

    /** The free centre's rules open the rules page; the exchange tab's rules show in the rules dialog, which closes. */
    @Test
    public void rulesOfBothTabs() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "规则说明");
        clearStarted();
        findText(root, "规则说明").performClick();
        assertTrue(String.valueOf(nextStarted(com.renvelia.collage.business.system.web.WebViewActivity.class).getExtras())
                .contains("article-164502147800625.html"));

        activity.getBinding().disPager.setCurrentItem(1);
        waitForTextPart(root, "订单编号:");
        page(activity, com.renvelia.collage.business.free.ExchangeFreePager.class).getView().findViewById(R.id.tv_rule)
                .performClick();
        waitFor(() -> dialogTexts().contains("1. 活动商品需通过本应用跳转下单；\n2. 确认收货并好评后上传好评截图；\n"
                + "3. 截图审核通过后即可兑换免单金额，兑换金额计入余额；\n4. 每个订单仅可兑换一次。"));
        android.app.Dialog rules = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rules.findViewById(R.id.rl_close).performClick();
        assertTrue(!rules.isShowing());
    }

    /** The exchange page shows the rule and the user's free orders; exchanging a ready one pays it into the balance. */
    @Test
    public void exchangePaysAReadyOrder() {
        signIn();
        ARouter.getInstance().build("/app/ExchangeActivity").navigation();
        ExchangeActivity activity = follow(ExchangeActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "免单兑换规则");
        waitForText(root, "可兑换");
        backend.Store.User user = backend.Backend.store().user(1);
        String before = user.balance;
        // the free page (the first tab) and the subsidy page load side by side: take the free page's ready order
        View freePage = activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> findShown(freePage, R.id.tv_option) != null);
        findShown(freePage, R.id.tv_option).performClick();
        waitFor(() -> !user.balance.equals(before));
        assertEquals(String.format("%.2f", Double.parseDouble(before) + 29.90), user.balance);
        waitFor(() -> dialogTexts().contains("领取成功"));
    }

    /** Searching without an order number asks for one and sends nothing. */
    @Test
    public void exchangeSearchNeedsAnOrderNumber() {
        signIn();
        ARouter.getInstance().build("/app/ExchangeActivity").navigation();
        ExchangeActivity activity = follow(ExchangeActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "免单兑换规则");
        findShown(root, R.id.tv_search).performClick();
        assertEquals("请输入拼多多订单号", lastToast());
    }

    /** An order received but without its comment screenshot opens the upload dialog, which needs a picture first. */
    @Test
    public void commentUploadNeedsAPicture() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        View root = activity.getWindow().getDecorView();
        activity.getBinding().disPager.setCurrentItem(1);
        waitForTextPart(root, "订单编号:");
        // the third order (received, no screenshot yet) is further down the list
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.renvelia.collage.business.free.ExchangeFreePager) {
                ((com.renvelia.collage.business.free.ExchangeFreePager) page).getBinding().listGoods.scrollToPosition(3);
            }
        }
        waitForText(root, "去上传>");
        findText(root, "去上传>").performClick();
        waitFor(() -> !dialogTexts().isEmpty());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先上传图片", lastToast());
    }

    /** Select-all on the orders tab ticks the received orders; unticking one of them leaves the other two counted. */
    @Test
    public void selectAllCountsReceivedOrders() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        activity.getBinding().disPager.setCurrentItem(1);
        waitForTextPart(activity.getWindow().getDecorView(), "订单编号:");
        com.renvelia.collage.databinding.PagerExchangeFreeBinding binding =
                page(activity, com.renvelia.collage.business.free.ExchangeFreePager.class).getBinding();
        binding.tvExchange.performClick();
        binding.cbCheckAll.performClick();
        // orders 501, 503 and 505 are received; 502 is not
        assertEquals("确认兑换(3)", binding.tvSubmit.getText().toString());
        waitFor(() -> binding.listGoods.findViewHolderForAdapterPosition(1) != null);
        binding.listGoods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_content).performClick();
        assertEquals("确认兑换(2)", binding.tvSubmit.getText().toString());
    }

    /** An order not received yet is refused by the exchange; its dialog's button sends the user to PDD's orders. */
    @Test
    public void exchangeRefusesAnOrderNotReceived() {
        signIn();
        ARouter.getInstance().build("/app/ExchangeActivity").navigation();
        ExchangeActivity activity = follow(ExchangeActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "免单兑换规则");
        backend.Store.User user = backend.Backend.store().user(1);
        String before = user.balance;
        String orderNum = "230103975338"; // the sample user's free order 502, paid but not received
        android.widget.EditText search = (android.widget.EditText) findShown(root, R.id.et_search);
        search.setText(orderNum);
        findShown(root, R.id.tv_search).performClick();
        waitFor(() -> dialogTexts().contains("商品未收货"));
        assertEquals(before, user.balance);
        android.app.Dialog notReceived = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        notReceived.findViewById(R.id.cofirm_button).performClick();
        assertTrue(!notReceived.isShowing());
        assertEquals("未安装拼多多，请先安装拼多多", lastToast());
    }

    /**
     * Buying a free goods with a question asks it first: confirming without the right answer is refused; the right
     * answer closes the question and opens the goods' PDD page.
     */
    @Test
    public void buyAsksTheQuestionFirst() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForTextPart(root, "纯棉宽松短袖T恤 多色可选");
        clearStarted();
        findShown(root, R.id.ll_buy).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        com.renvelia.collage.business.free.FreeSubsidyDetailActivity detail =
                follow(com.renvelia.collage.business.free.FreeSubsidyDetailActivity.class);
        detail.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> dialogTexts().contains("免单商品需要在哪里下单？"));
        android.app.Dialog question = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        question.findViewById(R.id.tv_know).performClick();
        assertEquals("选择正确答案", lastToast());
        assertTrue(question.isShowing());

        ((View) findText(question.getWindow().getDecorView(), "通过本应用跳转拼多多下单").getParent()).performClick();
        question.findViewById(R.id.tv_know).performClick();
        assertTrue(!question.isShowing());
        waitFor(() -> org.robolectric.Shadows.shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        assertTrue(String.valueOf(nextStarted(com.renvelia.collage.business.system.web.WebViewActivity.class).getExtras())
                .contains("goods_id=1002&pid=SAMPLE1&free=1"));
    }

    /** A free goods that has not begun shows so on a buy button that is off. */
    @Test
    public void goodsNotBegunCannotBeBought() {
        signIn();
        RouterUtil.getInstance().toFreeSubsidyGoodsActivity();
        FreeGoodsActivity activity = follow(FreeGoodsActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForTextPart(root, "纯棉宽松短袖T恤 多色可选");
        // the second goods, not begun until tomorrow, is further down the list
        page(activity, com.renvelia.collage.business.free.FreePager.class).getBinding().listGoods.scrollToPosition(2);
        waitForText(root, "未开始");
        assertTrue(!((View) findText(root, "未开始").getParent()).isEnabled());
    }

    /** The centre's page of the type. */
    static <T> T page(FreeGoodsActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        return null;
    }

    /** The first shown text view with the text under the root. */
    static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown()
                && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the id under the root. */
    static View findShown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findShown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
