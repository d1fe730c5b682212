/*
 * Text-only tab strip whose minimum scrollable tab width is set through reflection to a quarter of
 * the screen width, so about four tabs span the screen. Tabs are rebuilt from a list of names, and
 * selections are forwarded by position.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.widget.tab.XTabLayout;

import java.lang.reflect.Field;
import java.util.List;

public class HotGoodsTab extends XTabLayout {

    private static final String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";
    private static final int TabViewNumber = 4;

    public HotGoodsTab(Context context) {
        this(context, null);
    }

    public HotGoodsTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotGoodsTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabMinWidth();
    }


    public void setNormalTabs(List<String> categoryNames) {

        // All tabs are removed first, so each call replaces the strip; tab positions follow the
        // list order.
        removeAllTabs();
        for (String typeName : categoryNames) {
            addTab(newTab().setText(typeName));
        }
    }

    /**
     * The listener must be non-null, and each call adds another listener rather than replacing
     * one.
     */
    public void setTabSelected(final TabSelected tabListener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                tabListener.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

    }

    /**
     * 计算屏幕宽高，使得Tab导航栏单个Tab宽度分布均匀
     */
    private void initTabMinWidth() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int mDefaultScrollableTabMinWidth = screenWidth/TabViewNumber;
        try {
            // Writes XTabLayout's private field named by SCROLLABLE_TAB_MIN_WIDTH; for example, a
            // 1080 px wide screen gives 270 px. If the field is absent or cannot be accessed, the
            // stack trace is printed and the default width stays.
            Field declaredField = XTabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            declaredField.setAccessible(true);
            declaredField.set(this, mDefaultScrollableTabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
