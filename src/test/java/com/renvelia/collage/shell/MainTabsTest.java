/*
 * Exercises the main page shell: the launch advert and its skip, tab switching with its login
 * rule, back navigation, and the welfare money page. Navigation starts through RouterUtil, and
 * each recorded activity start is then built with follow. GlobalConstant.currentFragmentIndex is a
 * static that holds the selected tab, and every test reads or depends on it.
 */
package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvelia.collage.business.ad.AdvertActivity;
import com.renvelia.collage.business.ad.AdvertBiz;
import com.renvelia.collage.business.discovery.DiscoverFragment;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.newhome.NewHomeFragment;
import com.renvelia.collage.business.welfare.WelfareMoneyFragment;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends ShellTestBase {

    /**
     * The static tab index outlives a single test in the same JVM. Without this reset, a test that
     * switched tabs would make the next test's main page open on that tab.
     */
    @Before
    public void homeTab() {
        GlobalConstant.currentFragmentIndex = 0;
    }

    /**
     * The router only records the start, and follow builds MainActivity from that recorded intent.
     */
    private static MainActivity openMain() {
        RouterUtil.getInstance().toMainPage();
        return follow(MainActivity.class);
    }

    /** The launch advert counts down from its show time; skipping it opens the main page. */
    @Test
    public void advertCountsDownAndSkipsToMain() {
        // The advert is fetched first, and the test waits until its key is stored, so that toAd
        // finds an advert to show.
        AdvertBiz.getAdverImage(RuntimeEnvironment.getApplication());
        waitFor(() -> !SPUtil.getString("cookie_icon").isEmpty());
        RouterUtil.getInstance().toAd();
        AdvertActivity advert = follow(AdvertActivity.class);
        // The countdown label only has to begin with the skip prefix, because the number after it
        // changes as time passes.
        assertTrue(advert.getBinding().tvNext.getText().toString().startsWith("跳过"));

        // The click goes to the reaNext area, not the label, and must both finish the advert and
        // start the main page.
        advert.getBinding().reaNext.performClick();
        assertTrue(advert.isFinishing());
        nextStarted(MainActivity.class);
    }

    /** Every tab but home needs a signed-in user: signed out, a tab leads to login and home stays. */
    @Test
    public void tabsNeedLogin() {
        MainActivity main = openMain();
        // Opening the main page may have recorded starts of its own. They are dropped so that the
        // next recorded start is the one caused by the tab click.
        clearStarted();
        main.getBinding().rbDiscover.performClick();
        assertEquals("com.renvelia.collage.business.user.login.LoginActivity", nextStartedName());
        // Because the tab was refused, both the static index and the checked button stay on home.
        assertEquals(0, GlobalConstant.currentFragmentIndex);
        assertTrue(main.getBinding().rbHome.isChecked());
    }

    /** Signed in, a tab shows its page; back returns to the home tab. */
    @Test
    public void signedInTabSwitchesAndBackReturnsHome() {
        // The sample user must be stored before MainActivity opens, because the tab check happens
        // on the click.
        signIn();
        MainActivity main = openMain();
        main.getBinding().rbDiscover.performClick();
        // Idling commits the pending fragment transaction, so the tagged fragment can be found and
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag(DiscoverFragment.class.getName());
        assertTrue(discover.isAdded() && !discover.isHidden());
        assertTrue(main.getBinding().rbDiscover.isChecked());

        // Back from a non-home tab returns to home instead of leaving the page. The discover
        // fragment is then hidden, not removed.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, GlobalConstant.currentFragmentIndex);
        assertTrue(discover.isHidden());
        assertTrue(!main.getSupportFragmentManager().findFragmentByTag(NewHomeFragment.class.getName()).isHidden());
    }

    /** The welfare page shows the month's welfare money that the backend counts from the user's orders. */
    @Test
    public void welfareMoneyShowsTheMonthTotals() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WelfareMoneyFragment welfare = new WelfareMoneyFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before the polling
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, welfare).commitNow();
        // tvTotal stays empty until the welfare answer arrives, so the test polls. Both totals are
        // then expected to begin with the currency sign.
        waitFor(() -> welfare.getBinding().tvTotal.getText().length() > 0);
        assertTrue(welfare.getBinding().tvTotal.getText().toString().startsWith("¥"));
        assertTrue(welfare.getBinding().tvSelf.getText().toString().startsWith("¥"));
    }
}
