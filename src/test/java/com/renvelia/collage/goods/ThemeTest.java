package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.goods.ui.common.CommonGoodsListActivity;
import com.renvelia.collage.goods.ui.theme.ThemeListActivity;
import com.renvelia.collage.goods.ui.theme.ThemeZoneActivity;
import com.renvelia.collage.goods.ui.theme.WsGoodsListActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The themes: their list, the zones with their goods, and a meeting place of a shop with its category pages. */
public class ThemeTest extends GoodsTestBase {

    /** The theme list shows the themes; one opens its goods list. */
    @Test
    public void themeListOpensATheme() {
        RouterUtil.getInstance().toThemeListActivity("", "");
        ThemeListActivity themes = next();
        waitForText(themes, "美食优品");
        clickText(themes, "美食优品");
        Intent intent = nextIntent();
        assertEquals(CommonGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("params_theme_id"));
    }

    /** The zones show each theme with its first goods. */
    @Test
    public void themeZones() {
        RouterUtil.getInstance().toThemeZoneActivity("", "");
        ThemeZoneActivity zones = next();
        waitForText(zones, "数码专区");
        assertTrue(shows(zones, "降噪蓝牙耳机 长续航"));
    }

    /** Signs in and opens shop 103's meeting place as a link opens it, once its goods are listed. */
    private WsGoodsListActivity openWsGoodsList() {
        signIn();
        RouterUtil.getInstance().toEveryWhere(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                "2", "ws_goods_list", "{\"id\":\"103\"}", "", "");
        WsGoodsListActivity list = next();
        waitForText(list, "65W氮化镓快充头");
        return list;
    }

    /** A shop's meeting place shows a tab per category of its goods and lists them. */
    @Test
    public void wsGoodsList() {
        WsGoodsListActivity list = openWsGoodsList();
        assertTrue(shows(list, "数码"));
    }

    /** The price tab lists a meeting place's goods dearest first. */
    @Test
    public void wsGoodsListSortsByPrice() {
        WsGoodsListActivity list = openWsGoodsList();
        clickText(list, "价格");
        waitFor(() -> String.join("|", AppDriver.visibleTexts(list)).matches("(?s).*充电宝.*65W氮化镓快充头.*"));
    }
}
