/*
 * Binds the header row of the exchange detail list: two tab labels, a rules link, an order-number
 * search box with a clear button, and a notice for users flagged in shared preferences as
 * restricted. A caller sets a shared click listener with setOnClickListener, then calls setData,
 * which looks up the views and wires them. setTabSelect then restyles the two tabs. The search
 * button does not use the shared listener; it posts the entered text on the EXCHANGE_SEARCH event
 * bus channel. A static weak reference exposes the most recently built header.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.lang.ref.WeakReference;

public class HolderExchangeHeader extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {

    /**
     * Kept for the color lookups in setTabSelect.
     */
    private Context context;

    /**
     * These view fields stay null until setData runs, so any method that uses them depends on
     * setData having bound them first.
     */
    private LinearLayout ll_black_tip;
    private TextView tvToday, tvOver, tvRule;
    private TextView tv_search, tv_show;

    private ImageView iv_close;
    private EditText edit_query;

    //联系客服
    private TextView tvContactSystem;

    /**
     * Shared by both tabs, the rules link and the contact button. setData reads this field when it
     * runs, so it must be set before then; a later setOnClickListener call does not reach views
     * that are already bound.
     */
    private View.OnClickListener onClickListener;

    /**
     * Overwritten by each constructor call, so it points at the latest header. Being weak, it does
     * not keep that header or its views alive, and get() may return null.
     */
    public static WeakReference<HolderExchangeHeader> instance;

    public HolderExchangeHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, FreeGoodsEntity item) {
        super(context, adapter, holder, item);
        instance = new WeakReference<>(this);
        this.context = context;
    }

    /**
     * Returns this so that construction and listener setup can be chained ahead of setData.
     */
    public HolderExchangeHeader setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /**
     * 兑换明细头部
     */
    public void setData(final FreeInfoBean.InfoData info, int redPoint) {
        // A null info returns before any lookup or wiring, leaving every view field null, so
        // setTabSelect must not follow in that case.
        if (info == null) {
            return;
        }
        tvToday = holder.itemView.findViewById(R.id.title_today_exchange);
        tvOver = holder.itemView.findViewById(R.id.title_over_exchange);
        tvRule = holder.itemView.findViewById(R.id.tv_rule);

        tv_search = holder.itemView.findViewById(R.id.tv_search);
        tv_show = holder.itemView.findViewById(com.renvelia.collage.base.R.id.tv_show);
        //在搜索框输入搜索内容后，点击X时，搜索内容被清空
        iv_close = holder.itemView.findViewById(R.id.iv_close);
        //编辑框
        edit_query = holder.itemView.findViewById(com.renvelia.collage.base.R.id.edit_query);

        tvContactSystem = holder.itemView.findViewById(R.id.tv_contact_system);

        ll_black_tip = holder.itemView.findViewById(R.id.ll_black_tip);

        tvToday.setOnClickListener(onClickListener);
        tvOver.setOnClickListener(onClickListener);
        tvRule.setOnClickListener(onClickListener);

        tv_search.setOnClickListener(onClickListener);

        // Checks the input before posting. If NullUtil treats the trimmed text as null, a toast is
        // shown and nothing is posted. The posted value is the untrimmed text, so "  123 " is sent
        // with its spaces.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请输入订单编号
                if (NullUtil.isNull(edit_query.getText().toString().trim())) {
                    DToast.toast("请输入订单编号");
                    return;
                }
                LiveEventBus.get().with(BaseEventBus.Tag.EXCHANGE_SEARCH, String.class).post(edit_query.getText().toString());
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_query.setText("");
            }
        });

        // Makes tv_show focusable, in touch mode too, and then moves focus to it.
        tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_show.setFocusable(true);
                tv_show.setFocusableInTouchMode(true);
                tv_show.requestFocus();
                tv_show.requestFocusFromTouch();
            }
        });

        //被限制兑换的用户显示提示并可联系客服
        String blackTip = "sp_user_black_exchange";
        // The flag is read on every setData call, so a changed preference takes effect the next
        // time the header is bound. The contact listener is attached only while the flag is true.
        boolean isBlackTip = SPUtil.getBoolean(blackTip);
        if (isBlackTip) {
            ll_black_tip.setVisibility(View.VISIBLE);
            tvContactSystem.setOnClickListener(onClickListener);
        } else {
            ll_black_tip.setVisibility(View.GONE);
        }
    }


    /**
     * Needs setData to have run first, because tvToday and tvOver are assigned there. Position 0
     * highlights the today tab and 1 highlights the over tab; the highlighted tab gets the colored
     * text and the white rounded background. Position 2, and any other value, changes nothing.
     */
    public void setTabSelect(int position) {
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
            case 2:
                break;
        }
    }

}
