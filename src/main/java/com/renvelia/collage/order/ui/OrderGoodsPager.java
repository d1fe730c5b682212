/*
 * Fragment page that shows a ranked list of goods with their order counts and opens a goods detail
 * screen when a row is tapped. initParam reads type and platform from the arguments. initView
 * builds a list adapter over listSearch, subscribes to the rank LiveData and requests data. It
 * requests again whenever the host activity's index LiveData emits a new team value. A result
 * replaces listSearch in place; a null or incomplete result leaves the current rows. The host must
 * be an OrderGoodsSearchActivity because initView casts getActivity() to it.
 */
package com.renvelia.collage.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.order.R;
import com.renvelia.collage.order.bean.RankBean;
import com.renvelia.collage.order.databinding.OrderGoodsFragmentBinding;
import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;

public class OrderGoodsPager extends BasePager<OrderGoodsFragmentBinding, OrderPagerViewModel> {

    private int type;
    private RankBean mRankBean;
    private  CommonAdapter adapter;
    /**
     * Keeps this default only when the fragment has no arguments; otherwise it is overwritten from
     * the bundle.
     */
    private String platform = "2";
    /**
     * Backing list handed to the adapter; it is mutated in place so the adapter keeps seeing the
     * same reference.
     */
    ArrayList<RankBean.DataBean.ListBean> listSearch = new ArrayList<>();
    /**
     * Starts at "0" and takes each value the activity's index LiveData emits, which then goes into
     * the next rank request.
     */
    String  team = "0";
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.order_goods_fragment;
    }
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is missing.
            type = bundle.getInt("type");
            platform = bundle.getString("platform");
        }
    }
    @Override
    public void initView() {
        super.initView();
        ((OrderGoodsSearchActivity)getActivity()).getViewModel().getIndex().observe(this, s ->{
            team = s ;
            getViewModel().getRank(String.valueOf(type),team,platform);
        });

         adapter = new CommonAdapter<RankBean.DataBean.ListBean>(context, listSearch, R.layout.order_item_order_goods_pager) {

            @Override
            protected void convert(BaseRecyclerHolder holder, RankBean.DataBean.ListBean bean, int position, boolean isLastItem) {

                // Concatenating with an empty string turns the rank into text for setText.
                holder.setText(R.id.rank, ""+ bean.getRank());
                holder.setText(R.id.goodsName, bean.getGoodsName());
                // The order count is shown with a fixed unit suffix appended.
                holder.setText(R.id.nums, bean.getNums()+"单");
                holder.setImageByUrl(R.id.goodsImgUrl, bean.getGoodsImgUrl());
                holder.getView(R.id.itemOrderGoods).setOnClickListener(view ->{

                    // Passes the row's goods id, sign and type to the goods detail route, with an
                    // empty string as the fourth argument.
                    RouterUtil.getInstance().toGoodsDetail(bean.getGoodsId(),bean.getGoodsSign(), FromTypeV2.INSTANCE.get订单明细(),  "", bean.getType());
                });
            }

        };

        getBinding().rl.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rl.setAdapter(adapter);
        getBinding().rl.setNestedScrollingEnabled(false);
        // Subscribes to results before issuing the initial request below.
        getRankBeanLiveData();
        getViewModel().getRank(String.valueOf(type),team,platform);

    }

    public void getRankBeanLiveData() {
        getViewModel().getRankBeanLiveData().observe(this, new Observer<RankBean>() {
            @Override
            public void onChanged(RankBean rankBean) {
                mRankBean = rankBean;
                // Covers the null posted for offline or failed requests and responses that lack
                // data or a list; in those cases the previous rows stay on screen.
                if (mRankBean == null || mRankBean.getData() == null || mRankBean.getData().getList() == null) {
                    return;
                }
                // Clear then addAll swaps the rows in place, and notifyDataSetChanged redraws the
                // whole list because no finer change set is computed.
                listSearch.clear();
                listSearch.addAll(mRankBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
