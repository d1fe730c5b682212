/*
 * XTabLayout whose tabs are inflated from a data-bound item layout, with text color and background
 * switched between a normal and a checked style read from XML attributes. setNormalTabs rebuilds
 * all tabs together with the msgTabs binding list. setTabSelected registers a listener that
 * restyles tabs by position in msgTabs, records checkPosition and forwards the index. The listener
 * indexes msgTabs by tab position, so tabs must come from setNormalTabs for the two to line up.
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
import com.renvelia.collage.base.databinding.ItemIncomeDetailTabBinding;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailTab extends XTabLayout {

    private List<String> tabs;
    private String tag;
    private int typeIndex;
    /**
     * Bindings in the same order as the tabs added, so a tab's position is its index here.
     */
    private List<ItemIncomeDetailTabBinding> msgTabs;
    private List<String> pointTags = new ArrayList<>();
    //当前选中
    private int checkPosition = 0;
    private int normalColor, checkColor;
    /**
     * Either drawable is null when its attribute is absent.
     */
    private Drawable normalBg, checkBg;
    private Context context;

    public IncomeDetailTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性值
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IncomeDetailTab);
        // Missing color attributes fall back to gray_9 for normal and black for checked.
        normalColor = typedArray.getColor(R.styleable.IncomeDetailTab_tab_noraml_income_color, ContextCompat.getColor(context, R.color.gray_9));
        checkColor = typedArray.getColor(R.styleable.IncomeDetailTab_tab_check_income_color, ContextCompat.getColor(context, R.color.black));
        normalBg = typedArray.getDrawable(R.styleable.IncomeDetailTab_tab_normal_income_bg);
        checkBg = typedArray.getDrawable(R.styleable.IncomeDetailTab_tab_check_income_bg);
        // Recycled after all four values are copied into fields.
        typedArray.recycle();
        this.context = context;
    }

    public IncomeDetailTab(Context context) {
        // Passes null attrs down to the three-argument constructor with defStyleAttr 0.
        this(context, null);
    }

    public IncomeDetailTab(Context context, AttributeSet attrs) {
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
        // Old tabs and the binding list are replaced together, keeping positions in msgTabs
        // aligned with the tabs.
        this.removeAllTabs();

        msgTabs = new ArrayList<>();
        pointTags = new ArrayList<>();

        int startIndex=0;
        LayoutInflater mInflater = LayoutInflater.from(context);
        int tabSize = tabs.size();
        // With typeIndex 0 and the stored flag true, the second tab is drawn as current, e.g. [A,
        // B, C] highlights B. With only one tab, tab 0 stays highlighted. This is styling only:
        // checkPosition is not changed here.
        if(typeIndex==0&&SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_status", false)&&tabSize>1){
            startIndex=1;
        }

        for (int i = 0; i < tabSize; i++) {
            ItemIncomeDetailTabBinding tabBinding = DataBindingUtil.inflate(mInflater, R.layout.item_income_detail_tab, null, false);
            msgTabs.add(tabBinding);

            tabBinding.title.setTextColor(i == startIndex ? checkColor : normalColor);
            // Initial backgrounds are set only when both drawables exist, so one alone leaves the
            // item layout's own background.
            if (normalBg != null && checkBg != null) {
                tabBinding.liner.setBackground(i == startIndex ? checkBg : normalBg);
            }

            tabBinding.title.setEnabled(false);
            // tag must be non-null, since equals is called on it; either result gives 13sp.
            tabBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.equals("child") ? 13 : 13);
            tabBinding.title.setText(tabs.get(i));


            // Tabs are added in list order, matching index i in msgTabs.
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
                // Nothing happens before setNormalTabs has created msgTabs.
                if (msgTabs == null || tab == null) {
                    return;
                }
                checkPosition = tab.getPosition();
                // Only this tab is restyled; the tab losing selection is reset in onTabUnselected.
                msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                if (checkBg != null) {
                    msgTabs.get(tab.getPosition()).liner.setBackground(checkBg);
                }

                // A null listener still gets the restyling, just no callback.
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

            // Selecting the current tab again changes nothing.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public int getCheckPosition() {
        return checkPosition;
    }

}
