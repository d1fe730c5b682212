package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.goods.ui.common.CommonGoodsListActivity;
import com.renvelia.collage.goods.ui.common.HomeGoodsListActivity;
import com.renvelia.collage.goods.ui.common.MeetingPlaceActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesOrderActivity;
import com.renvelia.collage.goods.ui.subsidy.SubsidyDetailsActivity;
import com.renvelia.collage.goods.ui.superiorgoods.SuperiorGoodsRecommendActivity;
import com.renvelia.collage.constant.HomeGoodsType;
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

    /** The million subsidy page lists the goods of the PDD subsidy only. */
    @Test
    public void millionSubsidiesListSubsidyGoods() {
        signIn();
        RouterUtil.getInstance().toMillionSubsidiesActivity();
        MillionSubsidiesActivity subsidies = next();
        waitForText(subsidies, "每日坚果礼盒 30袋装");
        assertTrue(shows(subsidies, "千万补贴"));
        assertTrue(!shows(subsidies, "法式碎花连衣裙 收腰显瘦"));
    }

    /** The subsidy details page has a tab per subsidy and lists the month's orders with their totals. */
    @Test
    public void subsidyDetails() {
        signIn();
        RouterUtil.getInstance().toMillionSubsidiesOrderActivity(1);
        SubsidyDetailsActivity details = next();
        waitForText(details, "法式碎花连衣裙 收腰显瘦");
        assertEquals(3, details.getBinding().tabType.getTabCount());
        assertTrue(shows(details, "订单编号:" + backend.Backend.store().ordersOf(1).get(0).orderSn));
    }

    /** The million-subsidy orders page shows the month's subsidy totals and orders. */
    @Test
    public void millionSubsidyOrders() {
        signIn();
        ARouter.getInstance().build("/Goods/millionSubsidiesOrderActivity").withInt("subsidyType", 1).navigation();
        MillionSubsidiesOrderActivity orders = next();
        waitForText(orders, "法式碎花连衣裙 收腰显瘦");
        assertTrue(!"0.00".equals(orders.getBinding().tvMoney.getText().toString()));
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
