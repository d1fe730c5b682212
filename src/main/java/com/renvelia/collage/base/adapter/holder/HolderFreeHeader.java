/*
 * Binds the shared header of the free-order and subsidy lists: tab labels, rule and invite
 * buttons, a blacklist notice and a marquee that fades in and out. setData finds the views, wires
 * the stored click listener and builds the fade animator, which it keeps in the marquee's tag. A
 * static attach listener starts that animator when the view joins a window and cancels it when it
 * leaves. setTabSelect restyles the tab labels found in setData, so setData must have run first
 * with non-null data. setOnClickListener must also come before setData for the listener to be
 * attached.
 */
package com.renvelia.collage.base.adapter.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.lang.ref.WeakReference;

/**
 * 功能描述: 免单和补贴公用的推广头
 *
 */
public class HolderFreeHeader extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {
    private TextView tvRule, tvInvite, tvToday, tvOver, tvContactSystem, running_horse;
    private View.OnClickListener onClickListener;
    private Context context;
    private LinearLayout ll_black_tip;
    /**
     * Weakly points at the most recently constructed header, so it does not keep a scrolled-away
     * holder alive.
     */
    public static WeakReference<HolderFreeHeader> instance;

    /**
     * One stateless listener shared by every header. It finds the animator in the view's own tag,
     * so it can be added to any marquee view and removed again by identity.
     */
    private static final View.OnAttachStateChangeListener MARQUEE_LIFECYCLE = new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View v) {
            Object tag = v.getTag(R.id.running_horse);
            // The isStarted check keeps a reattach from restarting an animator that is already
            // running.
            if (tag instanceof ValueAnimator && !((ValueAnimator) tag).isStarted()) {
                ((ValueAnimator) tag).start();
            }
        }

        @Override public void onViewDetachedFromWindow(View v) {
            Object tag = v.getTag(R.id.running_horse);
            if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }
        }
    };

    public HolderFreeHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder,
        FreeGoodsEntity item) {
        super(context, adapter, holder, item);
        instance = new WeakReference<>(this);
        this.context = context;

    }

    public HolderFreeHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void setData(FreeInfoBean.InfoData data, int type) {
        if (data == null) {
            return;
        }
        tvInvite = holder.itemView.findViewById(R.id.tv_invite);
        tvToday = holder.itemView.findViewById(R.id.title_today);
        tvOver = holder.itemView.findViewById(R.id.title_over);
        tvRule = holder.itemView.findViewById(R.id.tv_free_rule);
        tvContactSystem = holder.itemView.findViewById(R.id.tv_contact_system);
        ll_black_tip = holder.itemView.findViewById(R.id.ll_black_tip);
        running_horse = holder.itemView.findViewById(R.id.running_horse);
        String ruleContent = "";
        ruleContent = type == 1 ? data.getRuleFree() : data.getRuleSubsidies();

        // Type 1 shows the free-order invite text, and any other type shows the subsidy one.
        tvInvite.setText(type == 1 ? R.string.free_invite_friends : R.string.subsidy_invite_friends);

        tvInvite.setOnClickListener(onClickListener);
        tvToday.setOnClickListener(onClickListener);
        tvOver.setOnClickListener(onClickListener);
        tvRule.setOnClickListener(onClickListener);

        // When the blacklist flag is off the notice is hidden, but the contact view keeps any
        // listener set by an earlier binding.
        if (SPUtil.getBoolean("sp_user_black_good")) {
            ll_black_tip.setVisibility(View.VISIBLE);
            tvContactSystem.setOnClickListener(onClickListener);
        } else {
            ll_black_tip.setVisibility(View.GONE);
        }

        // Fades the marquee from full opacity down to 0.3 over 2000 ms and back, which is a
        // 4-second cycle. The cycle repeats while the marquee is attached to a window.
        Object previous = running_horse.getTag(R.id.running_horse);
        // Cancels the animator from an earlier binding of this view, so two animators never drive
        // the same alpha.
        if (previous instanceof ValueAnimator) {
            ((ValueAnimator) previous).cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f).setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                running_horse.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        running_horse.setTag(R.id.running_horse, animator);
        // Removing before adding keeps the shared listener registered once, however often the view
        // is rebound.
        running_horse.removeOnAttachStateChangeListener(MARQUEE_LIFECYCLE);
        running_horse.addOnAttachStateChangeListener(MARQUEE_LIFECYCLE);
        // A view already on screen gets no attach callback, so the animator is started here
        // directly.
        if (ViewCompat.isAttachedToWindow(running_horse)) {
            animator.start();
        }
    }

    public void setTabSelect(int position) {
        // Position 0 highlights the today tab and 1 the ended tab; other positions change nothing.
        switch (position) {
            case 0:
                tvToday.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.text_FF6A6A));
                tvOver.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvToday.setBackgroundResource(com.renvelia.collage.base.R.drawable.wihte_bg_20);
                tvOver.setBackgroundResource(com.renvelia.collage.base.R.drawable.translate);
                break;
            case 1:
                tvOver.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.text_FF6A6A));
                tvToday.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvOver.setBackgroundResource(com.renvelia.collage.base.R.drawable.wihte_bg_20);
                tvToday.setBackgroundResource(com.renvelia.collage.base.R.drawable.translate);
                break;
        }
    }
}
