package com.renvelia.collage.goods;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renvelia.collage.goods.ui.taobao.GoodsMallActivity;
import com.renvelia.collage.goods.ui.taobao.TaobaoGoodsEntryActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The platform malls: a tab per category and the platform's goods, sorted as asked. */
public class MallEntryTest extends GoodsTestBase {

    /** The PDD mall shows the categories and the goods; sorting by price puts the cheapest first. */
    @Test
    public void pddMallSortsByPrice() {
        RouterUtil.getInstance().toGoodsMallEntry(2);
        GoodsMallActivity mall = next();
        waitForText(mall, "法式碎花连衣裙 收腰显瘦");
        assertTrue(shows(mall, "美食"));
        clickText(mall, "价格");
        waitForText(mall, "桌面收纳盒 多格");
    }

    /** The JD mall lists the JD goods whatever its own category. */
    @Test
    public void jdMallListsJdGoods() {
        RouterUtil.getInstance().toGoodsMallEntry(5);
        GoodsMallActivity mall = next();
        waitForText(mall, "降噪蓝牙耳机 长续航");
        assertTrue(!shows(mall, "法式碎花连衣裙 收腰显瘦"));
    }

    /** The Taobao entry page (started directly: nothing in the app starts it) lists the Taobao picks. */
    @Test
    public void taobaoEntryListsPicks() {
        TaobaoGoodsEntryActivity entry = (TaobaoGoodsEntryActivity) com.renvelia.collage.AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), TaobaoGoodsEntryActivity.class));
        waitForText(entry, "法式碎花连衣裙 收腰显瘦");
    }
}
