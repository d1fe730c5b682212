package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.order.ui.OrderActivity;
import com.renvelia.collage.order.ui.OrderGoodsSearchActivity;
import com.renvelia.collage.order.ui.OrderSearchAcitivity;
import com.renvelia.collage.widget.OrderCenterMenu;

import org.junit.Test;

import backend.Backend;
import backend.Store;

/** The order pages: the lists, their income detail, the order search and the goods ranking. */
public class OrderTest extends MineTestBase {

    /**
     * The order list shows the user's and the team's orders; an order's income detail splits its commission, names the
     * user's role, shows the user's own income and tells the user's share (a team order's income is that share).
     */
    @Test
    public void ordersListAndIncomeDetail() {
        Store.User user = signedIn();
        // goods 4 is sold on PDD, the platform the list opens with
        Store.Order order = order(user, 4, 1, 1);
        Store.Order teamOrder = order(newUser(user), 4, 2, 1);
        Activity page = open("/DkOrder/main");
        assertEquals(OrderActivity.class, page.getClass());
        waitForText(page, "订单编号:" + order.orderSn);
        View row = rowView(page, "订单编号:" + order.orderSn, R.id.tv_income_detail);
        row.performClick();
        waitFor(() -> dialogText().contains("佣金"));
        assertTrue(dialogText().contains("会员"));
        assertTrue(dialogText(), dialogText().contains("自购收益\n" + order.commission + "(¥)"));
        assertTrue(dialogText().contains("自购订单：收益为佣金的100%"));
        dialogView(R.id.tv_know).performClick();
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(listShows(page, (RecyclerView) row, "订单编号:" + teamOrder.orderSn));
        rowView(page, "订单编号:" + teamOrder.orderSn, R.id.tv_income_detail).performClick();
        waitFor(() -> dialogText().contains("团队订单：收益为佣金的10%"));
        assertTrue(dialogText(), dialogText().contains("自购收益\n" + String.format("%.2f", Double.parseDouble(teamOrder.commission) * 0.1) + "(¥)"));
    }

    /** An own order whose share is under one cent shows "<0.01" for it in the list and in its income detail, with the low note. */
    @Test
    public void incomeUnderOneCent() {
        Store.User user = signedIn();
        Store.Order order = order(user, 4, 1, 1);
        order.commission = "0.004";
        Activity page = open("/DkOrder/main");
        waitForText(page, "订单编号:" + order.orderSn);
        assertEquals("<0.01", ((OrderCenterMenu) rowView(page, "订单编号:" + order.orderSn, R.id.tv_bself)).getTvValueView().getText().toString());
        rowView(page, "订单编号:" + order.orderSn, R.id.tv_income_detail).performClick();
        waitFor(() -> dialogText().contains("佣金"));
        assertTrue(dialogText(), dialogText().contains("自购收益\n<0.01(¥)"));
        assertTrue(dialogView(R.id.ll_low).isShown());
    }

    /**
     * The search by order number: empty asks for one, a number of the user's finds the order (its status framed by a
     * border), another finds none.
     */
    @Test
    public void searchByOrderNumber() {
        Store.User user = signedIn();
        Store.Order order = order(user, 5, 2, 2);
        OrderSearchAcitivity page = (OrderSearchAcitivity) open("/DkOrder/search");
        waitForText(page, "仅支持查询近90天的订单");
        // the examples are pictures: each loads as one
        waitFor(() -> page.getBinding().gvRule.getChildCount() == 2 && ((ImageView) page.getBinding().gvRule.getChildAt(1)
                .findViewById(R.id.iv_rule)).getDrawable() instanceof BitmapDrawable);
        assertEquals("请输入订单号查询", toastAfter(() -> click(page.getBinding().tvSearch)));
        type(page.getBinding().etSearch, order.orderSn);
        click(page.getBinding().tvSearch);
        waitForText(page, order.orderSn);
        RecyclerView results = page.findViewById(R.id.list_order);
        waitFor(() -> results.getChildCount() == 1);
        assertTrue(results.getChildAt(0).findViewById(R.id.tv_status).getBackground() instanceof GradientDrawable);
        type(page.getBinding().etSearch, "NOSUCH-1");
        click(page.getBinding().tvSearch);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue(com.renvelia.collage.AppDriver.visibleTexts(page).toString(), !shows(page, order.orderSn));
    }

    /** After a number that finds nothing, searching the first number again shows its order again. */
    @Test
    public void searchAgainAfterAMiss() {
        Store.User user = signedIn();
        Store.Order order = order(user, 5, 2, 2);
        OrderSearchAcitivity page = (OrderSearchAcitivity) open("/DkOrder/search");
        waitForText(page, "仅支持查询近90天的订单");
        type(page.getBinding().etSearch, order.orderSn);
        click(page.getBinding().tvSearch);
        waitFor(() -> page.getBinding().linerOrder.getVisibility() == View.VISIBLE);
        type(page.getBinding().etSearch, "NOSUCH-1");
        click(page.getBinding().tvSearch);
        waitFor(() -> page.getBinding().linerOrder.getVisibility() == View.GONE);
        type(page.getBinding().etSearch, order.orderSn);
        click(page.getBinding().tvSearch);
        waitFor(() -> page.getBinding().linerOrder.getVisibility() == View.VISIBLE);
    }

    /**
     * The list's search field opens the goods search: it ranks the goods the user bought most today, asks for a word
     * when empty, and finds an order by number, and orders by a part of their goods name.
     */
    @Test
    public void goodsRankingAndSearch() {
        Store.User user = signedIn();
        order(user, 4, 0, 1);
        Store.Order order = order(user, 4, 0, 1);
        // goods 5 (手剥山核桃) is sold on PDD too
        Store.Order walnuts = order(user, 5, 3, 1);
        Activity orders = open("/DkOrder/main");
        waitForText(orders, Backend.store().goods.get(4).title);
        Activity page = openBy(() -> orders.findViewById(R.id.et_search).performClick());
        assertEquals(OrderGoodsSearchActivity.class, page.getClass());
        waitForText(page, "2单");
        OrderGoodsSearchActivity search = (OrderGoodsSearchActivity) page;
        assertEquals("请输入完整订单号或商品名称", toastAfter(() -> click(search.getBinding().tvSearch)));
        assertEquals("请输入完整订单号或商品名称", toastAfter(() -> click(search.getBinding().ok)));
        type(search.getBinding().etSearch, order.orderSn);
        click(search.getBinding().tvSearch);
        waitForText(page, "订单编号:" + order.orderSn);
        type(search.getBinding().etSearch, "山核桃");
        click(search.getBinding().tvSearch);
        waitForText(page, "订单编号:" + walnuts.orderSn);
        assertTrue(!shows(page, "订单编号:" + order.orderSn));
    }
}
