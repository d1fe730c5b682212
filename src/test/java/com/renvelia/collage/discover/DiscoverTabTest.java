package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.DiscoverFragment;
import com.renvelia.collage.business.discovery.DiscoverVideoActivity;
import com.renvelia.collage.business.main.MainActivity;

import org.junit.Test;

public class DiscoverTabTest extends DiscoverTestBase {


    private static View openDiscover() {
        signIn();
        MainActivity main = openMain();
        main.getBinding().rbDiscover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag(DiscoverFragment.class.getName());
        return discover.getView();
    }

    /** The discover tab shows its categories, the first one's sub categories and that sub category's posts. */
    @Test
    public void showsCategoriesAndPosts() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        assertTrue(shows(tab, "每日爆款"));
        assertTrue(shows(tab, "宣传素材"));
        assertTrue(shows(tab, "爆款推荐"));
        assertTrue(shows(tab, "领券立减20元"));
    }

    /** A keyword search in a sub category lists only the posts that mention it. */
    @Test
    public void searchFiltersPosts() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        ((EditText) tab.findViewById(R.id.et_search)).setText("坚果");
        tab.findViewById(R.id.tv_search).performClick();
        waitFor(() -> shows(tab, "每日坚果礼盒") && !shows(tab, "法式碎花连衣裙"));
    }

    /** A search that finds nothing shows the empty view. */
    @Test
    public void searchWithoutResultShowsEmpty() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        ((EditText) tab.findViewById(R.id.et_search)).setText("没有这种东西");
        tab.findViewById(R.id.tv_search).performClick();
        waitFor(() -> tab.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) tab.findViewById(R.id.empty)).getText().toString());
    }

    /** Swiping to the next sub category shows its own posts. */
    @Test
    public void nextSubCategoryShowsItsPosts() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        ViewPager children = (ViewPager) ((ViewGroup) tab.findViewById(R.id.dis_Pager)).getChildAt(0).findViewById(R.id.dis_Pager);
        children.setCurrentItem(1);
        waitFor(() -> shows(children.getChildAt(1), "纯棉宽松短袖T恤") || shows(children, "纯棉宽松短袖T恤"));
    }

    /** A video post plays in the discover video page, with the goods it promotes. */
    @Test
    public void videoPostOpensVideoPage() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        clearStarted();
        RecyclerView list = tab.findViewById(R.id.list_discover);
        View post = null;
        for (int i = 0; i < list.getChildCount() && post == null; i++) {
            if (shows(list.getChildAt(i), "法式碎花连衣裙") && list.getChildAt(i).findViewById(R.id.iv_play) != null) {
                post = list.getChildAt(i);
            }
        }
        post.findViewById(R.id.iv_play).performClick();
        DiscoverVideoActivity video = follow(DiscoverVideoActivity.class);
        assertTrue(shows(video.getWindow().getDecorView(), "法式碎花连衣裙 收腰显瘦"));
    }
}
