/*
 * Shows a tabbed board of goods rankings. It reads one rank group from the fragment arguments and
 * builds one GoodsPager child per rank item, each given the shared type plus its own rankId and
 * fromType. The children and their titles go into a ViewPager that the tab layout follows. An
 * event-bus value sets the tab strip's white background alpha, and the first tab is reselected
 * whenever this pager is hidden.
 */
package com.renvelia.collage.business.hotGoods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.PagerBillBoardBinding;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.ArrayList;
import java.util.List;

public class BillBoardPager extends BasePager<PagerBillBoardBinding, BillBoardViewModel> {
    /**
     * Rank type taken from the argument bean and copied unchanged into every child pager's
     * arguments.
     */
    private int type;
    /**
     * Starts as an empty list and is replaced in initView, so nothing is kept from an earlier
     * initView call.
     */
    List<BasePager> pagers = new ArrayList<>();
    private List<String> titles;

    /**
     * Visibility hints can arrive before the view exists or when no tab was built, so the reset to
     * the first tab only runs when the binding exists and at least one tab is present.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {//不可见的时候让回到第一个tab
            if (getBinding() != null && getBinding().myTab.getTabCount() > 0) {
                getBinding().myTab.getTabAt(0).select();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted value is used as the alpha channel over pure white, so it should stay within
        // 0 to 255; for example 128 gives half-transparent white and 0 lets the content behind
        // show fully.
        LiveEventBus.get()
                .with(BaseEventBus.Tag.HOT_TAB_BACKGROUND_EVENT, Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer alpha) {
                        int color = Color.argb(alpha, 255, 255, 255);
                        getBinding().myTab.setBackgroundColor(color);
                    }
                });

    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            GoodsRankInfoBean.RankBean rankBean = (GoodsRankInfoBean.RankBean) bundle.getSerializable("rankType");
            // Without a rank bean the method returns before any adapter is set, leaving the pager
            // and tabs empty.
            if (rankBean == null) {
                return;
            }
            type = rankBean.getType();
            List<GoodsRankInfoBean.RankItemBean> list = rankBean.getList();
            titles = new ArrayList<>();
            pagers = new ArrayList<>();
            // A null item list still reaches the adapter setup below, just with zero titles and
            // zero pages.
            if (list != null) {
                // Titles and pagers are filled in the same loop, so index i of titles always
                // belongs to index i of pagers.
                for (GoodsRankInfoBean.RankItemBean bean : list) {
                    titles.add(bean.getRankName());
                    GoodsPager goodsPager = new GoodsPager();
                    Bundle param = new Bundle();
                    param.putInt("type", this.type);
                    param.putInt("rankId", bean.getRankId());
                    String fromType = bean.getFromType();
                    param.putString("fromType", fromType);
                    DLog.d("热销 渠道分析 fromType = " + fromType);
                    goodsPager.setArguments(param);
                    pagers.add(goodsPager);
                }
            }
            getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.sortTab_color));
            getBinding().homePager.setAdapter(new CommonVPAdapter(getChildFragmentManager(), titles, pagers));
            // Runs after the adapter is set so the tab layout can build its tabs from that
            // adapter.
            getBinding().myTab.setupWithViewPager(getBinding().homePager);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_bill_board;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
