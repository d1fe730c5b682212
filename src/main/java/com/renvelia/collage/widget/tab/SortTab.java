/*
 * Fills a caller-supplied XTabLayout with fixed sets of sort tabs. Each tab is a custom view
 * inflated from a layout and titled by looking up a string resource by name, a prefix plus a
 * 1-based index. Every init method clears old tabs first, then builds three or four tabs in which
 * tab 0 is drawn as the active one and later tabs as inactive. initSortTab uses the layout with up
 * and down arrows; the other methods use the layout with one sort icon and a rounded background
 * tinted with the checked or normal color resource.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;

public class SortTab {

    /**
     * Tab layout supplied by the caller; every init method empties and refills it.
     */
    private final XTabLayout sortTab;
    private final Context context;

    public SortTab(Context context, XTabLayout sortTab) {
        this.context = context;
        this.sortTab = sortTab;
    }

    public void initSortTab() {
        // Clearing first means a repeated call replaces the tabs rather than adding a second set.
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        // Builds four tabs; the title names run sort_title1 to sort_title4 because the suffix is i
        // + 1.
        for (int i = 0; i < 4; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            // A fresh view is inflated for each tab, with no parent, and becomes that tab's custom
            // view.
            View sortTabView = View.inflate(context, R.layout.base_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            ImageView sortUp = sortTabView.findViewById(R.id.iv_up);
            ImageView sortDown = sortTabView.findViewById(R.id.iv_down);
            tab.setCustomView(sortTabView);
            // Tab 0 is the active one, with both arrows hidden and darker text; other tabs keep
            // the layout's default arrows and color.
            if (i == 0) {
                sortUp.setVisibility(View.GONE);
                sortDown.setVisibility(View.GONE);
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            // getIdentifier looks the string up by name at run time and returns 0 when no such
            // name exists, so every title name must be defined.
            mTab.setText(context.getResources().getIdentifier("sort_title" + (i + 1), "string", context.getPackageName()));
            // Tabs are appended in index order, so position 0 is the one styled as active.
            sortTab.addTab(tab);
        }
    }

    public void initNewSortTab() {
        // Default colors: white for inactive tabs, color_red_1 for the active one.
        initNewSortTab(R.color.white, R.color.color_red_1);
    }

    /**
     * Both arguments are color resource ids, resolved through ContextCompat.getColor, not color
     * values.
     */
    public void initNewSortTab(int normalResId, int checkedResId) {
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 4; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View sortTabView = View.inflate(context, R.layout.base_new_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            // This layout has one sort icon and a rounded container instead of the two arrows used
            // by initSortTab.
            ImageView sortIcon = sortTabView.findViewById(R.id.iv_sort);
            RelativeLayout rlTab = sortTabView.findViewById(R.id.rl_tab);
            tab.setCustomView(sortTabView);
            if (i == 0) {
                sortIcon.setVisibility(View.GONE);
                // The same rounded drawable is tinted with the checked color for tab 0 and with
                // the normal color elsewhere, with white or dark text to match.
                rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, checkedResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                // Inactive tabs set the icon visible explicitly rather than relying on the
                // layout's default.
                sortIcon.setVisibility(View.VISIBLE);
                rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, normalResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            // Titles come from sort_title1 to sort_title4, the same names as initSortTab.
            mTab.setText(context.getResources().getIdentifier("sort_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }

    /**
     * Three-tab form of initNewSortTab, with titles sort_dy_title1 to sort_dy_title3.
     */
    public void initNewSortTab2(int normalResId, int checkedResId) {
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 3; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View sortTabView = View.inflate(context, R.layout.base_new_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            ImageView sortIcon = sortTabView.findViewById(R.id.iv_sort);
            RelativeLayout rlTab = sortTabView.findViewById(R.id.rl_tab);
            tab.setCustomView(sortTabView);
            if (i == 0) {
                sortIcon.setVisibility(View.GONE);
                rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, checkedResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                sortIcon.setVisibility(View.VISIBLE);
                rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, normalResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            mTab.setText(context.getResources().getIdentifier("sort_dy_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }

    /**
     * Four tabs styled like initNewSortTab but titled dy_title1 to dy_title4.
     */
    public void initNewSOrtDY(int normalResId, int checkedResId) {
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 4; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View sortTabView = View.inflate(context, R.layout.base_new_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            ImageView sortIcon = sortTabView.findViewById(R.id.iv_sort);
            // Same rl_tab view as in initNewSortTab, held in a differently named local.
            RelativeLayout llTab = sortTabView.findViewById(R.id.rl_tab);
            tab.setCustomView(sortTabView);
            if (i == 0) {
                sortIcon.setVisibility(View.GONE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, checkedResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                sortIcon.setVisibility(View.VISIBLE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, normalResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            mTab.setText(context.getResources().getIdentifier("dy_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }

    /**
     * Four tabs titled wph_sort_title1 to wph_sort_title4; unlike the other variants, tab 0 keeps
     * its sort icon and shows the up image.
     */
    public void initNewSortTabVWPH(int normalResId, int checkedResId) {
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 4; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View sortTabView = View.inflate(context, R.layout.base_new_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            ImageView sortIcon = sortTabView.findViewById(R.id.iv_sort);
            RelativeLayout llTab = sortTabView.findViewById(R.id.rl_tab);
            tab.setCustomView(sortTabView);
            if (i == 0) {
                sortIcon.setVisibility(View.VISIBLE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, checkedResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Only tab 0 gets an explicit icon image; the other tabs show whatever image the
                // layout defines.
                sortIcon.setImageResource(R.mipmap.icon_sort_up);
            } else {
                sortIcon.setVisibility(View.VISIBLE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, normalResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            mTab.setText(context.getResources().getIdentifier("wph_sort_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }

    /**
     * Three tabs titled wph_search_sort_title1 to wph_search_sort_title3, with tab 0 styled as
     * active and its icon hidden.
     */
    public void initNewSortTabVWPHSearch(int normalResId, int checkedResId) {
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 3; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View sortTabView = View.inflate(context, R.layout.base_new_customer_tab_item, null);
            TextView mTab = sortTabView.findViewById(R.id.tab_text);
            ImageView sortIcon = sortTabView.findViewById(R.id.iv_sort);
            RelativeLayout llTab = sortTabView.findViewById(R.id.rl_tab);
            tab.setCustomView(sortTabView);
            if (i == 0) {
                sortIcon.setVisibility(View.GONE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, checkedResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                sortIcon.setVisibility(View.VISIBLE);
                llTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, normalResId))));
                mTab.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
            }

            mTab.setText(context.getResources().getIdentifier("wph_search_sort_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }
}
