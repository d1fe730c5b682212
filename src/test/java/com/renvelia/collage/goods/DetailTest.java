package com.renvelia.collage.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.renvelia.collage.R;
import com.renvelia.collage.goods.ui.comment.CommentActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.goods.ui.share.GoodsShareActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;

/** A goods' detail page and what opens from it: its comments, the price check, its materials and its share page. */
public class DetailTest extends GoodsTestBase {

    private static GoodsDetailActivity openDetail(String goodsId, String title) {
        RouterUtil.getInstance().toGoodsDetail(goodsId, "", "");
        GoodsDetailActivity detail = next();
        waitForText(detail, title);
        return detail;
    }

    /**
     * The detail shows the goods and what the user earns on it (buying: coupon and commission; sharing: the
     * commission; no subsidy or welfare row without either); collecting it adds it to the user's collection.
     */
    @Test
    public void detailShowsGoodsAndCollectsIt() {
        signIn();
        GoodsDetailActivity detail = openDetail("1012", "20000毫安充电宝 双向快充");
        assertTrue(shows(detail, "89.00"));
        assertTrue(shows(detail, "商品编号：1012"));
        assertEquals("¥38.90", detail.getBinding().tvFree.getText().toString());
        assertEquals("¥8.90", detail.getBinding().tvShare.getText().toString());
        assertEquals(android.view.View.GONE, detail.getBinding().rlCommissionSubsidy.getVisibility());
        detail.findViewById(R.id.iv_collection).performClick();
        waitFor(() -> toasted("收藏成功"));
        assertTrue(backend.Backend.store().user(1).collected.contains("1012"));
    }

    /** The coupon strip counts the goods' own coupons (as the coupon list does): 1500, one taken for each ten of 4300 sold. */
    @Test
    public void couponStripShowsTheGoodsStock() {
        signIn();
        GoodsDetailActivity detail = openDetail("1009", "降噪蓝牙耳机 长续航");
        waitForText(detail, "剩余1070张/共1500张");
    }

    /** The shop row draws its shop's ratings as badges: 良品零食铺 rates its description and service 中, logistics 低. */
    @Test
    public void shopRowShowsTheShopsRatings() {
        signIn();
        GoodsDetailActivity detail = openDetail("1005", "每日坚果礼盒 30袋装");
        waitFor(() -> detail.findViewById(R.id.tv_logistics_score) != null);
        TextView description = detail.findViewById(R.id.tv_des_score);
        TextView logistics = detail.findViewById(R.id.tv_logistics_score);
        assertTrue(description.isShown() && logistics.isShown());
        assertEquals("中", description.getText().toString());
        assertEquals("中", ((TextView) detail.findViewById(R.id.tv_service_score)).getText().toString());
        assertEquals("低", logistics.getText().toString());
    }

    /**
     * A subsidised goods with welfare money shows each on its own row beside the commission and adds both to what
     * sharing earns (3.99 + 2.00 + 1.00); its header tags the welfare money.
     */
    @Test
    public void subsidyAndWelfareRows() {
        signIn();
        GoodsDetailActivity detail = openDetail("1008", "无糖乌龙茶 15瓶整箱");
        assertEquals(android.view.View.VISIBLE, detail.getBinding().rlCommissionSubsidy.getVisibility());
        assertEquals("+补贴2.00", detail.getBinding().tvSubsidy.getText().toString());
        assertEquals("+福利金1.00", detail.getBinding().welfare.getText().toString());
        assertEquals("¥6.99", detail.getBinding().tvShare.getText().toString());
        assertTrue(shows(detail, "福利金¥1.00"));
    }

    /** A Taobao goods shows the platform's subsidy on its row and adds it to what buying earns (6.90 + 4.00 + 20). */
    @Test
    public void taobaoSubsidyRow() {
        signIn();
        GoodsDetailActivity detail = openDetail("1001", "法式碎花连衣裙 收腰显瘦");
        assertEquals(android.view.View.VISIBLE, detail.getBinding().rlCommissionSubsidy.getVisibility());
        assertEquals("+平台补贴4.00", detail.getBinding().tvSubsidy.getText().toString());
        assertEquals("¥30.90", detail.getBinding().tvFree.getText().toString());
    }

    /** A goods the server no longer has is reported with the server's message, and confirming closes the page. */
    @Test
    public void soldOutGoodsCloses() {
        RouterUtil.getInstance().toGoodsDetail("9999", "", "");
        GoodsDetailActivity detail = next();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("商品已下架", ((TextView) dialog.findViewById(R.id.main_content)).getText().toString());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(detail.isFinishing());
    }

    /** The comments page (opened as the detail opens it) lists what the goods' buyers wrote. */
    @Test
    public void commentsListBuyersReviews() {
        signIn();
        android.os.Bundle data = new android.os.Bundle();
        data.putString("goodsId", "1005");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Goods/GoodsCommentActivity").withBundle("data", data).navigation();
        CommentActivity comments = next();
        waitForText(comments, "收到了，每日坚果礼盒 30袋装，和描述一致。");
        assertTrue(shows(comments, "样例用户"));
    }

    /** A review whose text holds double quotes is listed as written. */
    @Test
    public void commentWithQuotesIsListed() {
        backend.Backend.store().goods("1005").title = "坚果礼盒 \"30袋装\"";
        android.os.Bundle data = new android.os.Bundle();
        data.putString("goodsId", "1005");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Goods/GoodsCommentActivity").withBundle("data", data).navigation();
        CommentActivity comments = next();
        waitForText(comments, "收到了，坚果礼盒 \"30袋装\"，和描述一致。");
    }

    /** Buying a PDD goods checks the price first; confirming the check goes on to the buy page. */
    @Test
    public void buyingComparesPriceFirst() {
        signIn();
        GoodsDetailActivity detail = openDetail("1002", "纯棉宽松短袖T恤 多色可选");
        detail.findViewById(R.id.ll_free).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(pop.getBackground() != null);
        assertEquals("去购买", ((TextView) pop.findViewById(R.id.tv_ok)).getText().toString());
        pop.findViewById(R.id.tv_ok).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.renvelia.collage.business.system.web.WebViewActivity", nextIntent().getComponent().getClassName());
    }

    /** The materials sheet lists the goods' pictures and text. */
    @Test
    public void materialsSheetListsMaterials() {
        signIn();
        GoodsDetailActivity detail = openDetail("1009", "降噪蓝牙耳机 长续航");
        waitFor(() -> detail.findViewById(R.id.iv_jump_material) != null);
        detail.findViewById(R.id.iv_jump_material).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("降噪蓝牙耳机 长续航，京东正品"));
    }

    /**
     * Sharing from the detail opens the share page: the goods' pictures to choose (one chosen, all on select-all)
     * and the text with each price once after its label and the user's link to copy.
     */
    @Test
    public void sharePageChoosesPicturesAndCopiesText() {
        signIn();
        GoodsDetailActivity detail = openDetail("1009", "降噪蓝牙耳机 长续航");
        detail.findViewById(R.id.ll_share).performClick();
        GoodsShareActivity share = nextWhenStarted();
        waitForText(share, "https://s.goods.example/sign-1009?u=SAMPLE1");
        assertEquals("1", share.getBinding().tvSelectNum.getText().toString());
        assertEquals("/2", share.getBinding().tvSelectTotal.getText().toString());
        share.getBinding().cbAllSelect.performClick();
        assertEquals("2", share.getBinding().tvSelectNum.getText().toString());

        share.getBinding().tvCopyTaoKey.performClick();
        assertTrue(clipboard().startsWith("降噪蓝牙耳机 长续航"));
        assertTrue(clipboard().contains("\n原价 ¥199.00\n券后价 ¥149.00\n"));
        assertTrue(clipboard().endsWith("https://s.goods.example/sign-1009?u=SAMPLE1"));
    }

    /**
     * Sharing to a friend from the share page draws the poster with a QR code of the user's link, saves it into the
     * media store and offers it to the system's share sheet.
     */
    @Test
    public void sharePosterCarriesLinkCodeAndIsShared() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver store = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream poster = new ByteArrayOutputStream();
        store.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), poster);
        GoodsDetailActivity detail = openDetail("1009", "降噪蓝牙耳机 长续航");
        detail.findViewById(R.id.ll_share).performClick();
        GoodsShareActivity share = nextWhenStarted();
        waitForText(share, "https://s.goods.example/sign-1009?u=SAMPLE1");
        // the answer on locking rebuilt the share menu: a frame lays it out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        clickText(share, "分享好友");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(toasted("已保存到相册"));
        assertTrue(store.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_goods_detail_poster.jpeg"));
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store.getUpdateStatements().get(0).getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://s.goods.example/sign-1009?u=SAMPLE1", qrText(poster.toByteArray()));
    }

    /**
     * A shopkeeper's share page of a PDD goods: choosing the first share type keeps the goods' own share icons
     * (poster and mini program), the ones its taps run, rather than the friend and moments icons.
     */
    @Test
    public void shopkeeperFirstShareTypeKeepsPddIcons() {
        signIn();
        com.renvelia.collage.util.common.UserInfoUtil.setShopKeeper(true);
        GoodsDetailActivity detail = openDetail("1002", "纯棉宽松短袖T恤 多色可选");
        detail.findViewById(R.id.ll_share).performClick();
        GoodsShareActivity share = nextWhenStarted();
        waitForText(share, "https://s.goods.example/sign-1002?u=SAMPLE1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(share.getBinding().llType.isShown());
        share.getBinding().rbWs.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(share, "分享小程序"));
        assertFalse(shows(share, "分享朋友圈"));
    }

    /** The text of the QR code in a picture. */
    private static String qrText(byte[] picture) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        return new QRCodeReader().decode(binary, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
