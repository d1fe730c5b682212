package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.business.newhome.NewHomeFragment;
import com.renvelia.collage.widget.tab.XTabLayout;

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
}
