/*
 * Tab strip for order statuses built on XTabLayout: each tab is a data-bound item view whose text
 * color and background switch between a normal and a checked style taken from XML attributes.
 * setNormalTabs clears and rebuilds the tabs together with the msgTabs binding list.
 * setTabSelected adds a listener that restyles tabs by position, stores checkPosition and passes
 * the index on. Because the listener looks bindings up by tab position, tabs should only be
 * created through setNormalTabs.
 */
package com.renvelia.collage.widget.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.databinding.ItemOrderStatusTabBinding;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusTab extends XTabLayout {

    private List<String> tabs;
    private String tag;
    private int typeIndex;
    /**
     * One binding per tab, in insertion order, so tab position doubles as list index.
     */
    private List<ItemOrderStatusTabBinding> msgTabs;
    private List<String> pointTags = new ArrayList<>();
    //当前选中
    private int checkPosition = 0;
    private int normalColor, checkColor;
    /**
     * Null when the matching attribute is not given in XML.
     */
    private Drawable normalBg, checkBg;
    private Context context;

    public OrderStatusTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性值
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderStatusTab);
        // Without the attributes, normal text is gray_9 and checked text black.
        normalColor = typedArray.getColor(R.styleable.OrderStatusTab_tab_noraml_status_color, ContextCompat.getColor(context, R.color.gray_9));
        checkColor = typedArray.getColor(R.styleable.OrderStatusTab_tab_check_status_color, ContextCompat.getColor(context, R.color.black));
        normalBg = typedArray.getDrawable(R.styleable.OrderStatusTab_tab_normal_status_bg);
        checkBg = typedArray.getDrawable(R.styleable.OrderStatusTab_tab_check_status_bg);
        // Recycled only after every value has been read into fields.
        typedArray.recycle();
        this.context = context;
    }

    public OrderStatusTab(Context context) {
        // Chains to the three-argument constructor with null attrs and defStyleAttr 0.
        this(context, null);
    }

    public OrderStatusTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置普通标签
     *
     * @param tabs 标签
     */
    public void setNormalTabs(String tag, int typeIndex, List<String> tabs) {
        this.tag = tag;
        this.typeIndex = typeIndex;
        this.tabs = tabs;
        // Removing tabs and starting a new binding list together keeps index i of msgTabs tied to
        // tab i.
        this.removeAllTabs();

        msgTabs = new ArrayList<>();
        pointTags = new ArrayList<>();

        int startIndex=0;
        LayoutInflater mInflater = LayoutInflater.from(context);
        int tabSize = tabs.size();
        // With typeIndex 0 and the flag set, tab 1 is highlighted instead of tab 0, e.g. [A, B]
        // shows B; a single tab keeps tab 0. Only the look changes; checkPosition stays
        // as it was.
        if(typeIndex==0&&SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_status", false)&&tabSize>1){
            startIndex=1;
        }

        for (int i = 0; i < tabSize; i++) {
            ItemOrderStatusTabBinding tabBinding = DataBindingUtil.inflate(mInflater, R.layout.item_order_status_tab, null, false);
            msgTabs.add(tabBinding);

            tabBinding.title.setTextColor(i == startIndex ? checkColor : normalColor);
            // Backgrounds are applied at build time only when both drawables are present.
            if (normalBg != null && checkBg != null) {
                tabBinding.liner.setBackground(i == startIndex ? checkBg : normalBg);
            }

            tabBinding.title.setEnabled(false);
            // A null tag throws here; both branches yield 13sp.
            tabBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.equals("child") ? 13 : 13);
            tabBinding.title.setText(tabs.get(i));


            // Added in list order, so tab i uses msgTabs entry i.
            addTab(newTab().setCustomView(tabBinding.getRoot()));
        }
    }

    /**
     * 选中事件
     *
     * @param tabListener 选中事件
     */
    public void setTabSelected(TabSelected tabListener) {
        addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Returns early if tabs were never built through setNormalTabs.
                if (msgTabs == null || tab == null) {
                    return;
                }
                checkPosition = tab.getPosition();
                // Restyles the newly selected tab only; onTabUnselected resets the old one.
                msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                if (checkBg != null) {
                    msgTabs.get(tab.getPosition()).liner.setBackground(checkBg);
                }

                // The callback receives the tab position, after checkPosition and styling are
                // updated.
                if (tabListener != null) {
                    tabListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (msgTabs == null || tab == null) {
                    return;
                }
                msgTabs.get(tab.getPosition()).title.setTextColor(normalColor);
                if (normalBg != null) {
                    msgTabs.get(tab.getPosition()).liner.setBackground(normalBg);
                }
            }

            // Reselection is ignored.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public int getCheckPosition() {
        return checkPosition;
    }

}
