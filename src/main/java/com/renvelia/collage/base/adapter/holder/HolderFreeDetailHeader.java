/*
 * Binds the header of a free-goods detail page: goods image, title, pay and subsidy prices, a
 * progress bar of claimed coupons, and a countdown to the end time. setData fills the views from
 * one result bean and cancels the timer passed in. If the end time is still ahead, it starts a
 * countdown through FreeCountDownTimer, whose callback styles the text of each tick. When a tick's
 * value is null by NullUtil, the countdown is hidden and freeOverDialog tells the user the offer
 * has ended. The dialog then refreshes the free list through the event bus and closes the host
 * activity.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.helper.FreeCountDownTimer;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class HolderFreeDetailHeader extends BaseViewHolderImpl<BaseViewHolder, FreeDetailEntity> {

    private Context context;

    private ImageView ivGoods;
    private IconTextView titleGoods;
    private PriceTextView tvPrice, tvSubAmount;
    private TextView tvTotal, tvRemain, tvEndTime, tvFreeDes;
    private ProgressBar progressBar;

    public HolderFreeDetailHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, FreeDetailEntity item) {
        super(context, adapter, holder, item);
        this.context = context;
    }

    /**
     * type only picks the wording of the end dialog: 1 gives the free text and any other value
     * gives the subsidy text. A null bean returns before any view lookup.
     */
    public void setData(FreeGoodsBean.DataBean.PageBean.ResultsBean freeGoods, CountDownTimer countDownTimer, int type) {
        if (freeGoods == null) {
            return;
        }
        ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        titleGoods = holder.itemView.findViewById(R.id.title_goods);

        tvPrice = holder.itemView.findViewById(R.id.tv_price);
        tvSubAmount = holder.itemView.findViewById(R.id.tv_sub_amount);
        progressBar = holder.itemView.findViewById(com.renvelia.collage.base.R.id.progress);

        tvTotal = holder.itemView.findViewById(R.id.tv_total);
        tvRemain = holder.itemView.findViewById(R.id.tv_remain);
        tvEndTime = holder.itemView.findViewById(R.id.tv_end_time);
        tvFreeDes = holder.itemView.findViewById(R.id.tv_free_des);

        ImageUtil.loadRoundImage(context, freeGoods.getGoodsImgUrl(), ivGoods);
        // The platform icon is always PDD here, whatever the bean holds.
        titleGoods.setTextAndIcon(freeGoods.getGoodsShortName(), GoodsPlatform.PDD, freeGoods.getCategoryName());

        tvPrice.setValueText("" + freeGoods.getPayPrice());
        tvSubAmount.setVisibility(View.VISIBLE);
        tvSubAmount.setSignText(context.getString(R.string.money_sign4));
        tvSubAmount.setValueText("" + freeGoods.getSubsidyPrice());

        int total = freeGoods.getGoodsTotalCoupon();
        int remain = freeGoods.getGoodsRemainCoupon();
        // A zero total would divide by zero.
        boolean isNull = total == 0;

        if (!isNull) {
            // The cast applies before the division, so the division is done in float. Example:
            // total 200, remain 50 gives 150 / 200 * 100 = 75. Total 3, remain 2 gives 33.33,
            // which truncates to 33. When total is zero this block is skipped and the bar keeps
            // its previous progress.
            float value = (float) (total - remain) / total * 100;
            int result = (int) value;
            Log.e("result", "" + result);
            try {
                progressBar.setProgress(result);
            } catch (Exception e) {
                progressBar.setProgress(0);
            }
        }

        tvTotal.setText(context.getString(R.string.free_total_title, total));
        // The second line shows the claimed count, total - remain, and not the remaining count;
        // 200 and 50 show 150.
        tvRemain.setText(context.getString(R.string.free_remain_title, total - remain));

        long endTime = freeGoods.getEndTime();
        long nowTime = freeGoods.getNowTime();

        // Same unit as the bean's two time values. Only a positive gap starts the countdown; zero
        // or a negative gap leaves tvEndTime's visibility as it was.
        long distance = endTime - nowTime;

        // Stops the caller's timer before a new countdown begins, so the old one no longer ticks
        // during this bind.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (distance > 0) {
            tvEndTime.setVisibility(View.VISIBLE);
            FreeCountDownTimer.FreeCountDownTimer(distance, new ResultCallback() {
                @Override
                public void onCallBack(String... values) {
                    // A value NullUtil reports as null is the end signal; anything else is shown
                    // as the remaining time.
                    if (!NullUtil.isNull(values[0])) {
                        String value = values[0] + "";
                        // A 20-character value gets black-background, white-text highlights on
                        // four two-character runs starting at offsets 0, 5, 10 and 15. The three
                        // characters between runs stay plain.
                        if (value.length() == 20) {
                            int bgColor = context.getResources().getColor(R.color.black);
                            int textColor = context.getResources().getColor(R.color.white);
                            SpannableStringBuilder span = new SpannableStringBuilder(value);
                            span.setSpan(new BackgroundColorSpan(bgColor), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new BackgroundColorSpan(bgColor), 5, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 5, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new BackgroundColorSpan(bgColor), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new BackgroundColorSpan(bgColor), 15, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 15, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvEndTime.setText(span);
                        } else if (value.length() == 15) {
                            int bgColor = context.getResources().getColor(R.color.black);
                            int textColor = context.getResources().getColor(R.color.white);
                            SpannableStringBuilder span = new SpannableStringBuilder(value);
                            span.setSpan(new BackgroundColorSpan(bgColor), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new BackgroundColorSpan(bgColor), 5, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 5, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new BackgroundColorSpan(bgColor), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            span.setSpan(new ForegroundColorSpan(textColor), 10, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvEndTime.setText(span);
                        } else {
                            // Values of any other length are shown unstyled.
                            tvEndTime.setText(value);
                        }

                    } else {
                        // INVISIBLE rather than GONE keeps the row's space in the layout.
                        tvEndTime.setVisibility(View.INVISIBLE);
                        freeOverDialog(type);
                    }
                }

                @Override
                public void onCallBack(FreeStatusBean statusBean) {

                }
            });
        }
    }

    /**
     * Requires context to be a BaseActivityImpl, because the positive button casts it to one to
     * call finish.
     */
    private void freeOverDialog(int type) {
        String overDes;
        if (type == 1) {
            overDes = context.getString(R.string.free_over_title);
        } else {
            overDes = context.getString(R.string.subsidy_over_title);
        }

        // The close control is hidden, which leaves the positive button as the dialog's only
        // action.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        final CustomDialog dialog = builder.setTitle(
                context.getString(com.renvelia.collage.base.R.string.alert_title))
                .setMainContent(overDes)
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        // The refresh event is posted before the activity finishes, so the free
                        // list can update on its own.
                        LiveEventBus.get().with(BaseEventBus.Tag.FREE_LIST, String.class).post("refresh");
                        ((BaseActivityImpl) context).finish();
                    }
                })
                .create();
        dialog.show();
    }

}
