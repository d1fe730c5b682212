package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.R;
import com.renvelia.collage.goods.ui.common.CommonGoodsListActivity;
import com.renvelia.collage.goods.ui.common.HomeGoodsListActivity;
import com.renvelia.collage.goods.ui.common.MeetingPlaceActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesOrderActivity;
import com.renvelia.collage.goods.ui.subsidy.SubsidyDetailsActivity;
import com.renvelia.collage.goods.ui.subsidy.SubsidyDetailsPager;
import com.renvelia.collage.goods.ui.superiorgoods.SuperiorGoodsRecommendActivity;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.mine.MineTestBase;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.widget.OrderCenterMenu;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

/** The goods lists: a theme's goods, the home's lists, the meeting places, the subsidies and their orders, picks. */
public class GoodsListsTest extends GoodsTestBase {

    /** A theme's list shows that theme's goods only; a goods opens its detail. */
    @Test
    public void themeGoodsList() {
        RouterUtil.getInstance().toCommonGoodsListActivity("2", "美食", "", "");
        CommonGoodsListActivity list = next();
        waitForText(list, "每日坚果礼盒 30袋装");
        assertTrue(shows(list, "美食"));
        assertTrue(!shows(list, "法式碎花连衣裙 收腰显瘦"));
        clickText(list, "每日坚果礼盒 30袋装");
        assertEquals("com.renvelia.collage.goods.ui.detail.GoodsDetailActivity", nextIntent().getComponent().getClassName());
    }

    /** The home's high-commission list shows the goods of its place. */
    @Test
    public void homeGoodsList() {
        RouterUtil.getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), "H2", "高佣商品", "", "");
        HomeGoodsListActivity list = next();
        waitForText(list, "纯棉宽松短袖T恤 多色可选");
        assertTrue(shows(list, "高佣商品"));
    }

    /** A meeting place shows its name and the goods of its activity. */
    @Test
    public void meetingPlace() {
        signIn();
        RouterUtil.getInstance().toMeetingPlaceActivity("H8", "", "");
        MeetingPlaceActivity place = next();
        waitForText(place, "手剥山核桃 500g");
        assertTrue(shows(place, "千万补贴"));
    }

    /** The brand subsidy page lists the subsidised goods; its orders button opens the subsidy orders. */
    @Test
    public void brandSubsidiesOpenOrders() {
        signIn();
        RouterUtil.getInstance().toBrandPreferenceActivity();
        MillionSubsidiesActivity subsidies = next();
        waitForText(subsidies, "无糖乌龙茶 15瓶整箱");
        assertTrue(shows(subsidies, "品牌优选"));
        clickText(subsidies, "我的补贴");
        Intent intent = nextIntent();
        assertEquals(SubsidyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("subsidyType", 0));
    }

    /** The million subsidy page lists the goods of the PDD subsidy only, each with its subsidy and welfare money. */
    @Test
    public void millionSubsidiesListSubsidyGoods() {
        signIn();
        RouterUtil.getInstance().toMillionSubsidiesActivity();
        MillionSubsidiesActivity subsidies = next();
        waitForText(subsidies, "每日坚果礼盒 30袋装");
        assertTrue(shows(subsidies, "千万补贴"));
        assertTrue(!shows(subsidies, "法式碎花连衣裙 收腰显瘦"));
        assertTrue(shows(subsidies, "补贴¥6.00"));
        assertTrue(shows(subsidies, "福利金¥1.00"));
    }

    /**
     * The subsidy details page has a tab per subsidy; each lists the month's orders of the goods under it only, with
     * their goods' subsidy (预估收益: commission and subsidy) and their total, and a settled one its settlement month.
     */
    @Test
    public void subsidyDetails() {
        backend.Store.User user = backend.Backend.store().register("13900000001", "SAMPLE1");
        signInAs(user.id);
        // the nuts (千万补贴, subsidy 6.00), the boxes settled (佣金翻倍, 2.00), the dress (千万神劵, 4.00), all of today
        backend.Store.Order[] orders = {orderToday(user, 4, 1), orderToday(user, 12, 2), orderToday(user, 0, 1)};
        String[][] shown = {{"12.9", "6.00"}, {"11.98", "2.00"}, {"10.9", "4.00"}};
        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(1);
        SubsidyDetailsActivity details = next();
        assertEquals(3, details.getBinding().tabType.getTabCount());
        for (int tab = 0; tab < 3; tab++) {
            details.getBinding().viewpager.setCurrentItem(tab);
            SubsidyDetailsPager pager = (SubsidyDetailsPager) ((FragmentStatePagerAdapter) details.getBinding().viewpager.getAdapter()).getItem(tab);
            String number = "订单编号:" + orders[tab].orderSn;
            waitFor(() -> pager.getView() != null && texts(pager.getView()).contains(number)
                    && pager.getBinding().tvMoney.getText().length() > 0);
            for (backend.Store.Order other : orders) {
                assertEquals(other == orders[tab], texts(pager.getView()).contains("订单编号:" + other.orderSn));
            }
            assertEquals(shown[tab][0], ((OrderCenterMenu) pager.getView().findViewById(R.id.tv_pre_income)).getTvValueView().getText().toString());
            assertEquals(shown[tab][1], pager.getBinding().tvMoney.getText().toString());
            if (tab == 1) {
                assertTrue(texts(pager.getView()).contains("补贴已结算（结算时间：" + orders[1].settleTime.substring(0, 7) + "）"));
            }
        }
    }

    /** The million-subsidy orders page shows the month's subsidy totals and orders; an invalid order says why it has none. */
    @Test
    public void millionSubsidyOrders() {
        signIn();
        // of today, so of the month on any day: the nuts paid and the oolong tea invalid, both of the PDD subsidy
        orderToday(backend.Backend.store().user(1), 4, 1);
        orderToday(backend.Backend.store().user(1), 7, 3);
        ARouter.getInstance().build("/Goods/millionSubsidiesOrderActivity").withInt("subsidyType", 1).navigation();
        MillionSubsidiesOrderActivity orders = next();
        waitForText(orders, "每日坚果礼盒 30袋装");
        assertTrue(!"0.00".equals(orders.getBinding().tvMoney.getText().toString()));
        waitForText(orders, "订单已失效");
    }

    /** A partner's direct members' welfare orders name their own rate: 20% on the own goods. */
    @Test
    public void welfareOrdersShowTheirRate() {
        backend.Store.User user = backend.Backend.store().user(4);
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(backend.Json.write(backend.Json.obj(
                "token", backend.Backend.store().login(user), "user", backend.Shapes.user(user))), UserBean.class));
        orderToday(backend.Backend.store().team(4).get(0), 12, 1);
        ARouter.getInstance().build("/Goods/millionSubsidiesOrderActivity").withInt("subsidyType", 2).navigation();
        MillionSubsidiesOrderActivity orders = next();
        clickText(orders, "直属订单");
        waitForText(orders, "福利金(20%)");
    }

    /** Adds an order of the user for the goods (index in the store) made now: lists show it first. */
    private static backend.Store.Order orderToday(backend.Store.User user, int goodsIndex, int status) {
        backend.Store.Order o = MineTestBase.order(user, goodsIndex, 0, status);
        backend.Backend.store().orders.remove(o);
        backend.Backend.store().orders.add(0, o);
        return o;
    }

    /** The picks page shows the themes, the star goods and the picked goods. */
    @Test
    public void superiorGoods() {
        signIn();
        RouterUtil.getInstance().toSuperiorGoodsRecommendActivity("", "");
        SuperiorGoodsRecommendActivity picks = next();
        waitForText(picks, "女装优品");
        waitForText(picks, "无糖乌龙茶 15瓶整箱");
    }
}
