/*
 * Hosts a goods page and a live page in one container, switched by two buttons that share a search
 * box. onClick sets switchType, the search hint and the button styles, then calls setTabSelection.
 * That method hides both fragments and then shows or lazily adds the chosen one in a single
 * transaction. The search button posts the typed text on a LiveEventBus channel picked by
 * switchType, so whichever fragment listens on that channel runs the search. goodsClick opens the
 * goods search screen for DOUYIN.
 */
package com.renvelia.collage.goods.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityDyHomeBinding;
import com.renvelia.common.router.RouterUtil;

/**
 * 抖音主页面
 */
public class DYHomeGoodsActivity extends BaseActivityImpl<GoodsActivityDyHomeBinding, DYHomeGoodsViewModel> {
    /**
     * fragment
     */
    private DYGoodsFragment mDYGoodsFragment;//抖音商品页面
    /**
     * Each fragment is created the first time it is selected and reused after that. Null means it
     * has not been added to the container yet.
     */
    private DYLiveFragment mDYLiveFragment;//抖音直播页面


    //切换状态 0为商品 1为直播
    private int switchType = 0;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_dy_home;
    }


    @Override
    public void initData() {
        super.initData();
        //默认选中第一个tab
        setTabSelection(0);
    }

    @Override
    public void initView() {
        super.initView();
        //初始化
        getBinding().header.setData("抖音", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().goods.setOnClickListener(this);
        getBinding().live.setOnClickListener(this);
        getBinding().search.setOnClickListener(view -> {
            // Mode 0 posts to the goods channel and any other mode posts to the live channel. The
            // text is posted as typed, even when empty.
            if (switchType == 0) {
                //搜商品
                LiveEventBus.get().with("search_goods_list", String.class).post(getBinding().searchEdit.getText().toString());
            } else {
                //搜直播
                LiveEventBus.get().with("search_goods_live_list", String.class).post(getBinding().searchEdit.getText().toString());
            }
        });
        // Opens search with an empty keyword for the DOUYIN platform. The button is only visible
        // in goods mode, because the live branch of onClick hides it.
        getBinding().goodsClick.setOnClickListener(view -> RouterUtil.getInstance().toGoodsSearchActivity("", GoodsPlatform.DOUYIN));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both branches clear the search text, so a keyword typed in one mode is not carried over
        // to the other.
        if (view.getId() == R.id.goods) {
            switchType = 0;
            // 商品
            getBinding().goodsClick.setVisibility(View.VISIBLE);
            getBinding().searchEdit.setText("");
            getBinding().searchEdit.setHint("输入你想要的商品");
            getBinding().search.setText("搜商品");
            getBinding().live.setBackground(null);
            getBinding().goods.setTextColor(Color.parseColor("#ffffffff"));
            getBinding().live.setTextColor(Color.parseColor("#000000"));
            getBinding().goods.setBackgroundResource(R.drawable.goods_meeting_share_shape2);
            //设置标签0
            setTabSelection(0);
        } else if (view.getId() == R.id.live) {
            switchType = 1;
            //直播
            getBinding().goodsClick.setVisibility(View.GONE);
            getBinding().searchEdit.setText("");
            getBinding().searchEdit.setHint("输入商品达人昵称或账号");
            getBinding().search.setText("搜直播");
            getBinding().goods.setBackground(null);
            getBinding().goods.setTextColor(Color.parseColor("#000000"));
            getBinding().live.setTextColor(Color.parseColor("#ffffffff"));
            getBinding().live.setBackgroundResource(R.drawable.goods_meeting_share_shape2);
            //设置fragment1
            setTabSelection(1);
        } else if (view.getId() == R.id.left_layout) {
            // A click on left_layout behaves like the back key.
            onBackPressed();
        }
    }


    /**
     * Posts "refresh" on HOME_MESSAGE_COUNT, then hides both pages and shows the one at index. The
     * first call with 1 creates and adds the live fragment, tagged with its class name; later
     * calls only show it. Any other index commits nothing, so what is visible stays the same, but
     * switchType still takes the index.
     */
    public void setTabSelection(int index) {
        //通知更新数据
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("refresh");
        // 开启一个Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (mDYGoodsFragment == null) {
                    // 如果商品Fragment为空，则创建一个并添加到界面上
                    mDYGoodsFragment = new DYGoodsFragment();
                    transaction.add(R.id.fragment_container, mDYGoodsFragment,DYGoodsFragment.class.getName());
                } else {
                    // 如果商品Fragment不为空，则直接将它显示出来
                    transaction.show(mDYGoodsFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the state is
                // saved. The cost is that the change may be lost if the activity is restored.
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                if (mDYLiveFragment == null) {
                    // 如果直播Fragment为空，则创建一个并添加到界面上
                    mDYLiveFragment = new DYLiveFragment();
                    transaction.add(R.id.fragment_container, mDYLiveFragment,DYLiveFragment.class.getName());
                } else {
                    // 如果直播Fragment不为空，则直接将它显示出来
                    transaction.show(mDYLiveFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
        // Setting switchType here keeps it in step for the initData call too, which bypasses
        // onClick.
        switchType = index;

    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that already exist are hidden, since a fragment not yet created has
        // nothing to hide.
        if (mDYGoodsFragment != null) {
            transaction.hide(mDYGoodsFragment);
        }
        if (mDYLiveFragment != null) {
            transaction.hide(mDYLiveFragment);
        }
    }

}
