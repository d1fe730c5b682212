/*
 * A Material TabLayout that can be filled in two ways. setNormalTabs replaces all tabs with plain
 * text tabs, and setTabs appends tabs whose custom TextView is resized, recolored and animated as
 * it is selected or unselected. The base text size and the checked and unchecked colors come from
 * the MyTablayout styleable attributes. Selections reach the TabSelected callback as a position,
 * through the listener setTabSelected registers and through the click handlers on setTabs views.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.TabSelected;

import java.util.List;

public class MyTablayout extends TabLayout {

    private TabSelected tabSelected;
    /**
     * The base size in sp also decides the selected size: a base of 14 gives 21sp, and any other
     * value gives 16sp.
     */
    private int TEXT_SIZE_NORMAL = 14;
    private final int CHECKED_TEXT_COLOR ;
    private final int UNCHECKED_TEXT_COLOR;
    private final Context context;

    public MyTablayout(Context context) {
        this(context, null);
    }

    public MyTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.MyTablayout, defStyleAttr, 0);
        // Defaults are 14sp, black when checked and black80 when unchecked.
        TEXT_SIZE_NORMAL = array.getInt(R.styleable.MyTablayout_mt_text_size, 14);
        CHECKED_TEXT_COLOR = array.getColor(R.styleable.MyTablayout_mt_checked_color, ContextCompat.getColor(context,R.color.black));
        UNCHECKED_TEXT_COLOR = array.getColor(R.styleable.MyTablayout_mt_unchecked_color, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        // All three attribute values are read before recycle, and the array must not be touched
        // afterwards.
        array.recycle();
        this.context = context;
    }


    /**
     * The anonymous listener captures the parameter, not the field. A second call therefore adds a
     * second listener instead of replacing the first, and both keep reporting.
     */
    public void setTabSelected(TabSelected tabSelected) {
        this.tabSelected = tabSelected;
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabSelected != null) {
                    tabSelected.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setNormalTabs(List<String> data) {
        // Clearing first means repeated calls replace the tabs instead of appending to them.
        removeAllTabs();
        for (String tabTitle : data) {
            addTab(newTab().setText(tabTitle));
        }
        OnTabSelectedListener tabSelectedListener = new MyListenter();
    }

    /**
     * Appends tabs without clearing the existing ones. The first title, found by indexOf == 0,
     * starts at the selected size in the checked color. For example, with a base of 14 and titles
     * "A","B", A shows at 21sp checked and B at 14sp unchecked. A repeat of the first title also
     * matches index 0 and gets the same styling.
     */
    public void setTabs(List<String> data) {
        for (String tabTitle : data) {
            final Tab tab = newTab();
            final TextView textView = new TextView(this.context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, data.indexOf(tabTitle) == 0 ?
                    (TEXT_SIZE_NORMAL == 14 ? 21 : 16) : TEXT_SIZE_NORMAL);
            textView.setText(tabTitle);
            textView.setTextColor(data.indexOf(tabTitle) == 0 ? CHECKED_TEXT_COLOR : UNCHECKED_TEXT_COLOR);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

            tab.setCustomView(textView);
            // A clickable custom view takes the touch itself, so this handler selects the tab and
            // reports its position directly.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                    if (tabSelected != null) {
                        tabSelected.onTabSelected(tab.getPosition());
                    }
                }
            });
            addTab(tab);
        }

        // On select, the text gets the checked color and a scale-up animation; on unselect, it
        // gets the unchecked color and a scale-down animation. setFillAfter keeps each animation's
        // end scale. Both set the same large text size, so the visible size difference comes only
        // from the animations. The layout params are reset to WRAP_CONTENT every time. Each
        // setTabs call adds another copy of this listener.
        OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView tabTextView = (TextView) (tab.getCustomView());
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL == 14 ? 21 : 16);
                    Animation anim = AnimationUtils.loadAnimation(context, TEXT_SIZE_NORMAL == 14 ? R.anim.scalebig2 : R.anim.scalebig);
                    anim.setFillAfter(true);
                    tabTextView.startAnimation(anim);
                    tabTextView.setTextColor(CHECKED_TEXT_COLOR);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView tabTextView = (TextView) (tab.getCustomView());
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL == 14 ? 21 : 16);
                    Animation anim = AnimationUtils.loadAnimation(context, TEXT_SIZE_NORMAL == 14 ? R.anim.scalesmall2 : R.anim.scalesmall);
                    anim.setFillAfter(true);
                    tabTextView.startAnimation(anim);
                    tabTextView.setTextColor(UNCHECKED_TEXT_COLOR);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };

        addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Reads the tabSelected field when the callback fires and forwards only selections; unselect
     * and reselect do nothing.
     */
    class MyListenter implements OnTabSelectedListener {

        @Override
        public void onTabSelected(Tab tab) {
            if (tabSelected != null) {
                tabSelected.onTabSelected(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    }

}
