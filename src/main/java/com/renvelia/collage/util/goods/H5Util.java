/*
 * Renders an offscreen share card to a bitmap and writes it to a PNG file. makeH5Image reads a
 * flag from the Bundle, inflates one of three layouts, fills it and starts Picasso loads. The
 * Target callbacks draw the layout into cachebmp through viewSaveToImage once the images they wait
 * for arrive. scanImage later runs getImageUri on an IO thread, which writes viewBit to disk and
 * posts a result code to MyHandler, whose handleMessage calls success to close the wait dialog,
 * toast and run the callback.
 */
package com.renvelia.collage.util.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.bean.vip.RedPacketBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.databinding.BaseLayoutMallShareBinding;
import com.renvelia.collage.base.databinding.BaseLayoutShareRedPacketBinding;
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class H5Util {
    private GoodsBean goodsBean;
    private RedPacketBean redPacketBean;
    private BaseLayoutMallShareBinding mallBinding;
    private BaseLayoutShareTaobaoBinding shareTaobaoBinding;
    private BaseLayoutShareRedPacketBinding shareRedPacketBinding;
    /**
     * Image URLs for the Picasso targets. The shop card uses three slots that may hold null, and
     * the default card uses one slot.
     */
    private final List<String> selList;
    private String flag;
    /**
     * Screen height in pixels, used only to size the shop card's divider.
     */
    private int height;
    private int goodsSource;
    /**
     * The same bitmap is also held by viewBit, so recycling it affects any later write.
     */
    private Bitmap cachebmp;
    private File mFile;
    private ViewBit viewBit;
    /**
     * Built with the default Handler constructor, so it is bound to the looper of the thread that
     * constructs H5Util, and success runs on that thread.
     */
    private final MyHandler myHandler = new MyHandler(this);
    private final Bundle bundle;
    private final Context context;
    private final CommenCallback callback;

    /**
     * Readiness flags for the three shop images; the shop card is rendered only when all three are
     * true.
     */
    private boolean iv1;
    private boolean iv2;
    private boolean iv3;

    public H5Util(final Context context, final Bundle bundle, CommenCallback callback) {
        this.context = context;
        this.bundle = bundle;
        this.callback = callback;
        selList = new ArrayList<>();
    }

    /**
     * A code of -2 means failure and shows only the retry toast. A code of 0 shows the saved toast
     * and runs the callback. Any other code runs the callback without a toast.
     */
    private void success(final int msg) {
        WaitDialogV2.dismiss();
        if (msg == -2) {
            DToast.toastCenter(context, "图片保存失败，请重试");
        } else {
            if (msg == 0)
                DToast.toastCenter(context, "图片保存至相册成功");
            if (null != callback) callback.onCallBack();
        }
    }

    /**
     * Prepares the card and starts the image loads; the render itself happens later, in the Target
     * callbacks.
     */
    public void makeH5Image() {
        // The wait dialog appears 200 ms later through a Handler on the calling thread's looper,
        // so this method must be called on a thread that has a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WaitDialogV2.showSimpleWait(context, "保存中...");
            }
        }, 200);

        ImageUtil.preCacheUserAvatarImage(context, UserInfoUtil.getUserParam("user_avatarUrl"));

        // A null flag skips all layout work, so no render takes place and a later getImageUri
        // reports -2.
        flag = bundle.getString("flag");
        height = context.getResources().getDisplayMetrics().heightPixels;
        if (null != flag) {
            switch (flag) {
                case "shop":
                    mallBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.base_layout_mall_share,
                            null, false);
                    // The divider is two fifths of the screen height, for example 960 px on a 2400
                    // px screen.
                    mallBinding.linerDiv.getLayoutParams().height = height * 2 / 5;
                    final MallListBean.MallItem mallItem = (MallListBean.MallItem) bundle.getSerializable("data");
                    //二维码地址
                    String shareUrl = bundle.getString("url");
                    // Missing data returns before any load starts, so nothing is rendered.
                    if (null == mallItem) return;

                    ImageUtil.loadRoundImage(context, mallItem.getImgUrl(), mallBinding.ivShop);
                    mallBinding.tvShopName.setText(mallItem.getMallName());
                    mallBinding.tvShopSign.setText(mallItem.getMallTags()); //口号
                    mallBinding.tvShopType.setText(mallItem.getCategoryName());//店铺标识（类型）
                    final List<MallListBean.GoodsListItem> goodsList = mallItem.getGoodsList();
                    // An empty goods list leaves selList empty, so no load starts and the shop
                    // card is never rendered.
                    if (!NullUtil.isEmpty(goodsList)) {
                        // Index order here matches mTarget1, mTarget2 and mTarget3 below. A shop with
                        // fewer than three goods leaves the missing slots empty and counts them loaded.
                        selList.add(goodsList.get(0).getGoodsImageUrl());
                        selList.add(goodsList.size() > 1 ? goodsList.get(1).getGoodsImageUrl() : null);
                        selList.add(goodsList.size() > 2 ? goodsList.get(2).getGoodsImageUrl() : null);
                        iv2 = goodsList.size() < 2;
                        iv3 = goodsList.size() < 3;
                    }
                    String discountSubject;
                    // Coupon type 224 selects the second title format and the reduction label;
                    // every other type gets the discount wording.
                    if (mallItem.getCouponType() == 224) {
                        mallBinding.tvTitle.setText(context.getString(R.string.mall_share_title2, mallItem.getDiscount()));
                        discountSubject = "全场满减券";
                    } else {
                        mallBinding.tvTitle.setText(context.getString(R.string.mall_share_title1, mallItem.getDiscount()));
                        discountSubject = "全场折扣券";
                    }
                    mallBinding.tvDiscount.setText(mallItem.getDiscount());
                    mallBinding.tvDiscountSubject.setText(discountSubject);
                    // The QR code encodes the share URL at 180 dp square. An encoding exception is
                    // caught, leaving ivCode empty while the rest of the card still renders.
                    try {
                        mallBinding.ivCode.setImageBitmap(ZXingUtils.createQRImage(shareUrl, DeviceUtil.dp2px(180)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!NullUtil.isEmpty(selList)) {
                        // A null or empty slot starts no load; the flags for slots 2 and 3 were
                        // already set to true above in that case.
                        if (!TextUtils.isEmpty(selList.get(0)))
                            Picasso.get().load(selList.get(0)).into(mTarget1);
                        if (!TextUtils.isEmpty(selList.get(1)))
                            Picasso.get().load(selList.get(1)).into(mTarget2);
                        if (!TextUtils.isEmpty(selList.get(2)))
                            Picasso.get().load(selList.get(2)).into(mTarget3);
                    }
                    break;
                case "redPacket":
                    // The red packet card renders as soon as mTarget1 receives a bitmap, whatever
                    // image that is.
                    redPacketBean = (RedPacketBean) bundle.getSerializable("data");
                    if (null == redPacketBean) {
                        DLog.d("商品分享传递过来的数据为空");
                        return;
                    }
                    shareRedPacketBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.base_layout_share_red_packet,
                            null, false);
                    shareRedPacketBinding.tvSpec.setText(redPacketBean.getRedMan() + "给你发红包了 新用户专享，红包可立即提现");
                    final String time = !NullUtil.isNull("" + redPacketBean.getStopTime()) ? "红包将于" + redPacketBean.getStopTime() + "过期" : "";
                    shareRedPacketBinding.tvTime.setText(time);
                    final String url = redPacketBean.getUrl();
                    // The code image is loaded by ImageUtil separately from the Picasso load
                    // below.
                    ImageUtil.loadImage(context, url, shareRedPacketBinding.ivCode);

                    // The bitmap loaded after 100 ms is never displayed; mTarget1's redPacket
                    // branch uses its arrival only as the signal to render llSelect.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Picasso.get().load("https://t00img.yangkeduo.com/goods/images/2020-10-21/e961998a279c1308d0d672b89bca0655.jpeg")
                                    .into(mTarget1);
                        }
                    }, 100);
                    break;
                default:
                    goodsBean = (GoodsBean) bundle.getSerializable("data");
                    if (null == goodsBean) {
                        DLog.d("商品分享传递过来的数据为空");
                        return;
                    }
                    goodsSource = goodsBean.getGoodsSource();
                    DLog.d("商品合成图 goodsSource = " + goodsSource);
                    final String nickName = UserInfoUtil.getUserParam("user_nickName");
                    shareTaobaoBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.base_layout_share_taobao,
                            null, false);
                    //设置图片容器宽高
                    ViewGroup.LayoutParams lp = shareTaobaoBinding.rlImageContainer.getLayoutParams();
                    // The image container is a square of screen width minus 36 dp, for example
                    // 1080 - 108 = 972 px at density 3.
                    lp.width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36);
                    lp.height = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(36);
                    //头像
                    final int userWh = DeviceUtil.dp2px(60);
                    // A cached avatar is resized to 60 dp and rounded with half that side as the
                    // radius, which gives a circle. Without a cached bitmap, the URL is loaded
                    // into ivUser asynchronously.
                    final Bitmap userBitmap = ImageUtil.getUserAvatarBitmap();
                    if (null != userBitmap) {
                        DLog.d("使用本地bitmap加载头像成功");
                        Bitmap smallUserBitmap = ImageUtil.resizeBitmap(userBitmap, userWh, userWh);
                        smallUserBitmap = ImageUtil.roundBitmap(smallUserBitmap, userWh >> 1);
                        shareTaobaoBinding.ivUser.setImageBitmap(smallUserBitmap);
                    } else {
                        DLog.d("使用glide加载头像");
                        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), shareTaobaoBinding.ivUser);
                    }

                    final String sale = goodsBean.getSales();
                    // An empty sales value hides tvSale; otherwise the value is formatted into the
                    // subtitle string.
                    if (NullUtil.isNull(sale)) {
                        shareTaobaoBinding.tvSale.setVisibility(View.GONE);
                    } else {
                        shareTaobaoBinding.tvSale.setVisibility(View.VISIBLE);
                        shareTaobaoBinding.tvSale.setText(context.getString(R.string.goods_h5_sub_title, sale));
                    }
                    //获取商品副标题内容的宽度
                    float subTitleWidth = BaseUtil.getInstance()
                            .measureTextLength(shareTaobaoBinding.tvSale, shareTaobaoBinding.tvSale.getText()
                                    .toString());
                    //计算昵称是否超过最大长度
                    int maxTextSize = (int) (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100) - subTitleWidth);
                    DLog.d("总宽度为：" + maxTextSize);
                    float eachTextSize = BaseUtil.getInstance().measureTextLength(shareTaobaoBinding.tvSale, "多");
                    DLog.d("每个汉字的宽度为：" + eachTextSize);
                    // The nickname budget is the number of glyphs as wide as one CJK character
                    // that fit. For example, 1080 - 300 (100 dp at density 3) - 240 subtitle = 540
                    // px, and 540 / 45 gives 12 characters.
                    int textSize = (int) (maxTextSize / eachTextSize);
                    DLog.d("最多显示的汉字个数为：" + textSize);
                    //只处理昵称，不处理副标题
                    DLog.d("最多显示的昵称汉字个数为：" + textSize);
                    // A longer nickname keeps two slots for the ellipsis. With 12 allowed, a
                    // 15-character name shows its first 10 characters followed by "...".
                    if (nickName.length() > textSize) {
                        textSize -= 2;
                        String name = nickName.substring(0, textSize);
                        name += "...";
                        shareTaobaoBinding.tvTitle.setText(name);
                    } else
                        shareTaobaoBinding.tvTitle.setText(nickName);
                    DLog.d("最终显示的昵称为：" + shareTaobaoBinding.tvTitle.getText().toString());

                    final String content = goodsBean.getDiscountUrl();
                    final String goodsName = goodsBean.getTitle();
                    // Both price views receive the same new and old prices.
                    shareTaobaoBinding.tvNewPrice1.setValueText(goodsBean.getPrice());
                    shareTaobaoBinding.tvNewPrice.setValueText(goodsBean.getPrice());
                    shareTaobaoBinding.tvOldPrice1.setText(context.getString(R.string.old_price_sign, goodsBean.getOldPrice()));
                    shareTaobaoBinding.tvOldPrice.setText(context.getString(R.string.old_price_sign, goodsBean.getOldPrice()));
                    //删除线 标记
                    TextPaint tp = shareTaobaoBinding.tvOldPrice.getPaint();
                    // setFlags replaces the paint's existing flags, so only strike-through and
                    // anti-aliasing remain set on both old price views.
                    tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    TextPaint tp1 = shareTaobaoBinding.tvOldPrice1.getPaint();
                    tp1.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    String price = goodsBean.getCoupon();
                    // A null coupon is shown as empty text.
                    price = !NullUtil.isNull(price) ? price : "";
                    shareTaobaoBinding.tvCoupon.setSignText(price);
                    // The default card uses a single URL, the first goods image, which mTarget1
                    // receives.
                    selList.add(goodsBean.getQrCodeChoosedImage());
                    shareTaobaoBinding.tvName.setTextAndIcon(goodsName, goodsBean.getType(), goodsBean.getCategoryName());

                    //提示
                    ViewGroup.LayoutParams tipLp = shareTaobaoBinding.ivTip1.getLayoutParams();
                    // The tip images are half and one third of the screen width.
                    tipLp.width = (int) (DeviceUtil.getPhoneWid(context) / 2.0);
                    tipLp = shareTaobaoBinding.ivTip2.getLayoutParams();
                    tipLp.width = (int) (DeviceUtil.getPhoneWid(context) / 3.0);
                    //PDD二维码生成
                    try {
                        // The QR code with a center logo encodes the discount URL; an exception is
                        // caught and leaves ivCodePdd empty.
                        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zxing_center_logo);
                        shareTaobaoBinding.ivCodePdd.setImageBitmap(ZXingUtils.createQRCodeWithLogo(content, DeviceUtil.dp2px(180), logo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // selList always holds exactly one entry at this point, so this load always
                    // starts.
                    if (!NullUtil.isEmpty(selList))
                        Picasso.get().load(selList.get(0)).into(mTarget1);
                    break;
            }
        }
    }

    /**
     * Waits one second on the calling thread's looper, then writes the file on an IO thread. msg
     * is the code that success receives if the write works.
     */
    public void scanImage(final int msg) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadManager.getIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        getImageUri(msg);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Carries result codes from the IO thread back to the thread that owns myHandler.
     */
    private static class MyHandler extends Handler {
        /**
         * A weak reference stops a queued message from keeping H5Util alive; once the reference is
         * cleared, the message is dropped.
         */
        private final WeakReference<H5Util> weakReference;

        MyHandler(H5Util h5Util) {
            this.weakReference = new WeakReference<>(h5Util);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == weakReference.get())
                return;
            weakReference.get().success(msg.what);
        }
    }

    /**
     * An empty value makes getImageUri fall back to the photo path derived from viewBit.name.
     */
    private String viewFilePath = "";

    public String getFilePath() {
        return viewFilePath;
    }

    /**
     * Draws the view into a new white-backed bitmap and stores it, with a fresh file name, in
     * viewBit.
     */
    public void viewSaveToImage(final View view, final boolean supportWrap) {
        try {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            view.setDrawingCacheBackgroundColor(Color.WHITE);
            view.buildDrawingCache();
            // 是否是长视图截屏
            if (supportWrap) {
                final DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // The width is set to exactly the screen width, and the height is at most the
                // screen height, so a taller layout is capped at screen height.
                view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            }

            // Without supportWrap, the size is whatever the view last measured. An inflated view
            // that was never measured gives 0, createBitmap then throws, the exception is caught,
            // and viewBit is left unchanged.
            final int height = view.getMeasuredHeight();
            final int width = view.getMeasuredWidth();

            // RGB_565 uses 2 bytes per pixel with no alpha, so the white fill provides the
            // background. For example, 1080 x 2000 px takes about 4.3 MB.
            cachebmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(cachebmp);
            canvas.drawColor(Color.WHITE);
            // A detached view has no layout, so it must be laid out at the measured size before
            // draw, or its children would draw at zero size.
            view.layout(0, 0, width, height);
            view.draw(canvas);
            view.destroyDrawingCache();
            // Each render replaces viewBit with a newly named snapshot.
            viewBit = new ViewBit(FileUtil.imgName(context), cachebmp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this before getImageUri to write into the share temp path. The gallery scan then runs
     * only if that path equals the photo path for viewBit.name.
     */
    public void setViewFilePath() {
        viewFilePath = FileUtil.getShareImgTemp(FileUtil.imgName(context));
    }

    public void getImageUri(final int msg) {
        // A missing render or a failed write reports -2. Otherwise msg is sent after the file is
        // written.
        if (null == viewBit) {
            myHandler.sendEmptyMessage(-2);
            return;
        }
        try {
            // Storage that is not mounted throws into the catch below, which reports -2.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                throw new Exception("创建文件失败!");

            // With no path set, the file goes to the photo path, which is also the case that
            // triggers the gallery scan below.
            if (TextUtils.isEmpty(viewFilePath))
                viewFilePath = FileUtil.getPhotoPath(viewBit.name);
            mFile = new File(viewFilePath);

            FileOutputStream fos = new FileOutputStream(mFile);
            // PNG is lossless, so the quality value of 80 has no effect. A null bitmap leaves an
            // empty file that is still reported as success.
            if (null != viewBit.bitmap)
                viewBit.bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            myHandler.sendEmptyMessage(-2);
            return;
        }
        // The result is posted before the media scan. The scan runs only when the file was written
        // to the photo path for viewBit.name, which adds the file to the gallery.
        myHandler.sendEmptyMessage(msg);

        //图库保存 会添加到 图库文件夹下
        if (viewFilePath.equals(FileUtil.getPhotoPath(viewBit.name)))
            ImageUtil.scanImage(mFile);
    }

    /**
     * Call only after getImageUri has finished, because viewBit holds this same bitmap and a
     * recycled bitmap cannot be compressed.
     */
    public void recycleBitMap() {
        //回收cachebmp
        if (null != cachebmp) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }

    /**
     * Pairs one render's bitmap with its file name, so the IO thread writes a consistent snapshot.
     */
    class ViewBit {
        final String name;
        final Bitmap bitmap;

        ViewBit(final String name, final Bitmap bitmap) {
            this.name = name;
            this.bitmap = bitmap;
        }
    }

    /**
     * Picasso keeps Targets only weakly, so holding them in fields keeps their callbacks from
     * being lost to garbage collection.
     */
    private final Target mTarget1 = new Target() {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
            // flag was set by makeH5Image, which must have run before any load reaches this
            // callback.
            switch (flag) {
                case "shop":
                    mallBinding.iv1.setImageBitmap(bitmap);
                    iv1 = true;
                    // For a shop with one goods item, iv2 and iv3 were already true, so this first
                    // bitmap triggers the render immediately.
                    if (iv1 && iv2 && iv3)
                        H5Util.this.viewSaveToImage(mallBinding.llSelect, true);
                    break;
                case "redPacket":
                    // The loaded bitmap is ignored; only its arrival matters here.
                    H5Util.this.viewSaveToImage(shareRedPacketBinding.llSelect, true);
                    break;
                default:
                    DLog.d("商品分享首图是否为空：" + (bitmap == null));
                    Bitmap b = null;
                    // The goods image is rounded with 5 dp corners. A null bitmap leaves ivGoods
                    // empty, but the card is still rendered.
                    if (null!=bitmap)
                         b = ImageUtil.roundBitmap(bitmap, DeviceUtil.dp2px(5));
                    shareTaobaoBinding.ivGoods.setImageBitmap(b);
                    H5Util.this.viewSaveToImage(shareTaobaoBinding.llSelect, true);
                    break;
            }
        }

        // Failure is only logged; no render follows, so a later save reports -2 unless an earlier
        // render exists.
        @Override
        public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(final Drawable placeHolderDrawable) {

        }
    };

    private final Target mTarget2 = new Target() {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
            // Only the shop card loads a second image, so every other flag does nothing here.
            switch (flag) {
                case "shop":
                    mallBinding.iv2.setImageBitmap(bitmap);
                    iv2 = true;
                    // Each target sets its own flag before checking, so whichever of the three
                    // arrives last triggers the single render, in any order.
                    if (iv1 && iv2 && iv3)
                        H5Util.this.viewSaveToImage(mallBinding.llSelect, true);
                    break;
            }
        }

        @Override
        public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(final Drawable placeHolderDrawable) {

        }
    };

    private final Target mTarget3 = new Target() {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
            switch (flag) {
                case "shop":
                    mallBinding.iv3.setImageBitmap(bitmap);
                    iv3 = true;
                    // For a three-item shop, whichever of iv1, iv2 and iv3 is set last renders the
                    // card.
                    if (iv1 && iv2 && iv3)
                        H5Util.this.viewSaveToImage(mallBinding.llSelect, true);
                    break;
            }
        }

        @Override
        public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
            // A failure here leaves iv3 false, so the shop card is never rendered.
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(final Drawable placeHolderDrawable) {

        }
    };
}
