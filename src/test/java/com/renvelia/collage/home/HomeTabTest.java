package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.collect.MyCollectionActivity;
import com.renvelia.collage.business.newhome.NewHomeFragment;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTabTest extends HomeTestBase {

    /** The home tab as the main screen shows it: its page in an activity. */
    private static NewHomeFragment showHome(AppCompatActivity host) {
        NewHomeFragment home = new NewHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    private static String tabTitle(XTabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_new_tab)).getText().toString();
    }

    /**
     * The home tab builds one tab per goods type (the recommend list first), shows the newest headline in its notice
     * bar and lists the recommended goods on the first page.
     */
    @Test
    public void showsTypesHeadlinesAndGoods() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeFragment home = showHome(host);
        View root = host.getWindow().getDecorView();
        waitFor(() -> home.getBinding().tabMainClass.getTabCount() == 5);
        assertEquals("精选", tabTitle(home.getBinding().tabMainClass, 0));
        assertEquals("家居", tabTitle(home.getBinding().tabMainClass, 4));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_tob).getVisibility());
        waitForTextPart(root, "法式碎花连衣裙 收腰显瘦");
    }

    /** Choosing a type's tab shows that type's page with its goods. */
    @Test
    public void typeTabShowsItsGoods() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeFragment home = showHome(host);
        waitFor(() -> home.getBinding().tabMainClass.getTabCount() == 5);
        home.getBinding().tabMainClass.getTabAt(3).select();
        waitFor(() -> home.getBinding().homePager.getCurrentItem() == 3);
        waitForTextPart(host.getWindow().getDecorView(), "降噪蓝牙耳机 长续航");
        waitForText(host.getWindow().getDecorView(), "耳机");
    }

    /**
     * The icon row that the home tab shows from the icons of the last start: a tap on an icon's name, as a finger
     * gives it, opens that icon's page.
     */
    @Test
    public void iconRowTapOpensItsPage() {
        signIn();
        showHome(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        waitFor(() -> !SPUtil.getString("sp_home_icons").isEmpty());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeFragment home = showHome(host);
        waitFor(() -> home.getBinding().navRecview.getChildCount() > 0 && home.getBinding().tabMainClass.getTabCount() == 5);
        clearStarted();
        // the finger goes down on the row where the name is drawn (the row lies below this test window's fold)
        RecyclerView row = home.getBinding().navRecview;
        View name = FreeGoodsTest.findText(row, "我的收藏");
        int[] rowAt = new int[2];
        int[] nameAt = new int[2];
        row.getLocationInWindow(rowAt);
        name.getLocationInWindow(nameAt);
        float x = nameAt[0] - rowAt[0] + name.getWidth() / 2f;
        float y = nameAt[1] - rowAt[1] + name.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        nextStarted(MyCollectionActivity.class);
    }
}
