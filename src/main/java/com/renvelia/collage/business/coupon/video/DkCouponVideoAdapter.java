/*
 * Binds each GoodsBean in a full-screen video list to one inflated item: a cover image, collect
 * and download buttons, a strip of buyer avatars at the top, and a bottom card with title, prices,
 * share and buy actions. onBindViewHolder reads all data from the list position and installs new
 * click listeners on each bind, so a recycled holder takes the actions of the item it now shows.
 * Collect, download, share and buy first pass RouterUtil's login check. They then chain
 * asynchronous GoodsBiz or VideoCacheManager calls whose callbacks update the same holder, copy
 * text or open another screen. On Wi-Fi, each bind also queues the item's video with
 * VideoCacheManager.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.GoodsInfoListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/***
 * 视频列表适配器
 */
public class DkCouponVideoAdapter extends RecyclerView.Adapter<DkCouponVideoAdapter.VideoHolder> {

    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly, so a null
     * element still counts as a row but binds nothing.
     */
    private List<GoodsBean> videos;
    private Context context;
    /**
     * Screen width taken once in the constructor; the avatar loop in onBindViewHolder uses its own
     * local 23 dp size, not this field.
     */
    private int imageSize;

    /**
     * The context is used for inflation, strings, drawables and resource lookups, and it hosts the
     * dialogs and GoodsBiz requests started from click callbacks.
     */
    public DkCouponVideoAdapter(List<GoodsBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
        this.imageSize = DeviceUtil.getPhoneWid(context);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the layout's root parameters resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_coupon_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoHolder holder) {
        super.onViewAttachedToWindow(holder);
        DLog.d("onViewAttachedToWindow ---> "+holder.getAdapterPosition());

        // Pushes the avatar row down by the status bar height so it sits below the bar in a
        // full-screen item. This runs on every attach, not once per bind, and the cast requires
        // that the row's parent is a RelativeLayout, otherwise it throws ClassCastException.
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);
        RelativeLayout.LayoutParams paramsTopUser = (RelativeLayout.LayoutParams) holder.llRightTopAvatar.getLayoutParams();
        paramsTopUser.setMargins(0,statusBarHeight,0,0);

    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        DLog.d("onBindViewHolder ---> "+position);

        GoodsBean goodsItemBean = videos.get(position);
        // A null entry returns before any view is touched, so the holder keeps the content and
        // listeners of its previous item.
        if (goodsItemBean == null) return;

        if (NetUtil.isWiFi(context)){
            // Prefetching is queued only on Wi-Fi; on other networks nothing is cached ahead of
            // playback here.
            VideoCacheManager.getInstance().addTask(goodsItemBean.getVideo());
        }

        ///////////////一、item全屏视频相关设置////////////
        DLog.d("视频缩略图为："+goodsItemBean.getPic());
        ImageUtil.loadImage(goodsItemBean.getPic(),holder.imageVideoCover);
        holder.tvRightBtnPlay.setText(goodsItemBean.getShow());

        // Used for the icon at bind time; the click listener reads the current state again on
        // each tap.
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsItemBean.getGoodsId());
        int topResId = isCollected ? R.mipmap.icon_dk_quan_collected : R.mipmap.icon_dk_quan_collect;

        // getDrawable can return null; clearing the compound drawables then keeps a recycled row
        // from showing another item's icon.
        Drawable top = ContextCompat.getDrawable(context, topResId);
        if (top != null) {
            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        } else {
            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        //设置收藏接口
        holder.tvRightBtnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A false result ends the tap before any analytics event or network call.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                //数据统计
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_collect));

                // The collected flag passed here is read at tap time, so consecutive taps work
                // from CollectionBiz's latest state and not from the state at bind.
                GoodsBiz.getInstance().doCollection(goodsItemBean.getBuyinId(),context, goodsItemBean.getGoodsId(), CollectionBiz.getInstance().isCollectedByGoodsId(goodsItemBean.getGoodsId()), goodsItemBean.getPlatformId(), goodsItemBean.getMallId(), goodsItemBean.getGoodsSign(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        //执行一次缩放后再变色
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.tvRightBtnCollect, "scaleX", 1f, 1.5f, 1f, 1.2f, 1f);
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.tvRightBtnCollect, "scaleY", 1f, 1.5f, 1f, 1.2f, 1f);
                        animatorX.setDuration(500);
                        animatorY.setDuration(500);
                        animatorX.start();
                        animatorY.start();

                        // The state is read again after doCollection calls back, so the icon shows
                        // CollectionBiz's state after the change, e.g. collect → collected.
                        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsItemBean.getGoodsId());
                        int topResId = isCollected ? R.mipmap.icon_dk_quan_collected : R.mipmap.icon_dk_quan_collect;

                        Drawable top = ContextCompat.getDrawable(context, topResId);
                        if (top != null) {
                            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                        } else {
                            holder.tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }

                    }
                });

            }
        });

        //设置下载接口
        holder.tvRightBtnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                //数据统计
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_download));

                // Only a successful download goes on: it reports activity, fetches share data,
                // copies the share text and opens the dialog; the downloaded path is not used
                // here.
                VideoCacheManager.getInstance().addDownloadTask(context, goodsItemBean.getVideo(), new ResultListener() {
                    @Override
                    public void onSuccess(String path) {

                        //触发活跃度
                        ActiveBiz.INSTANCE.activeReport(context,2,goodsItemBean.getGoodsId());

                        GoodsBiz.getInstance().getGoodsShare(context,
                                goodsItemBean.getGoodsId(),
                                FromTypeV2.INSTANCE.get物色券(),
                                "",
                                goodsItemBean.getGoodsSign(),
                                goodsItemBean.getZsId(),
                                new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object o) {

                                // The callback object must be a GoodsShareBean.ShareBean,
                                // otherwise the cast throws. Each label is joined to its value
                                // with no separator: title "Mug", old price "19.9" and price "9.9"
                                // give four lines: "Mug", oldPriceTitle + "19.9", nowPriceTitle +
                                // "9.9", urlTitle + url.
                                GoodsShareBean.ShareBean data = (GoodsShareBean.ShareBean) o;
                                String stringBuilder = String.format("%s\n%s%s\n%s%s\n%s%s",
                                        goodsItemBean.getTitle(),
                                        data.getOldPriceTitle(), goodsItemBean.getOldPrice(),
                                        data.getNowPriceTitle(), goodsItemBean.getPrice(),
                                        data.getUrlTitle(), data.getUrl()
                                );
                                BaseUtil.getInstance().copyText(stringBuilder, "", false);

                                // The dialog opens after copyText, so the share text is already on
                                // the clipboard when it appears.
                                new WxOpenDialog(context,FromTypeV2.INSTANCE.get物色券()).showWxDialog("video");

                            }
                        });

                    }

                    @Override
                    public void onFailed(String errorTitle, String errorMsg) {
                        // A failed download only shows a toast; no analytics or activity report
                        // follows.
                        DToast.toast("下载失败，请重试");
                    }
                });

            }
        });

        // Clearing first is needed because holders are recycled; without it, avatars from earlier
        // binds would pile up in the row.
        holder.llRightTopAvatar.removeAllViews();
        if (goodsItemBean.getUsers() != null && goodsItemBean.getUsers().size() > 0) {
            holder.llRightTopAvatar.setVisibility(View.VISIBLE);
            holder.tvRightTop.setVisibility(View.VISIBLE);
            //头像区
            int imageSize = DeviceUtil.dp2px(23);
            // The negative left margin makes each 23 dp avatar overlap its neighbour by 5 dp;
            // three avatars span 3 × 23 − 3 × 5 = 54 dp, and the first is also shifted 5 dp to the
            // left.
            int margin = -DeviceUtil.dp2px(5);
            for (int i = 0; i < goodsItemBean.getUsers().size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
                layoutParams.leftMargin = margin;
                // The 4 px padding, in pixels not dp, leaves a ring of the background shape
                // visible around the circular image.
                imageView.setPadding(4, 4, 4, 4);
                imageView.setLayoutParams(layoutParams);
                imageView.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.shape_video_top_right_avatar_bg));
                ImageUtil.loadCircleImage(goodsItemBean.getUsers().get(i), imageView);
                holder.llRightTopAvatar.addView(imageView);
            }
            holder.tvRightTop.setText(goodsItemBean.getBuyInfo());

        } else {
            // A null or empty user list hides both the avatar row and the buy text, so no text
            // from an earlier item stays visible.
            holder.llRightTopAvatar.setVisibility(View.GONE);
            holder.tvRightTop.setVisibility(View.GONE);
        }

        ///////////////二、item左下角详情相关设置////////////

        //详情页
        holder.conBottomContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数据统计
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_detail));

                // Opening the detail screen has no login check, unlike the other bottom and side
                // actions.
                RouterUtil.getInstance().toGoodsDetail(goodsItemBean, FromTypeV2.INSTANCE.get物色券(), "");
            }
        });

        ImageUtil.loadRoundedCornersImage(holder.imageBottomCover, goodsItemBean.getPic(), 5, RoundedCornersTransformation.CornerType.ALL);
        holder.tvBottomTitle.setTextAndIcon(goodsItemBean.getTitle(), goodsItemBean.getGoodsSource(), goodsItemBean.getCategoryName());
        holder.tvGoodsPrice.setSignText("券后价 ¥ ");
        holder.tvGoodsPrice.setValueText(goodsItemBean.getPrice());
        holder.tvQuanNumber.setText("¥ " + goodsItemBean.getCouponPrice());
        holder.tvShareMoney.setText("分享赚 ¥ " + goodsItemBean.getMoney());

        holder.tvBottomShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                // Sharing takes two requests: the goods detail first, and only on its success the
                // full share info. The detail bean itself is not read in this callback.
                GoodsBiz.getInstance().getGoodsDetail(
                        context,
                        goodsItemBean.getGoodsId(),
                        goodsItemBean.getZsId(),
                        true,
                        new GoodsInfoListener() {
                    @Override
                    public void onSuccess(GoodsDetailBean goodsDetailBean) {

                        GoodsBiz.getInstance().getShareInfoAll(context,
                                goodsItemBean.getPlatformId(),
                                goodsItemBean.getMaterialUrl(),
                                goodsItemBean.getCouponLink(),
                                goodsItemBean.getGoodsId(),
                                goodsItemBean.getGoodsSign(),
                                FromTypeV2.INSTANCE.get物色券(),
                                "",
                                0,
                                goodsItemBean.getZsId(),
                                new GoodsBiz.GoodsShareCallBack() {
                            @Override
                            public void onBack(NewGoodsShareBean.DetailBean detailBean) {

                                // A null share result ends quietly, with no pause event,
                                // navigation or toast.
                                if (detailBean == null) return;

                                // Observers of ACTIVE_PAUSE_EVENT receive true just before the
                                // share screen opens.
                                LiveEventBus
                                        .get()
                                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                                        .post(true);

                                RouterUtil
                                        .getInstance()
                                        .toGoodsShare(detailBean,
                                                goodsItemBean,
                                                FromTypeV2.INSTANCE.get物色券(), "");

                            }
                        });

                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // Only a failed detail request shows an error toast here; share info
                        // fetched after a successful detail reports only through onBack.
                        DToast.dataError();
                    }
                });
            }
        });

        holder.tvBottomBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;

                // This call passes an extra 0 that the download path's getGoodsShare call does
                // not. The buy analytics event is sent only after a response arrives, while the
                // collect and download events are sent before their requests.
                GoodsBiz.getInstance().getGoodsShare(context, goodsItemBean.getGoodsId(), FromTypeV2.INSTANCE.get物色券(), "", 0,goodsItemBean.getGoodsSign(),goodsItemBean.getZsId(), new GoodsBiz.GoodsCallBack() {
                    @Override
                    public void onBack(Object o) {

                        //数据统计
                        AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_buy));

                        // Same cast as the download path; a response of any other type throws
                        // before goPDDCouponPage is reached.
                        GoodsShareBean.ShareBean data = (GoodsShareBean.ShareBean) o;
                        GoodsBiz.getInstance().goPDDCouponPage(context, data);

                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null elements count too, so positions line up one-to-one with the list's indexes.
        return videos.size();
    }

    /**
     * Looks up every child view once per inflated item, so each bind reuses these references
     * instead of searching the view tree again.
     */
    class VideoHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRightTopAvatar;
        private LinearLayout llRightBtnContainer;
        private TextView tvRightTop;
        private TextView tvRightBtnPlay;
        private TextView tvRightBtnCollect;
        private TextView tvRightBtnDown;
        private TextView tvRightVisible;
        private LinearLayout llLeftMsgContainer;
        private ImageView imageVideoCover;

        private ConstraintLayout conBottomContainer;
        private ImageView imageBottomCover;
        private IconTextView tvBottomTitle;
        private PriceTextView tvGoodsPrice;
        private TextView tvQuanNumber;
        private TextView tvShareMoney;
        private TextView tvBottomShare;
        private TextView tvBottomBuy;

        VideoHolder(View itemView) {
            super(itemView);
            llRightTopAvatar = itemView.findViewById(R.id.llRightTopAvatar);
            llRightBtnContainer = itemView.findViewById(R.id.llRightBtnContainer);
            tvRightTop = itemView.findViewById(R.id.tvRightTop);
            tvRightBtnPlay = itemView.findViewById(R.id.tvRightBtnPlay);
            tvRightBtnCollect = itemView.findViewById(R.id.tvRightBtnCollect);
            tvRightBtnDown = itemView.findViewById(R.id.tvRightBtnDown);
            tvRightVisible = itemView.findViewById(R.id.tvRightVisible);
            llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
            // The message container height is fixed at four rows of 35 dp, with the conversion
            // rounded per row before multiplying, e.g. 4 × dp2px(35).
            llLeftMsgContainer.getLayoutParams().height = DeviceUtil.dp2px(35) * 4;
            imageVideoCover = itemView.findViewById(R.id.imageVideoCover);

            conBottomContainer = itemView.findViewById(R.id.conBottomContainer);
            imageBottomCover = itemView.findViewById(R.id.imageBottomCover);
            tvBottomTitle = itemView.findViewById(R.id.tvBottomTitle);
            tvGoodsPrice = itemView.findViewById(R.id.tvGoodsPrice);
            tvQuanNumber = itemView.findViewById(R.id.tvQuanNumber);
            tvShareMoney = itemView.findViewById(R.id.tvShareMoney);
            tvBottomShare = itemView.findViewById(R.id.tvBottomShare);
            tvBottomBuy = itemView.findViewById(R.id.tvBottomBuy);
        }
    }

    public void release() {
    }
}
