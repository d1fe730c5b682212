/*
 * Tests the VIP tab of the main screen, the VIP web page, the video player and the photo picker.
 * The picker tests register Pictures under the media store authority, so the picker's loader reads
 * two fixed image rows. They also grant or deny the storage permission through the shadow
 * application before the picker is asked for. openVipPage signs in and opens the web page, which
 * then hosts the picker request as the activity that started it for a result.
 */
package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.vip.PostVideoPlayerActivity;
import com.renvelia.collage.business.vip.VipFragment;
import com.renvelia.collage.business.vip.WebViewVipActivity;
import com.renvelia.collage.databinding.FragmentVipBinding;
import com.renvelia.collage.widget.photo.PhotoPickerActivity;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

public class VipTest extends DiscoverTestBase {


    /** The VIP tab shows the high-commission page of the signed-in user. */
    @Test
    public void vipTabShowsMemberPage() {
        signIn();
        MainActivity main = openMain();
        main.getBinding().rbVip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by its class name as tag, so the main screen must add it under
        // that tag.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(VipFragment.class.getName());
        FragmentVipBinding binding = ((VipFragment) fragment).getBinding();
        assertEquals("定向高佣", binding.tvTitle.getText().toString());
        waitFor(() -> binding.webView.getWebView().getUrl() != null);
        // The page loads with the sample user's token as a query parameter, as set by signIn.
        assertTrue(binding.webView.getWebView().getUrl().endsWith("tbHighMoney/index?token=" + backend.Store.SAMPLE_TOKEN));
    }

    /**
     * The page is reached through its ARouter path with a "url" extra, as the app's links open it.
     */
    private static WebViewVipActivity openVipPage() {
        signIn();
        ARouter.getInstance().build("/app/WebVip").withString("url", "https://qiyukf.com/client?k=1").navigation();
        return follow(WebViewVipActivity.class);
    }

    /** A member web link (the customer service) opens in the VIP web page. */
    @Test
    public void vipWebPageLoadsLink() {
        WebViewVipActivity page = openVipPage();
        assertEquals("https://qiyukf.com/client?k=1", page.getBinding().webView.getWebView().getUrl());
        page.getBinding().ivBack.performClick();
        // isFinishing turns true as soon as finish is called, without driving the lifecycle
        // further.
        assertTrue(page.isFinishing());
    }

    /** A web page's video plays in the video player; an empty address is refused with the player's message. */
    @Test
    public void playVideoNeedsAddress() {
        signIn();
        ARouter.getInstance().build("/app/PlayVideo").withString("url", "https://video.example/video/2.mp4").navigation();
        PostVideoPlayerActivity player = follow(PostVideoPlayerActivity.class);
        assertTrue(!player.isFinishing());

        // The second navigation starts another player with an empty address; it finishes itself
        // during setup and shows the toast checked below.
        ARouter.getInstance().build("/app/PlayVideo").withString("url", "").navigation();
        PostVideoPlayerActivity empty = follow(PostVideoPlayerActivity.class);
        assertTrue(empty.isFinishing());
        assertEquals("不合法的播放地址", toast());
    }

    /** The photo picker lists the device's pictures; choosing one returns its path to the page that asked. */
    @Test
    public void photoPickerReturnsChosenPicture() {
        // Registering before the picker opens makes any query to a media store URI reach Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewVipActivity page = openVipPage();
        // Request code 7 is started for a result from page, so the intent is taken from the
        // for-result queue, not from nextStarted.
        PhotoPickerIntent.gotoSinglePickerActivity(page, 7, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        // The count comes from the loader, which answers later; 2 matches the two rows Pictures
        // returns.
        waitFor(() -> picker.getBinding().grid.getAdapter().getCount() == 2);
        assertEquals("完成(0/1)", picker.getBinding().rightTxt.getText().toString());
        // A single-picture picker finishes on the first tap; position 0 is expected to be b.jpg,
        // the second row the provider returns.
        picker.getBinding().grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT);
        assertEquals("/sdcard/DCIM/Camera/b.jpg", chosen.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    /** When the pictures are loaded again (the media store changed), each picture is still listed once. */
    @Test
    public void photoPickerListsPicturesOnceAfterReload() {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewVipActivity page = openVipPage();
        PhotoPickerIntent.gotoSinglePickerActivity(page, 7, null);
        shadowOf(Looper.getMainLooper()).idle();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> picker.getBinding().grid.getAdapter().getCount() == 2);
        // A one-element array lets the anonymous observer raise a count that the test's lambda
        // then reads.
        int[] changes = {0};
        picker.getBinding().grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // onContentChanged makes the loader query again as if the media store changed; the count
        // must stay 2, not grow to 4 by appending the rows twice.
        picker.getSupportLoaderManager().getLoader(0).onContentChanged();
        waitFor(() -> changes[0] > 0);
        assertEquals(2, picker.getBinding().grid.getAdapter().getCount());
    }

    /** Without the storage permission the picker does not open; the permission guide explains why. */
    @Test
    public void photoPickerNeedsStoragePermission() {
        WebViewVipActivity page = openVipPage();
        // The permission is denied after openVipPage, which needs none, and before the picker is
        // asked for.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoPickerIntent.gotoSinglePickerActivity(page, 7, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        // Every activity started for a result is drained and checked, so the picker opening at any
        // point fails the test.
        while ((started = shadowOf(page).getNextStartedActivityForResult()) != null) {
            assertTrue(!PhotoPickerActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        }
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浏览图片需要存储权限"));
    }

    /** Two pictures of the camera folder, newest second; no videos. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes its columns from the projection; MatrixCursor.addRow throws unless
            // each row's four values match the column count, so the picker's projection must name
            // four columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only image URIs get rows; any other query, such as for videos, returns an empty
            // cursor.
            if (uri.toString().contains("images")) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/a.jpg", "a.jpg", 1000L, 1L});
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/b.jpg", "b.jpg", 2000L, 2L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only answers queries; writes change nothing and report no row.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
