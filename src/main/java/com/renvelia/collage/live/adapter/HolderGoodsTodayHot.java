/*
 * Binds one goods post row in its constructor, so each new instance fills the holder it is given.
 * The shared part sets the author, text, short link, three thumbnails and goods summary, and the
 * type argument then shows either the share avatars with save and share buttons, or the status and
 * a delete button. Taps on thumbnails and on the goods area post a pause event on the event bus
 * before opening a preview or the goods detail. Delete requests are posted on the bus rather than
 * handled here.
 */
package com.renvelia.collage.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.HashMap;
import java.util.List;

public class HolderGoodsTodayHot {

    /**
     * Only TYPE_TODAY_HOT is compared against; any other type value gets the status-and-delete
     * layout.
     */
    public static int TYPE_TODAY_HOT = 0;
    public static int TYPE_MINE_PUB = 1;

    private int imageSize = 0;

    public HolderGoodsTodayHot(final Context context, final BaseRecyclerHolder holder, final GoodsBean item, int type, final int position) {
        // With a 1080 px screen and dp2px(90) returning 270, each thumbnail is (1080 - 270) / 3 =
        // 270 px square.
        imageSize = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(90)) / 3;
        // 头像
        ImageView imageUserAvatar = holder.getView(R.id.imageUserAvatar);
        ImageUtil.loadCircleImage(item.getAvatar(), imageUserAvatar);

        // 名称
        holder.setText(R.id.tvUserName, item.getUsername());

        // 时间
        holder.setText(R.id.tvRightTime, item.getShowTime());

        // 文案内容
        String content = item.getContent();
        holder.setText(R.id.tvContent, content);

        // 短链
        String discountUrl = item.getDiscountUrl();

        // 短链生成状态
        boolean generateSuccess = item.isGenerateSuccess();

        TextView tvDiscountUrl = holder.getView(R.id.tvDiscountUrl);

        // The short link is drawn red once generation has succeeded and gray otherwise; the link
        // text itself is set in both cases.
        if (generateSuccess) {
            tvDiscountUrl.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            tvDiscountUrl.setTextColor(ContextCompat.getColor(context, R.color.gray_6));
        }

        tvDiscountUrl.setText(discountUrl);

        // All three listeners are attached before any image loads. With fewer than three URLs,
        // clicks still work, and thumbnails without a URL are cleared.
        try {
            ImageView image1 = (ImageView) holder.getView(R.id.image1);
            image1.getLayoutParams().width = imageSize;
            image1.getLayoutParams().height = imageSize;
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first thumbnail also stores false under sp_user_active_data; all
                    // three post the pause event before the preview opens.
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                    SPUtil.putBoolean("sp_user_active_data", false);
                    previewImage(context, item.getImgUrl(), 0);
                }
            });
            ImageView image2 = (ImageView) holder.getView(R.id.image2);
            image2.getLayoutParams().width = imageSize;
            image2.getLayoutParams().height = imageSize;
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                    previewImage(context, item.getImgUrl(), 1);
                }
            });
            ImageView image3 = (ImageView) holder.getView(R.id.image3);
            image3.getLayoutParams().width = imageSize;
            image3.getLayoutParams().height = imageSize;
            image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                    previewImage(context, item.getImgUrl(), 2);
                }
            });
            // Thumbnails load only after every listener is set, so a failure while loading cannot
            // leave a slot without its listener.
            loadThumb(image1, item.getImgUrl(), 0);
            loadThumb(image2, item.getImgUrl(), 1);
            loadThumb(image3, item.getImgUrl(), 2);
        } catch (Exception e) {
        }

        // 商品图片
        ImageUtil.loadImage(context, item.getPic(), (ImageView) holder.getView(R.id.imageGoodsCover));

        // 商品标题
        holder.setText(R.id.tvGoodsTitle, item.getTitle());

        // 券后价
        holder.setText(R.id.tvGoodsPrice, "券后价 ￥ " + item.getPrice());

        // 预计赚
        holder.setText(R.id.tvGoodsGetMoney, "预计赚 ￥ " + item.getMoney());

        // The avatar container is shown only for this type with a non-empty share avatar list; the
        // other type hides both the container and the short link.
        if (type == TYPE_TODAY_HOT) {
            if (!NullUtil.isEmpty(item.getShareAvatar())) {
                holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.VISIBLE); // 分享头像容器
                holder.getView(R.id.tvDiscountUrl).setVisibility(View.VISIBLE); // 分享文案短链
                holder.setText(R.id.tvShareUserCount, item.getShareCount()); // 分享次数

                // Each avatar slot is made visible first, then hidden again if its index is
                // missing; with two avatars, get(2) throws, so only the third slot goes away.
                try {
                    holder.getView(R.id.imageAvatar1).setVisibility(View.VISIBLE);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(0), (ImageView) holder.getView(R.id.imageAvatar1)); // 分享头像
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar1).setVisibility(View.GONE);
                }

                try {
                    holder.getView(R.id.imageAvatar2).setVisibility(View.VISIBLE);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(1), (ImageView) holder.getView(R.id.imageAvatar2)); // 分享头像
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar2).setVisibility(View.GONE);
                }

                try {
                    holder.getView(R.id.imageAvatar3).setVisibility(View.VISIBLE);
                    ImageUtil.loadCircleImage(item.getShareAvatar().get(2), (ImageView) holder.getView(R.id.imageAvatar3)); // 分享头像
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.getView(R.id.imageAvatar3).setVisibility(View.GONE);
                }
            } else { // 空视图
                holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.llBottomAvatarContainer).setVisibility(View.GONE);
            holder.getView(R.id.tvDiscountUrl).setVisibility(View.GONE);
        }

        if (type == TYPE_TODAY_HOT) {
            holder.getView(R.id.tvDownAll).setVisibility(View.VISIBLE); // 保存按钮
            holder.getView(R.id.tvShare).setVisibility(View.VISIBLE); // 分享按钮

            // This type hides the status and delete views that the other type shows, since the
            // same holder can be bound to either.
            holder.getView(R.id.tvStatus).setVisibility(View.GONE);
            holder.getView(R.id.imageDel).setVisibility(View.GONE);
            holder.getView(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            holder.getView(R.id.tvDownAll).setVisibility(View.GONE);
            holder.getView(R.id.tvShare).setVisibility(View.GONE);

            holder.getView(R.id.imageDel).setVisibility(View.VISIBLE); // 删除按钮
            TextView tvStatus = holder.getView(R.id.tvStatus);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(item.getState());
            // The status text color is parsed from the color string carried by the item.
            tvStatus.setTextColor(BaseUtil.getInstance().parseColor(item.getStateColor()));

            holder.getView(R.id.imageDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map sends the position passed to this constructor as a decimal string,
                    // for example 4 as "4", with the id and count, and whatever listens on the bus
                    // tag does the deleting.
                    HashMap<String, String> map = new HashMap<>(3);
                    map.put("id", item.getId());
                    map.put("count", item.getCount());
                    map.put("position", position + "");
                    LiveEventBus.get().with(BaseEventBus.Tag.LIVE_DELETE_MINE_LIVE, HashMap.class).post(map);
                }
            });
        }

        // A tap on the goods area posts the pause event, then opens the goods detail for this
        // item's goods id.
        holder.getView(R.id.rlGoodsInfoContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                RouterUtil.getInstance().toGoodsDetail(item.getGoodsId(), FromTypeV2.INSTANCE.get热播(), "");
            }
        });
    }

    /**
     * An index past the end clears the view, so with one URL, slots 1 and 2 are emptied instead of
     * keeping a recycled image.
     */
    private void loadThumb(ImageView view, List<String> urls, int index) {
        if (index < urls.size()) {
            ImageUtil.loadRoundedCornersImage(view, urls.get(index), 5, RoundedCornersTransformation.CornerType.ALL);
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * Returns without opening anything when the tapped slot has no URL; otherwise the preview
     * starts at the tapped image within the full list.
     */
    private void previewImage(Context context, List<String> images, int index) {
        if (index >= images.size()) {
            return;
        }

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
