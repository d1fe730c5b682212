/*
 * Shows the goods categories for the DOUYIN platform as a tab strip above a pager, with one goods
 * list per category. initData asks the view model for the categories. The observer set in
 * initViewObservable reshapes each GoodsDYTypeBean reply into a GoodsTypeBean and passes it to
 * setTabClass, which rebuilds the titles, pagers, tabs and page listener from scratch. Tapping a
 * tab moves the pager through onTabSelected, and a page change recolors the tab labels through
 * changeTabItemColor, which keeps the tab and pager positions linked both ways.
 */
package com.renvelia.collage.goods.ui.search;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsDYTypeBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsFragmentDyGoodsBinding;
import com.renvelia.collage.goods.ui.taobao.GoodsMallPager;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class DYGoodsFragment extends BaseFragmentImpl<GoodsFragmentDyGoodsBinding, GoodsFragmentViewModel> implements XTabLayout.OnTabSelectedListener {

    /**
     * The platform code is used both in the category request and in each pager's "type" argument,
     * so every list page belongs to the same platform.
     */
    private int type = GoodsPlatform.DOUYIN;

    /**
     * Holds the categories currently shown. A failed reply leaves it untouched, so a refresh error
     * after a good load keeps the old tabs instead of showing the placeholder.
     */
    private List<GoodsTypeBean.TypeItemBean> typeItemBeanList = new ArrayList<>();
    private List<BasePager> pagers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * The current listener is kept so setTabClass can remove it before adding a new one. Without
     * that, each refresh would add another listener to the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.goods_fragment_dy_goods;
    }

    @Override
    public void initData() {
        // The category request runs after the base setup. Its result comes back through the
        // LiveData watched in initViewObservable, not as a return value.
        super.initData();
        //根据type 请求分类
        getViewModel().getGoodsTypeList(type, false, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this fragment's lifecycle. Each reply is copied into a
        // GoodsTypeBean so setTabClass handles a single format.
        getViewModel().getGoodsTypeBeanMutableLiveData().observe(this, new Observer<GoodsDYTypeBean>() {
            @Override
            public void onChanged(GoodsDYTypeBean dyTypeBean) {
                //重新赋值
                GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                // A null reply goes to setTabClass(null), which shows the placeholder only when no
                // categories are loaded yet.
                if (dyTypeBean == null) {
                    setTabClass(null);
                    return;
                }
                goodsTypeBean.setStatus(dyTypeBean.getStatus());
                // The status is copied even when there is no data. A success with null data gives
                // an empty category list, and setTabClass then clears all tabs and pagers.
                if (dyTypeBean != null && dyTypeBean.getData() != null) {
                    goodsTypeBean.setData(dyTypeBean.getData().getList());
                }
                setTabClass(goodsTypeBean);
            }
        });
    }

    /**
     * 设置主分类
     *
     * @param typeBean 实体类
     */
    private void setTabClass(GoodsTypeBean typeBean) {
        // On a null or non-success reply the placeholder appears only while nothing is loaded.
        // Tabs from an earlier good load stay in place.
        if (typeBean == null || typeBean.getStatus() != BaseBean.STATUS_SUCCESS) {
            //显示占位图
            if (NullUtil.isEmpty(typeItemBeanList)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
            }
            return;
        }
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        // The three lists are cleared and refilled together, so index i in titles, pagers and
        // typeItemBeanList always means the same category. Tab and page positions depend on this.
        pagers.clear();
        titles.clear();
        typeItemBeanList.clear();
        if (typeBean.getData() != null) {
            typeItemBeanList.addAll(typeBean.getData());
        }
        for (int i = 0; i < typeItemBeanList.size(); i++) {
            GoodsTypeBean.TypeItemBean itemBean = typeItemBeanList.get(i);
            //只存放分类名称
            titles.add(itemBean.getName());
            //创建商品列表界面
            GoodsMallPager goodsMallPager = new GoodsMallPager();
            Bundle bundle = new Bundle();
            // Each pager gets the platform and the category id as arguments. For example, a
            // category with cid "12" gives {"type": DOUYIN, "typeItemBeanID": "12"}.
            bundle.putInt("type", type);
            bundle.putString("typeItemBeanID", itemBean.getCid());
            goodsMallPager.setArguments(bundle);
            pagers.add(goodsMallPager);
        }
        //设置分类页面
        getBinding().homePager.setViews(getActivity().getSupportFragmentManager(), pagers);
        // The listener from the previous refresh is detached before the new one is attached.
        if (pageChangeListener != null) {
            getBinding().homePager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            /**
             * 页面选中时调用
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // Recolors the labels for the new page, then scrolls the tab strip back to its
                // start.
                changeTabItemColor();
                getBinding().tabMainClass.scrollTo(0, 0);
            }

            /**
             * 滑动状态改变时
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            /**
             *滑动页面时
             * @param position
             * @param positionOffset
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };
        getBinding().homePager.addOnPageChangeListener(pageChangeListener);
        //将viewpager和tablayout结合在一起
        getBinding().tabMainClass.setupWithViewPager(getBinding().homePager);
        // The analytics event is sent with the first category's name only when the list is
        // non-empty, since titles.get(0) would throw on an empty list.
        if (!NullUtil.isEmpty(titles)) {
            //触发统计点
            AnalysisUtil.getInstance().send(getString(R.string.goods_type), titles.get(0));
        }
        //每次刷新动态绘制tablayout
        getBinding().tabMainClass.removeAllTabs();
        // One custom tab view is built per title, in the same order as the pagers.
        for (int i = 0; i < titles.size(); i++) {
            XTabLayout.Tab tab = getBinding().tabMainClass.newTab();
            View tabView = View.inflate(context, R.layout.goods_item_mall_tab, null);
            TextView textView = tabView.findViewById(R.id.tv_new_tab);
            textView.setText(titles.get(i));
            textView.getPaint().setFakeBoldText(true);
            // Index 0 is colored red and the rest black. This matches what changeTabItemColor
            // shows when page 0 is current.
            if (i == 0) {
                //设置默认第一次选中
                TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1)));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_red_1));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.translate)));
            }
            tab.setCustomView(tabView);
            getBinding().tabMainClass.addTab(tab);
        }
        getBinding().tabMainClass.scrollTo(0, 0);
        // The listener is set after all tabs are added. From then on, tab taps drive the pager
        // through onTabSelected.
        getBinding().tabMainClass.setOnTabSelectedListener(this);
    }


    /**
     * tab选中的改变
     */
    private void changeTabItemColor() {
        // Walks every tab and colors it red when its index equals the pager's current item, black
        // otherwise. The null checks skip tabs without the custom label layout.
        XTabLayout tab = getBinding().tabMainClass;
        int tabCount = tab.getTabCount();
        int currentItem = getBinding().homePager.getCurrentItem();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tabAt = tab.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_new_tab);
                    if (textView != null) {
                        textView.getPaint().setFakeBoldText(true);
                        if (i == currentItem) {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_red_1));
                        } else {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }
                    }
                }
            }

        }


    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The tab position is used directly as the pager index. This works because tabs and pagers
        // are built from the same ordered list.
        getBinding().homePager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
