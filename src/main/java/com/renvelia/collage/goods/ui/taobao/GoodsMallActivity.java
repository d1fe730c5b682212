/*
 * Shows a shopping-platform goods mall whose header art, category tabs and pages depend on a
 * platform type read from the launching intent. initParam fixes the header height and platform,
 * initView applies platform art and a scroll listener that fades the top bar in, and initData asks
 * the view model for category types. When that LiveData emits, setTabClass rebuilds one
 * GoodsMallPager per category, or a single pager for Taobao, and then binds custom tab views. The
 * tab strip and the view pager drive each other: selecting a tab moves the pager, and a page
 * change recolours the tabs.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityTaobaoEntryBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsMallActivity extends BaseActivityImpl<GoodsActivityTaobaoEntryBinding, GoodsMallViewModel> implements XTabLayout.OnTabSelectedListener {
    /**
     * Header image height in pixels; it stays 0 until initParam runs, and initView copies it into
     * the image layout, so initView must run after initParam.
     */
    private int imageHeaderBgHeight = 0;

    /**
     * Category items from the last successful non-Taobao load; they are kept when a later load
     * fails, so the error view is only shown when nothing was ever loaded.
     */
    private List<GoodsTypeBean.TypeItemBean> typeItemBeanList = new ArrayList<>();
    private List<BasePager> pagers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Platform constant from the intent, defaulting to Taobao; it picks the header art and pager
     * mode and is passed on to search and to each pager.
     */
    private int type;
    /**
     * Last header collapse percent applied. It starts at 0, so the first callback at offset 0
     * returns early and leaves the views in their layout state.
     */
    private int lastScrollPercent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_taobao_entry;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().llTop).statusBarDarkFont(false).init();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        this.imageHeaderBgHeight = DeviceUtil.dp2px(222.0F);
        DLog.d("imageHeaderBgHeight = " + this.imageHeaderBgHeight);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to Taobao. If there is no intent, type keeps the int
            // default 0 and initView's switch may match no case.
            type = intent.getIntExtra("type", GoodsPlatform.TAOBAO);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // An unmatched type hits the default branch and keeps the layout's own images.
        switch (type) {
            case GoodsPlatform.PDD:
                getBinding().ivTaoBao.setBackgroundResource(R.mipmap.icon_pdd);
                getBinding().ivTaoBaoTwo.setImageResource(R.mipmap.icon_goods_pdd);
                getBinding().imageHeaderBg.setImageResource(R.mipmap.bg_pdd_entry_header);
                break;
            case GoodsPlatform.TAOBAO:
                getBinding().ivTaoBao.setBackgroundResource(R.drawable.icon_tao_bao);
                getBinding().ivTaoBaoTwo.setImageResource(R.mipmap.icon_tao_bao_two);
                getBinding().imageHeaderBg.setImageResource(R.mipmap.bg_taobao_entry_header);
                break;
            case GoodsPlatform.JD:
                getBinding().ivTaoBao.setBackgroundResource(R.mipmap.icon_jd);
                getBinding().ivTaoBaoTwo.setImageResource(R.mipmap.icon_jd_spec);
                getBinding().imageHeaderBg.setImageResource(R.mipmap.bg_jd_entry_header);
                break;
            case GoodsPlatform.WPH:
                getBinding().ivTaoBao.setBackgroundResource(R.mipmap.icon_wph);
                getBinding().ivTaoBaoTwo.setImageResource(R.mipmap.icon_wph_spec);
                getBinding().imageHeaderBg.setImageResource(R.mipmap.bg_wph_entry_header);
                break;
            case GoodsPlatform.SUNING:
                getBinding().ivTaoBao.setBackgroundResource(R.mipmap.icon_snyg);
                getBinding().ivTaoBaoTwo.setImageResource(R.mipmap.icon_snyg_spec);
                getBinding().imageHeaderBg.setImageResource(R.mipmap.bg_snyg_entry_header);
                break;
            default:
                break;
        }

        // Each back and search control has a twin with the same action, handled alike in onClick.
        getBinding().imageBack.setOnClickListener(this);
        getBinding().imageBackNew.setOnClickListener(this);
        getBinding().rlSearchContainer.setOnClickListener(this);
        getBinding().rlSearchContainerNew.setOnClickListener(this);
        getBinding().imageHeaderBg.getLayoutParams().height = this.imageHeaderBgHeight;

        getBinding().rlTab.setBackground(GradientDrawableUtil.createDrawableWhiteTLR(12));

        // 添加 appBar 的监听事件
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The AppBarLayout reports a zero or negative offset as it collapses, so the
                // absolute value is the distance scrolled.
                verticalOffset = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int percent;
                // This check comes first so that a total scroll range of 0 (offset 0 >= range 0)
                // yields 100 rather than dividing by zero.
                if (verticalOffset >= totalScrollRange) {
                    percent = 100;
                } else if (verticalOffset == 0) {
                    percent = 0;
                } else {
                    // Example: range 400, offset 100 gives 0.25 * 100 = 25 percent.
                    percent = (int) (((float) verticalOffset / (float) totalScrollRange) * 100);
                }

                // The icon, status bar and visibility updates run only when the integer percent
                // changes, not on every pixel of scrolling.
                if (lastScrollPercent == percent) {
                    return;
                }
                lastScrollPercent = percent;

                // Past half collapsed, the top bar is mostly white, so the dark back arrow and
                // dark status bar text are used and the two header containers swap visibility.
                if (percent > 50) {
                    getBinding().imageBack.setImageResource(R.mipmap.arrow_back);
                    ImmersionBar.with(context).statusBarDarkFont(true).init();
                    getBinding().headerToolContainerNew.setVisibility(View.VISIBLE);
                    getBinding().headerToolContainer.setVisibility(View.GONE);

                } else {
                    getBinding().imageBack.setImageResource(R.mipmap.arrow_back_white);
                    ImmersionBar.with(context).statusBarDarkFont(false).init();
                    getBinding().headerToolContainerNew.setVisibility(View.GONE);
                    getBinding().headerToolContainer.setVisibility(View.VISIBLE);
                }

                // Maps 0 to 100 percent onto alpha 0 to 255. Example: 25 percent gives 63.75,
                // truncated to 63, a mostly clear white bar. The clamp caps alpha at 255.
                int alpha = (int) (percent * 2.55f);
                if (alpha >= 255) {
                    alpha = 255;
                }
                int color = Color.argb(alpha, 255, 255, 255);
                getBinding().llTop.setBackgroundColor(color);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The result comes back through the LiveData observed in initViewObservable, not as a
        // return value.
        getViewModel().getGoodsTypeList(type, false, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the top bar's layout height, which initImmersionBar passes to ImmersionBar as the
        // title bar.
        int topHeight = getBinding().llTop.getLayoutParams().height;
        // The spacer fills the rest of the 222dp header below the top bar. Example: a 666px header
        // (222dp at density 3) with a 200px bar gives a 466px spacer.
        getBinding().vScroll.getLayoutParams().height = DeviceUtil.dp2px(222.0F) - topHeight;
        ((ViewGroup.MarginLayoutParams) getBinding().imageHeaderBg.getLayoutParams()).topMargin = topHeight - DeviceUtil.dp2px(222.0F);
        ((ViewGroup.MarginLayoutParams) getBinding().rlTab.getLayoutParams()).topMargin = -DeviceUtil.dp2px(16.0F);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsTypeBeanMutableLiveData().observe(this, new Observer<GoodsTypeBean>() {
            @Override
            public void onChanged(GoodsTypeBean goodsTypeBean) {
                // Every emission, failed ones included, goes through setTabClass, which checks the
                // status itself.
                setTabClass(goodsTypeBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imageBack || id == R.id.imageBackNew) {
            finish();

        } else if (id == R.id.rlSearchContainer || id == R.id.rlSearchContainerNew) {
            // Opens search with an empty keyword and the current platform type.
            RouterUtil.getInstance().toGoodsSearchActivity("", type);

        }
    }

    /**
     * 设置商品分类
     */
    private void setTabClass(GoodsTypeBean goodsTypeBean) {
        // Only a non-null response with success status rebuilds the pages. The old pagers and
        // titles are cleared first so repeated emissions do not duplicate them.
        if (goodsTypeBean != null && goodsTypeBean.getStatus() == BaseBean.STATUS_SUCCESS) {
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
            pagers.clear();
            titles.clear();
            // Taobao gets a single pager with no category id. The tab strip is hidden, and because
            // titles stay empty, no tabs are built and no analytics event is sent.
            if (type == GoodsPlatform.TAOBAO) {
                GoodsMallPager goodsMallPager = new GoodsMallPager();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                goodsMallPager.setArguments(bundle);
                pagers.add(goodsMallPager);

                getBinding().rlTab.setVisibility(View.GONE);

            } else {
                typeItemBeanList.clear();
                // Each category yields one title and one pager whose arguments carry the platform
                // type and the category id under "typeItemBeanID". Tab index i therefore matches
                // page i.
                typeItemBeanList.addAll(goodsTypeBean.getData());

                for (int i = 0; i < typeItemBeanList.size(); i++) {
                    GoodsTypeBean.TypeItemBean typeItemBean = typeItemBeanList.get(i);
                    titles.add(typeItemBean.getName());

                    GoodsMallPager goodsMallPager = new GoodsMallPager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("typeItemBeanID", typeItemBean.getId());
                    goodsMallPager.setArguments(bundle);
                    pagers.add(goodsMallPager);
                }
            }

            getBinding().homePager.setViews(getSupportFragmentManager(), pagers);
            getBinding().homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Colours follow the pager's current item, so the tabs are restyled when the
                    // user swipes as well as when a tab is tapped.
                    changeTabItemColor();
                    getBinding().tabMainClass.scrollTo(0, 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The tabs created by setupWithViewPager are removed a few lines below and replaced
            // with custom views built from titles.
            getBinding().tabMainClass.setupWithViewPager(getBinding().homePager);

            if (!NullUtil.isEmpty(titles)) {
                // Reports the first category, which is the page shown first.
                AnalysisUtil.getInstance().send(getString(R.string.goods_type), titles.get(0));
            }
            getBinding().tabMainClass.removeAllTabs();
            for (int i = 0; i < titles.size(); i++) {
                XTabLayout.Tab tab = getBinding().tabMainClass.newTab();
                View view = View.inflate(context, R.layout.goods_item_mall_tab, null);
                TextView tvNewTab = view.findViewById(R.id.tv_new_tab);
                tvNewTab.setText(titles.get(i));

                tvNewTab.getPaint().setFakeBoldText(true);
                // The first tab starts red to match the initial page; changeTabItemColor restyles
                // all tabs on later page changes.
                if (i == 0) {
                    TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1)));
                    tvNewTab.setTextColor(ContextCompat.getColor(context, R.color.color_red_1));
                }else {
                    tvNewTab.setTextColor(ContextCompat.getColor(context, R.color.black));
                    TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.translate)));
                }

                tab.setCustomView(view);
                getBinding().tabMainClass.addTab(tab);
            }
            getBinding().tabMainClass.scrollTo(0, 0);
            // The listener is attached only after the tabs are rebuilt.
            getBinding().tabMainClass.setOnTabSelectedListener(this);

        } else {
            // A failed or null response shows the no-data view only if no categories were ever
            // loaded; otherwise the previous tabs and pages remain.
            if (NullUtil.isEmpty(typeItemBeanList)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
            }
        }
    }

    /**
     * Sets the current page's tab text to red and every other tab's text to black, skipping tabs
     * that lack the custom view or its text view.
     */
    private void changeTabItemColor() {
        XTabLayout tabLayout = getBinding().tabMainClass;
        int tabCount = tabLayout.getTabCount();
        int selectedTabPosition =getBinding().homePager.getCurrentItem();

        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvNewTab = customView.findViewById(R.id.tv_new_tab);
                    if (tvNewTab != null) {
                        tvNewTab.getPaint().setFakeBoldText(true);
                        if (i == selectedTabPosition) {
                            tvNewTab.setTextColor(ContextCompat.getColor(context, R.color.color_red_1));
                        } else {
                            tvNewTab.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Tapping a tab moves the pager, whose page listener then recolours the tabs.
        getBinding().homePager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
