package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.collect.CollectShareActivity;
import com.renvelia.collage.business.collect.MyCollectionActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;

import java.util.ArrayList;

/** The user's collection (a tab per platform) and the poster that shares chosen goods. */
public class CollectTest extends GoodsTestBase {

    /** The collection opens on the PDD tab with the collected PDD goods; deleting one drops it for good. */
    @Test
    public void collectionListsAndDeletesGoods() {
        signIn();
        RouterUtil.getInstance().toMyCollectionActivity("", true);
        MyCollectionActivity collection = next();
        waitForText(collection, "每日坚果礼盒 30袋装");
        assertEquals("拼多多", collection.getBinding().tabPlatformClass.getTabAt(0).getText().toString());
        clickText(collection, "删除");
        waitFor(() -> toasted("已取消收藏"));
        waitFor(() -> !shows(collection, "每日坚果礼盒 30袋装"));
        assertFalse(backend.Backend.store().user(1).collected.contains("1005"));
    }

    /** Without a signed-in user the collection is not opened. */
    @Test
    public void collectionNeedsLogin() {
        RouterUtil.getInstance().toMyCollectionActivity("", true);
        assertEquals("com.renvelia.collage.business.user.login.LoginActivity", nextIntent().getComponent().getClassName());
    }

    /** The share poster counts the chosen goods, draws its code, and sharing it as a mini program card answers. */
    @Test
    public void collectSharePosterShares() {
        signIn();
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(MyGson.getInstance().getGson().fromJson(
                "{\"goodsId\":\"1009\",\"mallId\":\"103\",\"title\":\"降噪蓝牙耳机 长续航\",\"pic\":\"https://img.example/img/goods-1009.png\",\"platformId\":5}",
                GoodsBean.class));
        RouterUtil.getInstance().toCollectionShare(goods, 5);
        CollectShareActivity share = next();
        waitForText(share, "件商品");
        assertTrue(shows(share, "共 1 件商品"));
        ImageView code = share.findViewById(R.id.iv_qrcode);
        waitFor(() -> code.getDrawable() != null);
        clickText(share, "分享小程序");
        waitFor(() -> toasted("未安装微信客户端"));
    }

    /** A goods list's collect mark collects the goods; tapped again, it takes the goods back out. */
    @Test
    public void collectMarkTakesTheGoodsBackOut() {
        signIn();
        RouterUtil.getInstance().toCommonGoodsListActivity("2", "美食", "", "");
        com.renvelia.collage.goods.ui.common.CommonGoodsListActivity list = next();
        waitForText(list, "每日坚果礼盒 30袋装");
        android.view.View mark = list.findViewById(R.id.imageCollect);
        mark.performClick();
        waitFor(() -> toasted("收藏成功"));
        mark.performClick();
        waitFor(() -> toasted("已取消收藏"));
    }
}
