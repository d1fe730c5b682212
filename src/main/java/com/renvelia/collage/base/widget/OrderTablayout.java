/*
 * An XTabLayout whose setNormalTabs appends one plain text tab per title and adds a listener that
 * reports each selected position through TabSelected. The callback field is read only when a tab
 * is selected, so setTabSelected can come before or after setNormalTabs. Each setNormalTabs call
 * appends tabs without clearing and registers one more listener.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.widget.tab.XTabLayout;

import java.util.List;

public class OrderTablayout extends XTabLayout {

    private TabSelected tabSelected;

    public OrderTablayout(Context context) {
        this(context, null);
    }

    public OrderTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.MyTablayout, defStyleAttr, 0);
        array.recycle();
    }

    public void setTabSelected(TabSelected tabSelected) {
        this.tabSelected = tabSelected;
    }

    public void setNormalTabs(List<String> data) {
        for (String tabTitle : data) {
            addTab(newTab().setText(tabTitle));
        }
        // Reads the field at selection time, so a null callback is skipped. Reselect and unselect
        // are ignored.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabSelected != null) {
                    tabSelected.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }

            @Override
            public void onTabUnselected(Tab tab) {

            }
        });
    }
}
