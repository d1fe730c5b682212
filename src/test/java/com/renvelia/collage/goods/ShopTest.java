package com.renvelia.collage.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.business.shop.MyShopActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The user's own shop: goods added from their detail page, listed, chosen and taken out again. */
public class ShopTest extends GoodsTestBase {

    private static MyShopActivity openShop() {
        RouterUtil.getInstance().toEveryWhere(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                "2", "my_shop", "", "", "");
        return next();
    }

    /** A goods added on its detail page shows in the shop with its rate; choosing all and deleting empties it again. */
    @Test
    public void shopListsAddedGoodsAndDeletesThem() {
        signInAs(3);
        RouterUtil.getInstance().toGoodsDetail("1013", "", "");
        GoodsDetailActivity detail = next();
        waitForText(detail, "可折叠收纳箱 三只装");
        ImageView add = detail.findViewById(R.id.iv_add_shop);
        add.performClick();
        waitFor(() -> shadowOf(add.getDrawable()).getCreatedFromResId() == R.mipmap.icon_add_shop_ed);

        MyShopActivity shop = openShop();
        waitForText(shop, "可折叠收纳箱 三只装");
        assertTrue(shows(shop, "1"));
        // its own rate: commission 9.98 of price 49.90
        assertTrue(shows(shop, "佣金20%"));
        shop.findViewById(R.id.cb_share_collection).performClick();
        clickText(shop, "删除推荐");
        waitFor(() -> toasted(shop.getString(R.string.collection_no_select_goods)));
        shop.findViewById(R.id.cb_img).performClick();
        clickText(shop, "删除推荐(1)");
        waitForText(shop, "店铺还没有商品");
    }

    /** An empty shop says so and offers a way back to the goods. */
    @Test
    public void emptyShopSaysSo() {
        signInAs(2);
        MyShopActivity shop = openShop();
        waitForText(shop, "店铺还没有商品");
        clickText(shop, "去逛逛");
        assertTrue(nextIntent().getComponent().getClassName().endsWith("MainActivity"));
    }
}
