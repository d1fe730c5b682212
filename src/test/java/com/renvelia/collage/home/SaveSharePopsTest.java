package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.NewDiscoverPager;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.business.mall.OfficalMallActivity;
import com.renvelia.collage.business.video.VideoPlayActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

/** The save and share popups: the video player's save window, the official shop's downloads, a post's share menu. */
public class SaveSharePopsTest extends HomeTestBase {

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A long press on the video offers to save it; saving downloads the video into the media store. */
    @Test
    public void videoSaveWindowSavesTheVideo() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String url = System.getProperty("collage.backend") + "/download/tutorial-2.mp4";
        RouterUtil.getInstance().toVideoPlayerActivity(url);
        VideoPlayActivity player = follow(VideoPlayActivity.class);
        player.getBinding().video.performLongClick();
        PopupWindow pop = latestPop();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_save).performClick();
        assertFalse(pop.isShowing());
        // the video goes into the media store under its name, and is published once all of it is written
        ShadowContentResolver store = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        waitFor(() -> !store.getUpdateStatements().isEmpty());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertEquals(FileUtil.getVideoName(url),
                store.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Integer.valueOf(0),
                store.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // then the media scanner is told, and the wait closes
        waitFor(() -> !dialogTexts().contains("下载中..."));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(intent ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())
                        && store.getUpdateStatements().get(0).getUri().equals(intent.getData())));
    }

    /** The official shop's download pop lists the shop's materials; saving one puts it into the media store. */
    @Test
    public void officialShopSavesAMaterial() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = officialShopMaterials();
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        assertTrue(backend.Backend.store().goods.stream().anyMatch(goods -> goods.title.equals(title)));
        list.getChildAt(0).findViewById(R.id.tv_save).performClick();
        assertTrue(dialogTexts().contains("保存中..."));
        ShadowContentResolver store = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // the picture goes into the media store and is published once written
        waitFor(() -> !store.getUpdateStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertEquals(Integer.valueOf(0),
                store.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    }

    /** A material whose picture cannot be had is not saved, and the wait still closes. */
    @Test
    public void officialShopClosesTheWaitWhenAPictureFails() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.Backend.store().goods.forEach(goods -> goods.pic = System.getProperty("collage.backend") + "/missing.png");
        RecyclerView list = officialShopMaterials();
        list.getChildAt(0).findViewById(R.id.tv_save).performClick();
        assertTrue(dialogTexts().contains("保存中..."));
        waitFor(() -> !dialogTexts().contains("保存中..."));
    }

    /** Opens the official shop's download pop and waits for its list of materials. */
    private RecyclerView officialShopMaterials() {
        RouterUtil.getInstance().toOfficeShop();
        OfficalMallActivity office = follow(OfficalMallActivity.class);
        waitForTextPart(office.getWindow().getDecorView(), "https://h5.mall.example/shop/");
        office.findViewById(R.id.tv_down_load).performClick();
        waitFor(() -> latestPop() != null && latestPop().isShowing());
        RecyclerView list = latestPop().getContentView().findViewById(R.id.list_office);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * A discover post's share menu: without goods it offers no mini program; sharing to WeChat copies the post's text,
     * and without WeChat the user is told.
     */
    @Test
    public void discoverShareMenuSharesToWechat() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a sub category's page as the discover tab builds it (its child type as "type"): the material posts
        NewDiscoverPager page = new NewDiscoverPager();
        Bundle args = new Bundle();
        args.putSerializable("type", MyGson.getInstance().getGson().fromJson(
                "{\"id\":\"201\",\"name\":\"新手必发\",\"fromType\":\"discover_material\"}", DisTypeBean.Children.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = host.getWindow().getDecorView();
        waitForText(root, "每天分享三条好物，坚持一周就有收获。");
        FreeGoodsTest.findShown(root.findViewById(R.id.list_discover), R.id.tv_share).performClick();
        PopupWindow pop = latestPop();
        waitFor(() -> texts(pop.getContentView()).contains("微信"));
        assertFalse(texts(pop.getContentView()).contains("小程序"));
        GridView menu = pop.getContentView().findViewById(R.id.gv_menu);
        int wechat = texts(menu).indexOf("微信");
        menu.performItemClick(menu.getChildAt(wechat), wechat, wechat);
        assertFalse(pop.isShowing());
        assertEquals("未安装微信客户端", lastToast());
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("每天分享三条好物，坚持一周就有收获。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
