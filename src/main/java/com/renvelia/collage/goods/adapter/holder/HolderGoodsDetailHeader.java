/*
 * Fills the header item of a goods detail list from a GoodsBean: a media banner with videos ahead
 * of images, prices, sales, title, goods id, a coupon or discount block, member money, subsidy,
 * the first tag and the action icons. Each setData call looks up every view again from the
 * holder's item view and then sets text and visibility field by field. Clicks on several views go
 * to the one listener passed to setOnClickListener, so that call must come before setData. The
 * banner's page listener pauses video playback through stopVideo, a long press on the title copies
 * it and offers a search, and the diamond icon's shake animation restarts itself without end.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.MediaBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.GoodsBannerAdapter;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class HolderGoodsDetailHeader extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {
    private View dividerDash;
    private LinearLayout linerUpgrade, linerTicket, optionUpgrade;
    private TextView tvOldPrice, tvComment, tvYonjinMore, tv_member_money, tv_hu_lu_money_spec, tv_learn_vip,welfare;
    private TextView tvValue, tvCouponInfo, ticketOp,tvSubsidyMoney;
    private ImageView iv_add_shop;
    private IconTextView titleGoods;
    private ImageView ivDiamonds, ivCollection, ivJumpMaterial, ivRmb;
    private TextView tvTitle, tv1, tv2, tv3,tvUseTime, tvGoodId;
    private View view_vider;
    private ConstraintLayout view_vider_ll;
    private LinearLayout ll_hu_lu_fan, ll_hu_lu_money_bg;
    private Banner goodsBanner;
    private PriceTextView tvPrice;
    /**
     * Shared by the learn-vip text, upgrade option, ticket row, collection, material and add-shop
     * icons; it is read only inside setData, so a listener set after binding does not reach views
     * that are already bound.
     */
    private View.OnClickListener onClickListener;
    /**
     * Cached by stopVideo the first time the banner's current view holder is a HolderBannerVideo;
     * after that it only marks that the lookup has been done.
     */
    private StandardGSYVideoPlayer player;

    public HolderGoodsDetailHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, GoodsDetailEntity bean) {
        super(context, adapter, holder, bean);
    }

    /**
     * Returns this so it can be chained before setData.
     */
    public HolderGoodsDetailHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * A null bean returns at once and leaves every view as it was; otherwise all view references
     * are looked up again on each call, so a recycled item view is read fresh.
     */
    public void setData(GoodsBean bean) {
        if (bean == null) {
            return;
        }

        goodsBanner = holder.itemView.findViewById(R.id.goods_banner);
        titleGoods = holder.itemView.findViewById(R.id.title_goods);
        tvPrice = holder.itemView.findViewById(R.id.tv_price);
        tvOldPrice = holder.itemView.findViewById(R.id.tv_old_price);
        tvComment = holder.itemView.findViewById(R.id.tv_comment);
        tvGoodId = holder.itemView.findViewById(R.id.tv_good_id);
        tvYonjinMore = holder.itemView.findViewById(R.id.tv_yonjiin_more);
        ivDiamonds = holder.itemView.findViewById(R.id.iv_diamonds);
        optionUpgrade = holder.itemView.findViewById(R.id.option_upgrade);
        dividerDash = holder.itemView.findViewById(R.id.divider_dash);
        linerUpgrade = holder.itemView.findViewById(R.id.liner_upgrade);
        linerTicket = holder.itemView.findViewById(R.id.liner_ticket);
        ticketOp = holder.itemView.findViewById(R.id.tv_get_coupon);
        tvValue = holder.itemView.findViewById(R.id.tv_value);
        tvCouponInfo = holder.itemView.findViewById(R.id.tv_coupon_info);
        view_vider_ll = holder.itemView.findViewById(R.id.view_vider_ll);
        ivJumpMaterial = holder.itemView.findViewById(R.id.iv_jump_material);
        tvTitle = holder.itemView.findViewById(R.id.tv_title);
        ivRmb = holder.itemView.findViewById(R.id.iv_rmb);
        view_vider = holder.itemView.findViewById(R.id.view_vider);
        tv1 = holder.itemView.findViewById(R.id.tv1);
        tv2 = holder.itemView.findViewById(R.id.tv2);
        tv3 = holder.itemView.findViewById(R.id.tv3);
        ivCollection = holder.itemView.findViewById(R.id.iv_collection);
        tvUseTime = holder.itemView.findViewById(R.id.tv_use_time);
        tvSubsidyMoney = holder.itemView.findViewById(R.id.tv_subsidy_money);
        iv_add_shop = holder.itemView.findViewById(R.id.iv_add_shop);
        ll_hu_lu_fan = holder.itemView.findViewById(R.id.ll_hu_lu_fan);
        ll_hu_lu_money_bg = holder.itemView.findViewById(R.id.ll_hu_lu_money_bg);
        tv_member_money = holder.itemView.findViewById(R.id.tv_member_money);
        tv_hu_lu_money_spec = holder.itemView.findViewById(R.id.tv_hu_lu_money_spec);
        tv_learn_vip = holder.itemView.findViewById(R.id.tv_learn_vip);

        welfare = holder.itemView.findViewById(R.id.welfare);

        // Only an empty value or the exact text "0" hides the welfare label; any other text, such
        // as "0.0", is shown as it is.
        if (StringUtils.isEmpty(bean.getWelfare()) || bean.getWelfare().equals("0")) {
            welfare.setVisibility(View.GONE);
        } else {
            welfare.setVisibility(View.VISIBLE);
            welfare.setText(bean.getWelfare());
        }

        // A non-null memberMoney must be numeric text for parseDouble; a value of zero or below,
        // such as "0.00", hides both member rows.
        if (NullUtil.isNull(bean.getMemberMoney()) || Double.parseDouble(bean.getMemberMoney()) <= 0) {
            ll_hu_lu_fan.setVisibility(View.GONE);
            ll_hu_lu_money_bg.setVisibility(View.GONE);
        } else {
            ll_hu_lu_fan.setVisibility(View.VISIBLE);
            ll_hu_lu_money_bg.setVisibility(View.VISIBLE);
            tv_hu_lu_money_spec.setText(context.getString(R.string.goods_hulu_more_title, bean.getMemberMoney()));
            // The raw memberMoney string is shown with the 元 unit appended, e.g. "3.5" becomes
            // "3.5元".
            tv_member_money.setText(bean.getMemberMoney() + "元");
        }

        tv_learn_vip.setOnClickListener(onClickListener);
        TextView tvGoodsDdlijin = holder.getView(R.id.tv_goods_dd_lijin);
        // The cash gift row is shown whenever the amount is not null, with the amount placed after
        // a fixed label and ¥ sign.
        if (NullUtil.isNull(bean.getCashGiftAmount())) {
            tvGoodsDdlijin.setVisibility(View.GONE);
        } else {
            tvGoodsDdlijin.setVisibility(View.VISIBLE);
            tvGoodsDdlijin.setText("多多礼金:¥" + bean.getCashGiftAmount());
        }
        // The banner height is set on its layout params to the width returned by
        // DeviceUtil.getPhoneWid.
        int bannerHeight = DeviceUtil.getPhoneWid(context);
        goodsBanner.getLayoutParams().height = bannerHeight;

        List<MediaBean> mediaBeans = new ArrayList<>();
        List<String> banners = bean.getGalleryUrls();
        // For Taobao goods the main picture is put at the front of the list returned by
        // getGalleryUrls; the contains check keeps repeated binds from adding it twice.
        if (bean.getPlatformId() == GoodsPlatform.TAOBAO) {
            if (banners != null && !banners.contains(bean.getPic())) {
                banners.add(0, bean.getPic());
            }
        }
        // media type 1 is a video, 0 an image
        if (bean.getVideoList() != null) {
            // Videos are added before any image, so every video entry precedes every image entry;
            // the click handler's offset math and the get(0) type checks rely on this order.
            for (GoodsBean.VideoBean video : bean.getVideoList()) {
                mediaBeans.add(new MediaBean(video.getPlayUrl(), 1));
            }
        }
        if (banners != null) {
            for (String banner : banners) {
                mediaBeans.add(new MediaBean(banner, 0));
            }
        }
        // With no media at all, the banner gets no adapter, indicator or listeners.
        if (!NullUtil.isEmpty(mediaBeans)) {
            GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(context, mediaBeans);
            // Because videos come first, a type 1 first entry means at least one video exists;
            // auto-looping is then turned off, while image-only lists loop every 4 * 1000 ms.
            if (mediaBeans.get(0).getType() == 1) {
                goodsBanner.isAutoLoop(false);
            } else {
                goodsBanner.isAutoLoop(true);
            }
            // The context must be a FragmentActivity for this cast; the banner is registered as an
            // observer of that activity's lifecycle.
            goodsBanner.addBannerLifecycleObserver((FragmentActivity) context)
                    .setAdapter(bannerAdapter)
                    .setIndicator(new RectangleIndicator(context))
                    .setIndicatorNormalColorRes(R.color.indica_color)
                    .setIndicatorSelectedColorRes(R.color.normal_color)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setLoopTime(4 * 1000)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Both scrolling and selection call stopVideo only when the list
                            // starts with a video; stopVideo pauses unless the position is 0.
                            if (mediaBeans.get(0).getType() == 1) {
                                stopVideo(position);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (mediaBeans.get(0).getType() == 1) {
                                stopVideo(position);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
            bannerAdapter.setItemClickListener(new GoodsBannerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(MediaBean mediaBean, int position) {
                    // banners holds images only, so the banner position is shifted past the
                    // leading videos, and a tapped video opens no preview. Example: one video and
                    // three images; tapping banner position 2 opens image index 1.
                    if (mediaBean.getType() == 1) {
                        return;
                    }
                    RouterUtil.getInstance().toImagePreview(context, banners, position - (mediaBeans.size() - banners.size()));
                }
            });
        }
        tvPrice.setValueText(bean.getPrice());
        tvOldPrice.setText(bean.getOldPrice());
        // The strike-through flag is OR-ed onto the current paint flags, so the flags already set
        // on the paint are kept.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The sales line is shown only when getSales is not null.
        if (!NullUtil.isNull(bean.getSales())) {
            tvComment.setText("站外已售：" + bean.getSales());
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.GONE);
        }

        titleGoods.setTextAndIcon(bean.getTitle(), bean.getPlatformId(), bean.getCategoryName());
        tvGoodId.setText(context.getString(R.string.goods_detail_number, bean.getGoodsId()));
        tvYonjinMore.setText(context.getString(R.string.goods_yongjin_more_title, bean.getDkBossMoney()));
        tvGoodId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the goods id puts it on the system clipboard as plain text under the
                // label "dk_app_copy" and shows a toast.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("dk_app_copy", "" + bean.getGoodsId()));
                DToast.toast("复制成功");
            }
        });
        // WPH goods show a discount instead of a coupon: the rmb sign, coupon info and use-time
        // text are hidden and the ticket row is always shown.
        if (bean.getPlatformId() == GoodsPlatform.WPH) {
            ivRmb.setVisibility(View.GONE);
            tvCouponInfo.setVisibility(View.GONE);
            tvUseTime.setVisibility(View.GONE);

            double ticketValue = 1;
            try {
                // The discount string is multiplied by 10, e.g. "0.85" gives 8.5; a parse failure,
                // null included, leaves the value at 1.
                ticketValue = Double.parseDouble(bean.getDiscount()) * 10;
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvValue.setText(context.getString(R.string.goods_discount_quan, ticketValue));
            tvTitle.setText(R.string.goods_get_wph_discount);
            ticketOp.setText(R.string.goods_get_discount);

            linerTicket.setVisibility(View.VISIBLE);
            linerTicket.setBackgroundResource(R.mipmap.bg_coupon_new);
            linerTicket.setVisibility(View.VISIBLE);
            view_vider.setVisibility(View.VISIBLE);
            view_vider_ll.setVisibility(View.VISIBLE);
        } else {
            // Other platforms pick one of three coupon layouts, checked in order: an extra coupon
            // amount, then a missing, "0" or expired coupon, then a normal coupon.
            boolean couponExpire = bean.isCouponState();
            ivRmb.setVisibility(View.VISIBLE);
            tvCouponInfo.setVisibility(View.VISIBLE);
            // A null coupon is shown as "0".
            tvValue.setText(bean.getCoupon() == null ? "0" : bean.getCoupon());
            // An extra coupon amount is checked first, so this block is shown even when
            // couponState is true or the coupon is "0".
            if (!NullUtil.isNull(bean.getExtraCouponAmount())) {
                tvTitle.setText(R.string.goods_gift_use_no);
                tvUseTime.setVisibility(View.VISIBLE);
                ticketOp.setText(context.getString(R.string.goods_coupon_op));
                tvCouponInfo.setText(context.getString(R.string.goods_coupon_info_title, bean.getCouponStartTime(), bean.getCouponEndTime()));


                tvUseTime.setText(context.getString(R.string.goods_coupon_info_capacity, bean.getCouponRemain(), bean.getCouponTotal()));



                linerTicket.setEnabled(true);
                ticketOp.setEnabled(true);
                linerTicket.setBackgroundResource(R.mipmap.bg_coupon_new);
                linerTicket.setVisibility(View.VISIBLE);
                view_vider.setVisibility(View.VISIBLE);
                view_vider_ll.setVisibility(View.VISIBLE);
            } else if (NullUtil.isNull(bean.getCoupon()) || "0".equals(bean.getCoupon()) || couponExpire) {
                tvTitle.setText(R.string.goods_coupon_use_no);
                tvUseTime.setVisibility(View.GONE);
                tvCouponInfo.setText("优惠券剩余：0");
                ticketOp.setText(context.getString(R.string.goods_coupon_invalid));
                linerTicket.setEnabled(true);
                ticketOp.setEnabled(true);
                linerTicket.setBackgroundResource(R.mipmap.bg_coupon_new);
                linerTicket.setVisibility(View.GONE);
                view_vider.setVisibility(View.GONE);
                view_vider_ll.setVisibility(View.GONE);
            } else {
                tvTitle.setText(R.string.goods_coupon_use_time);
                tvUseTime.setVisibility(View.VISIBLE);
                ticketOp.setText(context.getString(R.string.goods_coupon_op));
                tvCouponInfo.setText(context.getString(R.string.goods_coupon_info_title, bean.getCouponStartTime(), bean.getCouponEndTime()));


                tvUseTime.setText(context.getString(R.string.goods_coupon_info_capacity, bean.getCouponRemain(), bean.getCouponTotal()));


                linerTicket.setEnabled(true);
                ticketOp.setEnabled(true);
                linerTicket.setBackgroundResource(R.mipmap.bg_coupon_new);
                linerTicket.setVisibility(View.VISIBLE);
                view_vider.setVisibility(View.VISIBLE);
                view_vider_ll.setVisibility(View.VISIBLE);
            }

        }

        String userRole = UserInfoUtil.getUserParam("user_role");
        if (userRole.equals("1")) {

        } else if (userRole.equals("2")) {

        }
        // The upgrade row is hidden on every bind, whatever the user role.
        linerUpgrade.setVisibility(View.GONE);

        // All these views go to the same listener, so it has to tell them apart by the clicked
        // view.
        optionUpgrade.setOnClickListener(onClickListener);
        linerTicket.setOnClickListener(onClickListener);
        ivCollection.setOnClickListener(onClickListener);
        ivJumpMaterial.setOnClickListener(onClickListener);
        iv_add_shop.setOnClickListener(onClickListener);


        titleGoods.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyName(bean);
                // Returning false leaves the long press not reported as consumed.
                return false;
            }
        });
        // The shake animation is started on each bind; ReStartAnimationListener keeps it running
        // after each end.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.goods_icon_shake);
        animation.setAnimationListener(new ReStartAnimationListener());
        ivDiamonds.startAnimation(animation);


        // The collection icon reflects isCollect, and the add-shop icon reflects isAdditive.
        if (bean.isCollect()) {
            ivCollection.setImageResource(R.mipmap.icon_detail_collection);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_detail_un_collection);
        }

        if (bean.isAdditive()) {
            iv_add_shop.setImageResource(R.mipmap.icon_add_shop_ed);
        } else {
            iv_add_shop.setImageResource(R.mipmap.icon_add_shop);
        }

        // The add-shop icon is shown only to shopkeepers, whatever its image state.
        if (UserInfoUtil.isShopKeeper()) {
            iv_add_shop.setVisibility(View.VISIBLE);
        } else {
            iv_add_shop.setVisibility(View.GONE);
        }
        // The material icon is hidden only when the material list is empty and hasMaterial is
        // false; either one alone keeps it visible.
        if (NullUtil.isEmpty(bean.getMaterialList()) && !bean.isHasMaterial()) {
            ivJumpMaterial.setVisibility(View.GONE);
        } else {
            ivJumpMaterial.setVisibility(View.VISIBLE);
        }
        // A subsidy that is not null and not "0" is shown as "补贴" + value + "元" on a left-to-right
        // gradient of two red colors with a 5dp radius from dp2px.
        if (!NullUtil.isNull(bean.getSubsidy()) && !bean.getSubsidy().equals("0")) {
            tvSubsidyMoney.setVisibility(View.VISIBLE);
            tvSubsidyMoney.setText("补贴" + bean.getSubsidy() + "元");
            tvSubsidyMoney.setBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFF5353, 0xFFFF2D2D}, DeviceUtil.dp2px(5)));
        } else {
            tvSubsidyMoney.setVisibility(View.GONE);
        }


        // Only the first tag is shown; an empty or null tag list hides the brand label.
        if (!NullUtil.isEmpty(bean.getTags())) {
            TextView view = holder.getView(R.id.tv_goods_brand);
            view.setText(bean.getTags().get(0));
            holder.getView(R.id.tv_goods_brand).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_goods_brand).setVisibility(View.GONE);
        }

    }

    /**
     * Each end of the animation resets it, attaches a new instance of this listener and starts it
     * again, so the shake repeats until the view is detached or cleared.
     */
    private class ReStartAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animation.reset();
            animation.setAnimationListener(new ReStartAnimationListener());
            animation.start();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Copies the title through BaseUtil, sends a long-click event, then shows a dialog whose
     * positive button sends a search event and opens goods search with the title and mode 2; a
     * second dialog_search event is sent once the dialog is shown.
     */
    private void copyName(GoodsBean goodsBean) {
        BaseUtil.getInstance().copyText(goodsBean.getTitle(), "", false);
        AnalysisUtil.getInstance().send(context.getString(R.string.goods_detail_long_click));
        new CustomDialog.Builder(context)
                .setTitle(BaseApplication.getInstance().getString(R.string.goods_name_copy_title))
                .setCloseVisible(View.INVISIBLE)
                .setMainContent(BaseApplication.getInstance().getString(R.string.goods_name_copy_content))
                .setPositiveBtnText(BaseApplication.getInstance().getString(R.string.goods_to_search_title))
                .setNegativeBtnText(BaseApplication.getInstance().getString(R.string.goods_see_agin_title))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search), "立即搜索");
                        RouterUtil.getInstance().toGoodsSearchActivity(goodsBean.getTitle(), 2);
                    }
                })
                .create()
                .show();

        AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search));
    }

    /**
     * Pauses the shared GSYVideoManager playback whenever the banner position is not 0. On the
     * first calls it looks at the banner adapter's current view holder and caches its player only
     * if that holder is a HolderBannerVideo. If that holder is of any other type, player stays
     * null, nothing is paused, and the lookup runs again on the next call.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder itemHolder = goodsBanner.getAdapter().getViewHolder();
            if (itemHolder instanceof HolderBannerVideo) {
                player = ((HolderBannerVideo) itemHolder).gsyVideoPlayer;
                if (position != 0) {
                    GSYVideoManager.onPause();//暂停
                }
            }
        } else {
            if (position != 0) {
                GSYVideoManager.onPause();//暂停
            }
        }
    }

}
