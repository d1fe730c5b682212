/*
 * Runs the hot-goods fragment inside a bare Robolectric activity, after signing in, and checks
 * what it loads from the backend store. One test checks the rank tabs and that choosing a tab
 * turns the pager. The other edits a goods title in the store and pulls to refresh to see it
 * change. Answers come back on other threads, so each check polls with waitFor instead of
 * asserting at once.
 */
package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.business.hotGoods.HotGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HotGoodsTabTest extends HomeTestBase {

    /** The hot-goods tab shows one rank tab per category after the overall one, best sellers first. */
    @Test
    public void showsRankTabsAndBestSellers() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotGoodsFragment hot = new HotGoodsFragment();
        // commitNow attaches the fragment at once, so its binding can be read on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        View root = host.getWindow().getDecorView();
        // Five tabs means the overall tab at index 0 plus one tab per category; the count is
        // polled until the loaded categories have built them.
        waitFor(() -> hot.getBinding().myTab.getTabCount() == 5);
        assertEquals("全部", ((TextView) hot.getBinding().myTab.getTabAt(0).getCustomView()
                .findViewById(R.id.tv_new_tab)).getText().toString());
        waitForTextPart(root, "每日坚果礼盒 30袋装");

        // Selecting tab 3 must turn the pager to page 3, whose list then shows that rank's goods.
        hot.getBinding().myTab.getTabAt(3).select();
        waitFor(() -> hot.getBinding().hotPager.getCurrentItem() == 3);
        waitForTextPart(root, "65W氮化镓快充头");
    }

    /** Pulling a rank list down loads it again, with the goods as the backend holds them now. */
    @Test
    public void pullToRefreshReloadsRankList() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotGoodsFragment hot = new HotGoodsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        waitFor(() -> hot.getBinding().myTab.getTabCount() == 5);
        // The overall tab's page, taken from the pager's adapter at position 0, so its own view
        // and refresh layout can be used.
        com.renvelia.collage.business.hotGoods.GoodsPager all = (com.renvelia.collage.business.hotGoods.GoodsPager)
                ((androidx.fragment.app.FragmentStatePagerAdapter) hot.getBinding().hotPager.getAdapter()).getItem(0);
        waitForTextPart(all.getView(), "每日坚果礼盒 30袋装");
        // Renaming the goods in the backend store means only a fresh request can show the new
        // title.
        backend.Backend.store().goods.stream().filter(g -> g.title.startsWith("每日坚果礼盒")).findFirst().get().title = "每日坚果礼盒 新包装";
        // autoRefresh starts the pull-down refresh as a drag would.
        all.getBinding().refreshLayout.autoRefresh();
        waitForTextPart(all.getView(), "每日坚果礼盒 新包装");
    }
}
