package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.goods.ui.search.DYHomeGoodsActivity;
import com.renvelia.collage.goods.ui.search.DyGoodsListActvity;
import com.renvelia.collage.goods.ui.search.GoodsSearchActivity;
import com.renvelia.collage.goods.ui.search.GoodsSearchPager;
import com.renvelia.collage.goods.ui.search.ShareDYLiveDialog;
import com.renvelia.collage.util.dialog.LoadingDialog;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** Goods search on each platform, and the Douyin goods and live rooms. */
public class SearchTest extends GoodsTestBase {

    /**
     * Adds 22 goods of the platform to the backend, made after the model goods and titled with the prefix and their
     * number; rising prices give goods n the price 10 + n, else they take the model's price.
     */
    private static void addGoods(String modelId, int platformId, String titlePrefix, boolean risingPrices) {
        backend.Store store = backend.Backend.store();
        backend.Store.Goods model = store.goods(modelId);
        for (int i = 1; i <= 22; i++) {
            backend.Store.Goods g = new backend.Store.Goods();
            g.goodsId = String.valueOf(2000 + i);
            g.goodsSign = "sign-" + g.goodsId;
            g.zsId = "zs" + g.goodsId;
            g.platformId = platformId;
            g.title = titlePrefix + i + "号";
            g.desc = g.title;
            g.pic = model.pic;
            g.price = risingPrices ? String.format("%d.00", 10 + i) : model.price;
            g.oldPrice = risingPrices ? g.price : model.oldPrice;
            g.coupon = "0";
            g.couponStartTime = model.couponStartTime;
            g.couponEndTime = model.couponEndTime;
            g.commission = "1.00";
            g.sales = "100";
            g.categoryId = model.categoryId;
            g.mallId = model.mallId;
            g.mallName = model.mallName;
            store.goods.add(g);
        }
    }

    private static GoodsSearchActivity openSearch(int platformId) {
        signIn();
        RouterUtil.getInstance().toGoodsSearchActivity("", platformId);
        GoodsSearchActivity search = next();
        waitFor(() -> shownPage(search) != null);
        return search;
    }

    /** The search page of the platform tab shown. */
    private static View page(GoodsSearchActivity search) {
        View page = shownPage(search);
        assertTrue("no search page shown", page != null);
        return page;
    }

    private static View shownPage(GoodsSearchActivity search) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsSearchPager && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static RecyclerView results(GoodsSearchActivity search) {
        return page(search).findViewById(R.id.recycler_view);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String firstTitle(RecyclerView list) {
        return texts(list.getLayoutManager().findViewByPosition(0)).toString();
    }

    private static void search(GoodsSearchActivity search, String words) {
        search.getBinding().etSearch.setText(words);
        search.getBinding().tvSearch.performClick();
    }

    /**
     * The page offers the platform's hot words (those with its goods first); a hot word is searched; another platform's
     * tab searches the typed words among that platform's goods only.
     */
    @Test
    public void searchesHotWordsAndEachPlatform() {
        GoodsSearchActivity search = openSearch(2);
        RecyclerView hot = page(search).findViewById(R.id.gv_goods_hot);
        waitFor(() -> hot.getLayoutManager().findViewByPosition(0) != null);
        assertTrue(texts(hot.getLayoutManager().findViewByPosition(0)).contains("坚果礼盒"));
        clickText(search, "坚果礼盒");
        waitFor(() -> count(results(search)) == 1);
        assertEquals("坚果礼盒", search.getBinding().etSearch.getText().toString());

        search.getBinding().etSearch.setText("耳机");
        search.getBinding().tabPlatform.getTabAt(2).select();
        waitForText(search, "降噪蓝牙耳机 长续航");
        assertEquals(1, count(results(search)));
        assertFalse(shows(search, "运动无线耳机 防水"));
    }

    /** A search is kept in the history, shown once the words are cleared; the bin empties it. */
    @Test
    public void historyKeepsSearchesUntilDeleted() {
        GoodsSearchActivity search = openSearch(2);
        search(search, "坚果");
        waitFor(() -> count(results(search)) == 1);
        search.getBinding().etSearch.setText("");
        RecyclerView history = page(search).findViewById(R.id.gv_goods_history);
        waitFor(() -> history.isShown() && count(history) > 0);
        assertTrue(texts(history.getLayoutManager().findViewByPosition(0)).contains("坚果"));
        page(search).findViewById(R.id.iv_del).performClick();
        assertFalse(history.isShown());
    }

    /** Sorting by price orders the results (reselecting turns the order round); scrolling down loads the next page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void resultsSortAndPage() {
        addGoods("1011", 5, "快充数据线 ", true);
        GoodsSearchActivity search = openSearch(5);
        search(search, "快充");
        RecyclerView list = results(search);
        waitFor(() -> count(list) == 20);
        XTabLayout sort = page(search).findViewById(R.id.sort_tab);
        sort.getTabAt(2).select();
        waitFor(() -> firstTitle(list).contains("20000毫安充电宝 双向快充"));
        sort.getTabAt(2).select();
        waitFor(() -> firstTitle(list).contains("快充数据线 1号"));

        list.scrollToPosition(19);
        waitFor(() -> count(list) == 24);
    }

    /** Searching with nothing typed only asks for words. */
    @Test
    public void emptySearchAsksForWords() {
        GoodsSearchActivity search = openSearch(2);
        search(search, "");
        waitFor(() -> toasted(search.getString(R.string.toast_please_input_text_search)));
    }

    /** The Douyin page lists Douyin goods by category; its live tab lists the live rooms and shares one. */
    @Test
    public void douyinGoodsAndLiveRooms() {
        signIn();
        RouterUtil.getInstance().TODY();
        DYHomeGoodsActivity dy = next();
        waitForText(dy, "基础款圆领T恤 三件装");
        assertFalse(shows(dy, "法式碎花连衣裙 收腰显瘦"));
        dy.getBinding().live.performClick();
        waitForText(dy, "主播小鹿");
        assertTrue(shows(dy, "共2件"));
        dy.findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(texts(share.getWindow().getDecorView()).contains("主播小鹿正在直播中，超多好物在甩卖~"));
    }

    /**
     * A live room's share dialog: copying puts the room's title and link on the clipboard; sharing to a friend saves
     * the room's poster and offers it to the system's share sheet; the moments share needs WeChat; closing dismisses it.
     */
    @Test
    public void liveShareDialogCopiesAndSharesPoster() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouterUtil.getInstance().TODY();
        DYHomeGoodsActivity dy = next();
        dy.getBinding().live.performClick();
        waitForText(dy, "主播小鹿");
        dy.findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDYLiveDialog);
        // the room's share information comes behind a loading dialog
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());

        share.findViewById(R.id.code).performClick();
        assertEquals("夏装上新 限时秒杀https://live.example/room/1?u=SAMPLE1", clipboard());
        waitFor(() -> toasted("复制成功"));

        share.findViewById(R.id.shareFriend).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(toasted("已保存到相册"));
        ShadowContentResolver store = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store.getUpdateStatements().get(0).getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.circle).performClick();
        waitFor(() -> toasted("未安装微信客户端"));
        share.findViewById(R.id.clean_dialog).performClick();
        assertFalse(share.isShowing());
    }

    /** A Douyin goods search made after scrolling to the next page lists the search's own goods from its first page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void douyinSearchAfterPagingStartsOver() {
        addGoods("1004", 7, "纯色打底衫 ", false);
        signIn();
        RouterUtil.getInstance().TODY();
        DYHomeGoodsActivity dy = next();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : dy.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.renvelia.collage.goods.ui.taobao.GoodsMallPager && f.getUserVisibleHint() && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null && count(list[0]) == 20;
        });
        // the user keeps scrolling down until the next page comes
        waitFor(() -> {
            list[0].scrollBy(0, 500);
            return count(list[0]) == 23;
        });
        dy.getBinding().searchEdit.setText("基础款");
        dy.getBinding().search.performClick();
        waitFor(() -> count(list[0]) == 1 && list[0].getLayoutManager().findViewByPosition(0) != null);
        assertTrue(firstTitle(list[0]).contains("基础款圆领T恤 三件装"));
    }

    /** A live room's goods list shows the goods it sells. */
    @Test
    public void liveRoomGoodsList() {
        signIn();
        RouterUtil.getInstance().TODYLIST("buyin-1");
        DyGoodsListActvity list = next();
        waitForText(list, "真丝印花连衣裙 夏季新款");
        assertTrue(shows(list, "基础款圆领T恤 三件装"));
        assertEquals(2, list.getBinding().rl.getAdapter().getItemCount());
    }
}
