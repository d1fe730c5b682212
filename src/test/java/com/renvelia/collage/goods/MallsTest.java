package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.business.mall.ActiveGoodsActivity;
import com.renvelia.collage.business.mall.MallActivity;
import com.renvelia.collage.business.mall.MallDetailActivity;
import com.renvelia.collage.business.mall.MoreMallActivity;
import com.renvelia.collage.business.mall.MyMallActivity;
import com.renvelia.collage.business.mall.OfficalMallActivity;
import com.renvelia.collage.goods.ui.taobao.GoodsMallActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The shops: the shop list, a shop's page, the platform malls, the user's shops and the official shop. */
public class MallsTest extends GoodsTestBase {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The shop list shows each shop with its coupon, ratings and goods; entering one opens its page. */
    @Test
    public void mallListOpensAShop() {
        RouterUtil.getInstance().toMallActivity();
        MallActivity mall = next();
        waitForText(mall, "优选女装旗舰店");
        assertTrue(shows(mall, "近期18010人已购"));
        // the first shop rates its description 高, service 中 and logistics 低
        assertEquals("中", ((TextView) mall.findViewById(R.id.tv_avg_serv)).getText().toString());
        assertEquals("低", ((TextView) mall.findViewById(R.id.tv_avg_lgst)).getText().toString());
        clickText(mall, "进店");
        Intent intent = nextIntent();
        assertEquals(MallDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("mall_id"));
    }

    /** A shop's page shows the shop with its rating and badges and its goods; sharing it copies its invitation text. */
    @Test
    public void mallDetailShowsShopAndSharesIt() {
        signIn();
        RouterUtil.getInstance().toMallDetailActivity("102", "", "");
        MallDetailActivity detail = next();
        waitForText(detail, "每日坚果礼盒 30袋装");
        assertEquals("良品零食铺", detail.getBinding().tvShopName.getText().toString());
        assertEquals("4.6", detail.getBinding().tvShopRate.getText().toString());
        assertEquals("低", detail.getBinding().tvAvgLgst.getText().toString());
        detail.getBinding().tvShare.performClick();
        waitFor(() -> clipboard().contains("良品零食铺"));
    }

    /** Sharing a shop with only two goods still makes its poster and offers to open WeChat. */
    @Test
    public void mallWithTwoGoodsSharesItsPoster() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signIn();
        RouterUtil.getInstance().toMallDetailActivity("101", "", "");
        MallDetailActivity detail = next();
        waitForText(detail, "法式碎花连衣裙");
        detail.getBinding().tvShare.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDownloadType) != null);
        assertTrue(!toasted("图片保存失败，请重试"));
    }

    /** A closed shop gets the server's message in a dialog whose button closes the page. */
    @Test
    public void closedMallShowsServerMessage() {
        RouterUtil.getInstance().toMallDetailActivity("999", "", "");
        MallDetailActivity detail = next();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该店铺已关闭", ((TextView) dialog.findViewById(R.id.main_content)).getText().toString());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(detail.isFinishing());
    }

    /** The more-malls page lists the platforms and its banners; a platform opens its mall. */
    @Test
    public void moreMallOpensAPlatformMall() {
        RouterUtil.getInstance().toEveryWhere(host(), "2", "more_mall", "", "", "");
        MoreMallActivity more = next();
        waitForText(more, "京东");
        clickText(more, "京东");
        Intent intent = nextIntent();
        assertEquals(GoodsMallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("type", 0));
    }

    /** The user's shops carry the user's invite code; copying the PDD shop's link (PDD bound) puts it on the clipboard. */
    @Test
    public void myMallCopiesTheShopLink() {
        signIn();
        RouterUtil.getInstance().toMyMallActivity();
        MyMallActivity myMall = next();
        waitForText(myMall, "shareId=SAMPLE1");
        assertTrue(shows(myMall, "样例用户"));
        clickText(myMall, "复制链接");
        waitFor(() -> clipboard().equals("https://h5.mall.example/wsH5/#/shopHome?platform=pdd&shareId=SAMPLE1"));
    }

    /** The official shop shows its link and the own goods; its link can be copied. */
    @Test
    public void officialMallShowsGoodsAndCopiesLink() {
        signIn();
        RouterUtil.getInstance().toOfficeShop();
        OfficalMallActivity office = next();
        waitForText(office, "可折叠收纳箱 三只装");
        clickText(office, "复制链接");
        assertEquals("https://h5.mall.example/shop/104", clipboard());
    }

    /**
     * An activity's goods list shows the goods carrying its tag, reordered by the sort tab chosen: sales and price high
     * to low, commission low to high.
     */
    @Test
    public void activeGoodsListsTaggedGoods() {
        signIn();
        RouterUtil.getInstance().toEveryWhere(host(), "百亿补贴", "2", "activity_list",
                "{\"activity_tags\":\"10851\",\"title\":\"百亿补贴\"}", "", "");
        ActiveGoodsActivity active = next();
        waitForText(active, "每日坚果礼盒 30袋装");
        assertTrue(shows(active, "百亿补贴"));
        assertTrue(!shows(active, "法式碎花连衣裙 收腰显瘦"));
        clickText(active, "销量");
        waitFor(() -> inOrder(active, "每日坚果礼盒", "无糖乌龙茶", "纯棉宽松短袖T恤", "手剥山核桃"));
        clickText(active, "价格");
        waitFor(() -> inOrder(active, "每日坚果礼盒", "无糖乌龙茶", "手剥山核桃", "纯棉宽松短袖T恤"));
        clickText(active, "佣金");
        waitFor(() -> inOrder(active, "纯棉宽松短袖T恤", "手剥山核桃", "无糖乌龙茶", "每日坚果礼盒"));
    }

    /** Whether the screen shows texts holding the parts in this order. */
    private static boolean inOrder(Activity activity, String... parts) {
        String shown = String.join("\n", texts(activity.getWindow().getDecorView()));
        int at = -1;
        for (String part : parts) {
            at = shown.indexOf(part, at + 1);
            if (at < 0) {
                return false;
            }
        }
        return true;
    }
}
