/*
 * Fills an XTabLayout with one custom tab per DisTypeBean.Children entry and restyles tabs as the
 * selection moves. setNormalTabs rebuilds everything: it clears the old tabs, inflates one
 * item_goods_tab binding per entry, keeps each binding in msgTabs at its tab position, and styles
 * the default tab as checked. setTabSelected registers a listener that uses the tab position to
 * find the binding, swaps colors and backgrounds, records checkPosition and forwards the position
 * to the caller. All colors and drawables come from the OrderTab attributes, read once in the
 * constructor.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.base.R;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.databinding.ItemGoodsTabBinding;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 自定义Tab
 */
public class OrderTab extends XTabLayout {
    /**
     * Kept so that setNormalTabs can create a LayoutInflater.
     */
    private Context context;
    private String tag;
    private int typeIndex;
    private List<DisTypeBean.Children> tabs;
    /**
     * Indexed by tab position. The listener looks bindings up by tab.getPosition(), so a tab added
     * outside setNormalTabs would have no matching entry.
     */
    private List<ItemGoodsTabBinding> msgTabs;
    private List<String> pointTags = new ArrayList<>();

    private int normalColor;
    private int checkColor;

    private Drawable normalBg;
    private Drawable checkBg;

    private int checkPosition = 0;

    public OrderTab(Context context) {
        this(context, null);
    }

    public OrderTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderTab);
        // Unselected text defaults to gray_9 and selected text to black. The backgrounds have no
        // default and stay null when unset.
        this.normalColor = typedArray.getColor(R.styleable.OrderTab_tab_noraml_free_color, ContextCompat.getColor(context, R.color.gray_9));
        this.checkColor = typedArray.getColor(R.styleable.OrderTab_tab_check_free_color, ContextCompat.getColor(context, R.color.black));
        this.normalBg = typedArray.getDrawable(R.styleable.OrderTab_tab_normal_free_bg);
        this.checkBg = typedArray.getDrawable(R.styleable.OrderTab_tab_check_free_bg);
        typedArray.recycle();
        this.context = context;
    }

    public void setNormalTabs(String tag, int typeIndex, List<DisTypeBean.Children> tabs) {
        this.tag = tag;
        this.typeIndex = typeIndex;
        this.tabs = tabs;
        // Tabs and both lists are replaced, so a second call with new data drops the earlier
        // bindings.
        removeAllTabs();
        msgTabs = new ArrayList<>();
        pointTags = new ArrayList<>();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The second tab is highlighted and selected instead of the first when typeIndex is 0 and
        // the stored preference flag is set. checkPosition follows only through a listener that
        // setTabSelected has already added.
        int defaultSelect = 0;
        // The size check keeps index 1 valid: with only one tab, the default stays at 0 even when
        // the flag is set.
        if (typeIndex == 0 && SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_list_order", false) && tabs.size() > 1) {
            defaultSelect = 1;
        }

        for (int i = 0, size = tabs.size(); i < size; i++) {
            DisTypeBean.Children msgTab = tabs.get(i);
            ItemGoodsTabBinding tabBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_goods_tab, null, false);
            msgTabs.add(tabBinding);
            tabBinding.title.setTextColor(i == defaultSelect ? checkColor : normalColor);
            // Backgrounds are applied at build time only when both drawables exist; otherwise the
            // inflated layout keeps its own background.
            if (normalBg != null && checkBg != null) {
                tabBinding.liner.setBackground(i == defaultSelect ? checkBg : normalBg);
            }
            tabBinding.title.setEnabled(false);
            // tag must be non-null, since equals is called on it.
            if (tag.equals("child")) {
                tabBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                tabBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }

            tabBinding.title.setText(msgTab.getName());
            // The second argument marks the default tab as selected when it is added.
            addTab(newTab().setCustomView(tabBinding.getRoot()), i == defaultSelect);
        }
    }

    /**
     * Each call adds one more listener, and earlier ones stay registered.
     */
    public void setTabSelected(TabSelected tabListener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Before setNormalTabs has run, msgTabs is null and the event is ignored.
                if (msgTabs != null && tab != null) {
                    // This is the only place checkPosition changes, so getCheckPosition returns 0
                    // until a selection reaches this listener.
                    checkPosition = tab.getPosition();
                    msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                    if (checkBg != null) {
                        msgTabs.get(tab.getPosition()).liner.setBackground(checkBg);
                    }
                    if (tabListener != null) {
                        tabListener.onTabSelected(tab.getPosition());
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (msgTabs != null && tab != null) {
                    msgTabs.get(tab.getPosition()).title.setTextColor(normalColor);
                    if (normalBg != null) {
                        msgTabs.get(tab.getPosition()).liner.setBackground(normalBg);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public int getCheckPosition() {
        return checkPosition;
    }
}
