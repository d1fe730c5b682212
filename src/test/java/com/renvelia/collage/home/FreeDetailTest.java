/*
 * Builds one free-goods list item from JSON, as the list would hold it, opens its detail page
 * through the router as a signed-in user, then waits until the goods' short name shows.
 */
package com.renvelia.collage.home;

import android.view.View;

import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.business.free.FreeSubsidyDetailActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;

public class FreeDetailTest extends HomeTestBase {

    /** The free goods detail opens from an activity goods of the list and shows that goods. */
    @Test
    public void detailShowsTheGoods() {
        signIn();
        // Start and end times sit around the current clock, an hour back and a day ahead, so the
        // item counts as running whenever the test runs; nowTime is that same clock.
        FreeGoodsBean.DataBean.PageBean.ResultsBean item = MyGson.getInstance().getGson().fromJson(
                "{\"id\":1,\"goodsId\":\"1002\",\"goodsSign\":\"sign-1002\",\"goodsShortName\":\"纯棉宽松短袖T恤 多色可选\","
                        + "\"goodsImgUrl\":\"https://img.example/img/goods-1002.png\",\"oldPrice\":39.9,\"payPrice\":29.9,"
                        + "\"subsidyPrice\":29.9,\"goodsTotalCoupon\":150,\"goodsRemainCoupon\":113,\"freeType\":1,"
                        + "\"userType\":2,\"startTime\":" + (System.currentTimeMillis() - 3600_000L) + ",\"endTime\":"
                        + (System.currentTimeMillis() + 86_400_000L) + ",\"nowTime\":" + System.currentTimeMillis()
                        + ",\"question\":\"\",\"remark\":\"下单后请在拼多多确认收货并好评\",\"status\":1}",
                FreeGoodsBean.DataBean.PageBean.ResultsBean.class);
        // The router only starts an intent; follow then builds the activity from it.
        RouterUtil.getInstance().toFreeSubsidyDetailActivity(1, item);
        FreeSubsidyDetailActivity activity = follow(FreeSubsidyDetailActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForTextPart(root, "纯棉宽松短袖T恤 多色可选");
    }
}
