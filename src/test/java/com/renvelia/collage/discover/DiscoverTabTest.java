/*
 * Exercises the discover tab of the main screen. Each test signs in, opens the main activity, taps
 * the discover button and works on the DiscoverFragment's view. That view holds a pager of
 * categories, each with its own pager of sub categories and post lists. Checks first wait for a
 * sample post title from the backend, then drive search, paging, video, save and share, and read
 * the clipboard, toasts and dialogs. The private helpers post and find walk the view tree depth
 * first: post to locate a post row by its text, find to locate the first view of a type.
 */
package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class DiscoverTabTest extends DiscoverTestBase {


    /**
     * The fragment is looked up with its class name as tag; a failed lookup makes getView throw.
     * Returns the fragment's root view, which every test searches.
     */
    private static View openDiscover() {
        signIn();
        MainActivity main = openMain();
        main.getBinding().rbDiscover.performClick();
        // Lets the main looper run what the tab click posted, so the fragment exists for the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag(DiscoverFragment.class.getName());
        return discover.getView();
    }

    /** The discover tab shows its categories, the first one's sub categories and that sub category's posts. */
    @Test
    public void showsCategoriesAndPosts() {
        View tab = openDiscover();
        // The first post's title marks that loading finished; the category and post texts checked
        // next are then expected on screen.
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
        // The wait needs both the matching post shown and the earlier one gone, so an unfiltered
        // list keeps it waiting.
        waitFor(() -> shows(tab, "每日坚果礼盒") && !shows(tab, "法式碎花连衣裙"));
    }

    /** A search that finds nothing shows the empty view. */
    @Test
    public void searchWithoutResultShowsEmpty() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        ((EditText) tab.findViewById(R.id.et_search)).setText("没有这种东西");
        tab.findViewById(R.id.tv_search).performClick();
        // The empty view appears only after the search answer, hence the wait before the text
        // check.
        waitFor(() -> tab.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) tab.findViewById(R.id.empty)).getText().toString());
    }

    /** Swiping to the next sub category shows its own posts. */
    @Test
    public void nextSubCategoryShowsItsPosts() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        // The outer pager's first page holds a nested pager with the same id, and findViewById
        // from that page returns the inner one.
        ViewPager children = (ViewPager) ((ViewGroup) tab.findViewById(R.id.dis_Pager)).getChildAt(0).findViewById(R.id.dis_Pager);
        children.setCurrentItem(1);
        // Accepts the title in the pager's second child or anywhere under the pager, so the check
        // doesn't depend on which child holds the page.
        waitFor(() -> shows(children.getChildAt(1), "纯棉宽松短袖T恤") || shows(children, "纯棉宽松短袖T恤"));
    }

    /** The post row (of any category's list) that shows the given text. */
    private static View post(View root, String text) {
        // On reaching a view with the list id, only its direct rows are tried: the first that
        // shows the text and has a save button wins. A list without a match returns null without
        // descending further, and the walk goes on with sibling branches.
        if (root.getId() == R.id.list_discover) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text) && list.getChildAt(i).findViewById(R.id.tv_save2) != null) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = post(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no list has such a row; callers dereference the result, so a missing post
        // fails with an exception.
        return null;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives an empty string when nothing was copied, so contains and startsWith checks fail as
        // assertions instead of throwing.
        return cm.getPrimaryClip() == null ? "" : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A video post plays in the discover video page, with the goods it promotes. */
    @Test
    public void videoPostOpensVideoPage() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        // Clears earlier started activities, so follow picks up the one the play tap starts.
        clearStarted();
        post(tab, "法式碎花连衣裙").findViewById(R.id.iv_play).performClick();
        DiscoverVideoActivity video = follow(DiscoverVideoActivity.class);
        assertTrue(shows(video.getWindow().getDecorView(), "法式碎花连衣裙 收腰显瘦"));
    }

    /** Saving a goods post copies its text with the order link and saves its pictures and video. */
    @Test
    public void savePostCopiesTextWithLinkAndSavesMedia() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        // Granted here so the save path can store media; the material test denies it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View post = post(tab, "法式碎花连衣裙");
        assertTrue(post.findViewById(R.id.tv_save2).isShown());
        post.findViewById(R.id.tv_save2).performClick();
        // Both the toast and the clipboard change after asynchronous work, so they are awaited
        // together.
        waitFor(() -> "保存成功".equals(toast()) && clipboard().contains("下单链接:"));
        assertTrue(clipboard().startsWith("【法式碎花连衣裙"));
        assertTrue(((TextView) post.findViewById(R.id.tv_link)).getText().toString().startsWith("下单链接:http"));
    }

    /** A material without goods copies only its text and offers no share; without storage permission nothing is saved. */
    @Test
    public void materialCopiesTextOnlyAndNeedsStoragePermission() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        ((ViewPager) tab.findViewById(R.id.dis_Pager)).setCurrentItem(1, false);
        waitFor(() -> {
            // Each poll advances the main looper's clock by 100 ms, so delayed tasks get to run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return post(tab, "每天分享三条好物") != null;
        });
        View material = post(tab, "每天分享三条好物");
        // A row without goods keeps its share button gone.
        assertEquals(View.GONE, material.findViewById(R.id.tv_share).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        material.findViewById(R.id.tv_save2).performClick();
        // The clipboard is read at once while the toast is awaited, so the text copy must not
        // depend on the denied permission.
        assertEquals("每天分享三条好物，坚持一周就有收获。", clipboard());
        waitFor(() -> "请开启存储权限".equals(toast()));
    }

    /** Sharing a goods post offers the share menu; the poster goes to WeChat, which is not installed here. */
    @Test
    public void sharePostOffersMenu() {
        View tab = openDiscover();
        waitFor(() -> shows(tab, "法式碎花连衣裙"));
        post(tab, "法式碎花连衣裙").findViewById(R.id.tv_share).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The menu's icons are the first RecyclerView in the dialog's window; three are expected
        // once laid out.
        RecyclerView icons = find(menu.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return icons.getChildCount() == 3;
        });
        View poster = null;
        // Keeps the last row showing the poster label; with none found, poster stays null and the
        // click throws.
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (shows(icons.getChildAt(i), "示例海报")) {
                poster = icons.getChildAt(i);
            }
        }
        poster.performClick();
        waitFor(() -> "未安装微信客户端".equals(toast()));
        // Picking the poster is expected to close the menu as well as show the toast.
        assertTrue(!menu.isShowing());
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * the type, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
