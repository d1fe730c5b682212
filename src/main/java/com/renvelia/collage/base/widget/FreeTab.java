/*
 * Tab strip whose tabs are inflated item layouts that each show one name, colored and optionally
 * given a background from styled attributes. setNormalTabs rebuilds every tab from a list and
 * keeps one binding per tab in msgTabs, whose index matches the tab position. setTabSelected
 * registers a listener that restyles the selected and unselected bindings and records the selected
 * position, which getCheckPosition returns.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.databinding.ItemFreeTabBinding;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class FreeTab extends XTabLayout {
    private Context context;
    private int normalColor, checkColor;
    private Drawable normalBg, checkBg;
    /**
     * One binding per tab in add order, so msgTabs.get(position) is the view of the tab at that
     * position; it is null until setNormalTabs runs, and the listener checks for that.
     */
    private List<ItemFreeTabBinding> msgTabs;
    private List<String> pointTags = new ArrayList<>();
    /**
     * Updated only by the listener added in setTabSelected, so it stays 0 until a selection event
     * arrives.
     */
    private int checkPosition = 0;
    private String tag;
    private int typeIndex;

    private List<DisTypeBean.Children> tabs;

    public FreeTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colors fall back to gray_9 and black, but the backgrounds may stay null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FreeTab);
        normalColor = ta.getColor(R.styleable.FreeTab_tab_noraml_free_color, ContextCompat.getColor(context, R.color.gray_9));
        checkColor = ta.getColor(R.styleable.FreeTab_tab_check_free_color, ContextCompat.getColor(context, R.color.black));
        normalBg = ta.getDrawable(R.styleable.FreeTab_tab_normal_free_bg);
        checkBg = ta.getDrawable(R.styleable.FreeTab_tab_check_free_bg);
        ta.recycle();
        this.context = context;
    }

    public FreeTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeTab(Context context) {
        this(context, null);
    }

    /**
     * Existing tabs and bindings are cleared before rebuilding, so calling this again replaces the
     * strip instead of appending to it. The tag must be non-null whenever the list has tabs,
     * because tag.equals is called for each tab.
     */
    public void setNormalTabs(String tag, int typeIndex, List<DisTypeBean.Children> tabs) {
        this.tag = tag;
        this.typeIndex = typeIndex;
        this.tabs = tabs;

        removeAllTabs();
        msgTabs = new ArrayList<>();
        pointTags = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        // The first highlight goes to index 1 only when typeIndex is 0, the stored flag is set and
        // the list has more than one tab; otherwise it goes to 0.
        if(typeIndex == 0 && SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_list_free",false) && tabs.size() > 1){
            index = 1;
        }
        for (int i = 0,size = tabs.size(); i < size; i++) {
            DisTypeBean.Children typeBean = tabs.get(i);
            ItemFreeTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_free_tab, null, false);
            msgTabs.add(binding);
            // Colors are applied directly to the binding; this loop itself never changes
            // checkPosition.
            binding.title.setTextColor(i == index ? checkColor : normalColor);

            // Backgrounds are set only when both drawables were supplied, so a strip given just
            // one of them keeps the item layout's own background.
            if (normalBg != null && checkBg != null) {
                binding.liner.setBackground(i == index ? checkBg : normalBg);
            }

            binding.title.setEnabled(false); //重要
            // Both branches give 15sp, so the tag does not change the size here.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.equals("child") ? 15 : 15);
            binding.title.setText(typeBean.getName());
            // The binding's root becomes the tab's custom view, and tabs are added in the same
            // order as msgTabs, which keeps the indices aligned.
            addTab(newTab().setCustomView(binding.getRoot()));
        }
    }

    /**
     * Each call adds another listener rather than replacing one. Events that arrive while msgTabs
     * is still null are ignored.
     */
    public void setTabSelected(final TabSelected tabListener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (msgTabs != null && tab != null) {
                    checkPosition = tab.getPosition();
                    msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                    // Here each drawable is checked on its own, unlike setNormalTabs, which needs
                    // both.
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
