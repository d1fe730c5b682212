/*
 * Renders a live-room feed with three row layouts: user text posts, a row of up to three image
 * thumbnails, and a goods card. The constructor sizes the images from the screen width and maps
 * each item type to its layout, and convert then fills the chosen layout from the item's file
 * bean. Thumbnails open a full-screen preview through previewImage. Goods cards take their content
 * from one of two nested beans, chosen by the stored user role. Click and long-click listeners are
 * rebuilt on every bind, so they capture the item currently shown in that row.
 */
package com.renvelia.collage.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.entity.DkLiveEntity2;
import com.renvelia.collage.live.util.LiveUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.List;

public class DkLiveRoomAdapter2 extends BaseQuickAdapterImpl<DkLiveEntity2, BaseViewHolder> {

    /**
     * Pixel sizes computed once in the constructor and applied to every bound image; both stay 0
     * until then.
     */
    private int smallImageSize = 0;
    private int bigImageSize = 0;

    /**
     * Kept for loading drawables, strings, images and the preview screen from listeners that run
     * after binding.
     */
    private Context context;

    public DkLiveRoomAdapter2(Context context, List<DkLiveEntity2> data) {
        super(context, data);
        this.context = context;
        int phoneWid = DeviceUtil.getPhoneWid(context);
        // Three thumbnails share the width left after a 155 dp margin; for example, a 1080 px wide
        // screen where dp2px(155) returns 465 gives (1080 - 465) / 3 = 205 px per thumbnail.
        // Integer division drops any remainder.
        smallImageSize = (phoneWid - DeviceUtil.dp2px(155)) / 3;
        // With the same 1080 px screen and dp2px(145) returning 435, the goods cover is 1080 - 435
        // = 645 px square.
        bigImageSize = phoneWid - DeviceUtil.dp2px(145);
        //对不同类型的item进行注册
        setMultiTypeDelegate(new MultiTypeDelegate<DkLiveEntity2>() {
            @Override
            protected int getItemType(DkLiveEntity2 item) {
                //根据你的实体类来判断布局类型
                return item.getItemType();
            }
        });
        // The delegate has to be set first, so that getMultiTypeDelegate returns it here for
        // registration. Each item type value picks the layout whose view ids convert reads for
        // that type.
        getMultiTypeDelegate()
                .registerItemType(DkLiveEntity2.TYPE_USER_CONTENT, R.layout.live_item_dk_live_room_user_v2)
                .registerItemType(DkLiveEntity2.TYPE_IMAGEVIEW, R.layout.live_item_dk_live_room_image_v2)
                .registerItemType(DkLiveEntity2.TYPE_GOODS, R.layout.live_item_dk_live_room_goods_v2);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, DkLiveEntity2 item) {
        super.convert(holder, item);

        // A row with no item or no file bean returns without touching its views, so a recycled
        // holder keeps whatever the previous bind set.
        if (item == null || item.getDkLiveFileBean() == null) {
            return;
        }

        final DkLiveFileBean dkLiveFileBean = item.getDkLiveFileBean();

        switch (item.getItemType()) {
            case DkLiveEntity2.TYPE_USER_CONTENT:
                // Without a user, the avatar, name and badge are left as they are, but the time
                // and content below are still bound.
                if (dkLiveFileBean.getUser() != null) {
                    ImageUtil.loadCircleImage(dkLiveFileBean.getUser().getAvatar(), ((ImageView) holder.getView(R.id.imageUserAvatar)));

                    Drawable drawable = null;

                    // Roles 1 to 4 each pick a badge image. Any other role leaves the drawable
                    // null, which clears a badge left over from a recycled row.
                    switch (dkLiveFileBean.getUser().getRole()) {
                        case 1:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.sign_branch);
                            break;
                        case 2:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.sign_leader);
                            break;
                        case 3:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.sign_member);
                            break;
                        case 4:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.sign_official);
                            break;
                    }

                    TextView textView = holder.getView(R.id.tvUserName);
                    String text = dkLiveFileBean.getUser().getUsername();

                    // The badge is drawn to the right of the name at its intrinsic size.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    textView.setText(text);
                }

                long time = dkLiveFileBean.getTime();
                String s = LiveUtil.getInstance().changeTime(time);
                // The time label is hidden when the formatted time is null or empty by NullUtil's
                // check, and shown with the text otherwise.
                if (NullUtil.isNull(s)) {
                    holder.getView(R.id.showTime).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.showTime).setVisibility(View.VISIBLE);
                    holder.setText(R.id.showTime, s);
                }

                holder.setText(R.id.tvContent, dkLiveFileBean.getTitle()); //展示文案
                // A long press logs an analytics event and copies the title. Returning true
                // consumes the press so no click follows it.
                holder.getView(R.id.tvContent).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        AnalysisUtil.getInstance().send(context.getString(R.string.dk_live_room_content));
                        LiveUtil.getInstance().copyText(dkLiveFileBean.getTitle(), "文案复制成功", true);
                        return true;
                    }
                });
                break;
            case DkLiveEntity2.TYPE_IMAGEVIEW:
                // A slot past the end of the URL list is cleared instead of loaded. Each listener
                // is attached before its image loads.
                try {
                    // Each thumbnail's layout params are set to the square size before binding.
                    // All three slots are always laid out, even when the list holds fewer URLs.
                    ImageView image1 = (ImageView) holder.getView(R.id.image1);
                    image1.getLayoutParams().width = smallImageSize;
                    image1.getLayoutParams().height = smallImageSize;
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 0);
                        }
                    });

                    loadRoundImageAt(dkLiveFileBean.getImgUrl(), 0, image1);

                    ImageView image2 = (ImageView) holder.getView(R.id.image2);
                    image2.getLayoutParams().width = smallImageSize;
                    image2.getLayoutParams().height = smallImageSize;
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 1);
                        }
                    });
                    loadRoundImageAt(dkLiveFileBean.getImgUrl(), 1, image2);

                    ImageView image3 = (ImageView) holder.getView(R.id.image3);
                    image3.getLayoutParams().width = smallImageSize;
                    image3.getLayoutParams().height = smallImageSize;
                    image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            previewImage(dkLiveFileBean.getImgUrl(), 2);
                        }
                    });
                    loadRoundImageAt(dkLiveFileBean.getImgUrl(), 2, image3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DkLiveEntity2.TYPE_GOODS:
                final DkLiveFileBean.DuokeyuanBean duokeyuan = dkLiveFileBean.getDuokeyuan();

                // A goods row with no bean for the goods returns without binding any of its views.
                if (duokeyuan == null) {
                    return;
                }

                IconTextView tvTitle = holder.getView(R.id.tvTitle);
                TextView tvLiveQuanNumber = holder.getView(R.id.tvLiveQuanNumber);
                PriceTextView tvNowPrice = holder.getView(R.id.tvNowPrice);
                TextView tvOldPrice = holder.getView(R.id.tvOldPrice);
                PriceTextView tvYuGuZuan = holder.getView(R.id.tvYuGuZuan);
                TextView tvDownAll = holder.getView(R.id.tvDownAll);

                // The share listener receives the same two beans that this bind used.
                tvDownAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { //分享
                        AnalysisUtil.getInstance().send(context.getString(R.string.dk_live_room_save));
                        doShare(duokeyuan, dkLiveFileBean);
                    }
                });

                holder.getView(R.id.consGoodsContainer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { //跳转商品详情
                        AnalysisUtil.getInstance().send(context.getString(R.string.dk_live_room_link));
                        // The goods id always comes from the goods bean, even when the card shows
                        // content from the master bean.
                        String goodsId = duokeyuan.getGoodsId();
                        RouterUtil.getInstance().toGoodsDetail(goodsId, FromTypeV2.INSTANCE.get热播(), "");
                    }
                });

                ImageView imageDkLiveGoodsCover = holder.getView(R.id.imageDkLiveGoodsCover);
                // The cover is forced into a square of the size computed in the constructor.
                imageDkLiveGoodsCover.getLayoutParams().width = bigImageSize;
                imageDkLiveGoodsCover.getLayoutParams().height = bigImageSize;

                try {
                    // Only a stored user_role equal to the string "3" shows the goods bean's
                    // fields; any other value, null included, shows the master bean's fields
                    // instead.
                    if ("3".equals(UserInfoUtil.getUserParam("user_role"))) { //直接取铺货商品内容
                        ImageUtil.loadRoundedCornersImage(imageDkLiveGoodsCover, duokeyuan.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);
                        tvTitle.setTextAndIcon(duokeyuan.getTitle(), duokeyuan.getGoodsSource(), duokeyuan.getCategoryName()); //标题
                        tvLiveQuanNumber.setText(duokeyuan.getCoupon()); //优惠券
                        tvNowPrice.setSignText("¥ ");
                        tvNowPrice.setValueText(duokeyuan.getPrice()); //折后价
                        tvOldPrice.setText(duokeyuan.getOldPrice()); //原价
                        // setFlags replaces the paint's whole flag set with strike-through, which
                        // also clears anti-aliasing, so the next call turns anti-aliasing back on.
                        TextPaint paint = tvOldPrice.getPaint();
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        paint.setAntiAlias(true);
                        tvYuGuZuan.setSignText("预计赚 ¥ ");
                        tvYuGuZuan.setValueText(duokeyuan.getMoney()); //预估赚
                    } else { //直接取向导商品内容
                        final DkLiveFileBean.MasterBean master = dkLiveFileBean.getMaster();
                        if (master == null) {
                            // Returning here leaves the cover size and the two click listeners
                            // set, but the text and image views keep their earlier content.
                            return;
                        }

                        ImageUtil.loadRoundedCornersImage(imageDkLiveGoodsCover, master.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);
                        tvTitle.setTextAndIcon(master.getTitle(), master.getGoodsSource(), master.getCategoryName()); //标题
                        tvLiveQuanNumber.setText(master.getCoupon()); //优惠券
                        tvNowPrice.setSignText("¥ ");
                        tvNowPrice.setValueText(master.getPrice()); //折后价
                        tvOldPrice.setText(master.getOldPrice()); //原价
                        TextPaint paint = tvOldPrice.getPaint();
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        paint.setAntiAlias(true);
                        tvYuGuZuan.setSignText("预计赚 ¥ ");
                        tvYuGuZuan.setValueText(master.getMoney()); //预估赚
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void doShare(final DkLiveFileBean.DuokeyuanBean duokeyuan, DkLiveFileBean dkLiveFileBean) {
    }

    /**
     * An index past the end clears the drawable, so a recycled view does not keep showing an image
     * from an earlier row; for example, with two URLs, index 2 clears the third slot.
     */
    private void loadRoundImageAt(List<String> urls, int index, ImageView imageView) {
        if (index < urls.size()) {
            ImageUtil.loadRoundImage(context, urls.get(index), imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Taps on empty slots do nothing because of this guard. Otherwise the whole list is passed
     * with the tapped index, so the preview opens at that image and can page to the others.
     */
    private void previewImage(List<String> images, int index) {
        if (index >= images.size()) {
            return;
        }

        // The preview is configured to load original images. Downloads are saved to the app's
        // common image folder.
        ImagePreview
                .getInstance()
                .setContext(context)
                .setImageList(images)// 需要预览图片的Url
                .setIndex(index)// 设置当前需要预览图片在集合中的位置下标
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)// 设置是否显示关闭按钮，可不设置
                .setShowDownButton(true)// 设置是否显示下载按钮，可不设置
                .setEnableDragClose(true)// 设置下拉是否可以关闭，可不设置
                .setEnableClickClose(true)// 设置点击是否可以关闭，可不设置
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }
}
