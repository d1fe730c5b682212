/*
 * Drives the app's start path the way a launcher tap would. Each test resolves the package's
 * launch intent, builds LaunchActivity from it, and then builds each activity the app starts in
 * turn, because Robolectric only records those starts. Values in SPUtil decide which path a start
 * takes: the privacy-consent flag, the last version code, and the stored advert key. First-start
 * tests leave these empty, and the later-start test writes them before launching.
 */
package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.R;
import com.renvelia.collage.business.ad.AdvertActivity;
import com.renvelia.collage.business.launch.GuideActivity;
import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.newhome.NewHomeFragment;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class LaunchFlowTest extends ShellTestBase {

    /**
     * The assertion pins the manifest's launcher entry to LaunchActivity, so a wrong launcher
     * fails here and not in some later step.
     */
    private static LaunchActivity startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
    }

    /** First start: privacy consent, the guide, then the main page with its five tabs and the home tab shown. */
    @Test
    public void firstStartGoesThroughConsentAndGuideToMain() {
        LaunchActivity launch = startFromLauncher();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) consent.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((TextView) consent.findViewById(R.id.main_content)).getText().toString().contains("《隐私政策》"));

        consent.findViewById(R.id.confirm_button).performClick();
        // Confirming consent finishes LaunchActivity. The follow call below then requires
        // GuideActivity to be the next recorded start.
        assertTrue(launch.isFinishing());

        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pager = guide.getBinding().viewpager;
        // Jumps straight to the last guide page without animation. ViewPager keeps only the pages
        // near the current one attached, and the experience button is searched for among attached
        // pages only.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // The new page's views exist only after the looper has run, so the button is polled for
        // rather than read at once.
        waitFor(() -> experienceButton(pager) != null);
        experienceButton(pager).performClick();
        // Tapping the button stores the current version code. The later-start test writes the same
        // value to skip the guide.
        assertEquals(VersionUtil.getInstance().getVersionCode(), SPUtil.getInt("sp_last_version_code"));

        MainActivity main = follow(MainActivity.class);
        // texts collects only visible TextViews, so all five tab labels must actually be visible
        // and not merely inflated.
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "发现", "福利", "热销", "我的")));
        assertTrue(main.getBinding().rbHome.isChecked());
        // The home fragment is found by its class-name tag. The cast fails if that tag is ever
        // used for another fragment.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag(NewHomeFragment.class.getName());
        assertTrue(home.isAdded() && !home.isHidden());
    }

    /** Refusing the consent closes the app without going on and without recording consent. */
    @Test
    public void refusingConsentCloses() {
        LaunchActivity launch = startFromLauncher();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertTrue(launch.isFinishing());
        // A null next start means refusing consent recorded no activity start at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SPUtil.getBoolean(LaunchActivity.SP_PRIVACY_AGREED));
    }

    /** A later start skips consent and guide: the stored advert when there is one, otherwise the main page. */
    @Test
    public void laterStartShowsStoredAdvertOrMain() {
        // Writing both the consent flag and the current version code makes this a later start, so
        // neither consent nor the guide should appear.
        SPUtil.putBoolean(LaunchActivity.SP_PRIVACY_AGREED, true);
        SPUtil.putInt("sp_last_version_code", VersionUtil.getInstance().getVersionCode());

        startFromLauncher();
        // With no advert key stored yet, this first later start goes straight to the main page.
        nextStarted(MainActivity.class);

        // That start fetched the advert of the next one from the backend.
        waitFor(() -> !SPUtil.getString("cookie_icon").isEmpty());
        // The second start finds the advert key filled in and must open AdvertActivity instead of
        // the main page.
        startFromLauncher();
        nextStarted(AdvertActivity.class);
    }

    /**
     * Returns the first visible experience button among the pager's attached children, or null
     * while the last page has not been laid out yet.
     */
    private static View experienceButton(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.tv_experience);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                return button;
            }
        }
        return null;
    }
}
