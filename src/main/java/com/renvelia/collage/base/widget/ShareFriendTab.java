/*
 * Tab strip whose tabs are inflated custom views, each with a title and a background container
 * that are recolored on selection. Colors and optional backgrounds come from XML attributes at
 * construction. setNormalTabs builds the tabs and a parallel list of bindings, and the listener
 * from setTabSelected looks bindings up by tab position, so it relies on that list matching the
 * current tabs. Selection also updates checkPosition and forwards the new position to the caller's
 * callback.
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
import com.renvelia.collage.base.databinding.ItemShareFriendClassBinding;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义邀请好友tab
 */
public class ShareFriendTab extends XTabLayout {

    private Context mContext;
    private int normalColor;
    private int checkColor;
    private Drawable normalBg;
    private Drawable checkBg;

    private List<String> mTabs;

    /**
     * Bindings kept in the same order as the tabs, so an index here equals a tab position; the
     * list is null until setNormalTabs runs.
     */
    private List<ItemShareFriendClassBinding> msgTabs;
    private int checkPosition = 0;

    public ShareFriendTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    public ShareFriendTab(Context context) {
        this(context, null);
    }

    public ShareFriendTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs) {
        // Text colors fall back to gray_9 and black when not set in XML, while either background
        // may stay null.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ShareFriendTab);
        normalColor = ta.getColor(R.styleable.ShareFriendTab_tab_normal_share_color, ContextCompat.getColor(mContext, R.color.gray_9));
        checkColor = ta.getColor(R.styleable.ShareFriendTab_tab_check_share_color, ContextCompat.getColor(mContext, R.color.black));
        normalBg = ta.getDrawable(R.styleable.ShareFriendTab_tab_normal_share_bg);
        checkBg = ta.getDrawable(R.styleable.ShareFriendTab_tab_check_share_bg);
        ta.recycle();
    }

    /**
     * 设置一般Tab数据
     */
    public void setNormalTabs(List<String> datas) {
        mTabs = datas;
        removeAllTabs();
        // A fresh list replaces the old bindings so positions line up with the tabs just rebuilt;
        // an empty input leaves no tabs and an empty list.
        msgTabs = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0, len = mTabs.size(); i < len; i++) {
            String data = mTabs.get(i);
            ItemShareFriendClassBinding it = DataBindingUtil.inflate(mInflater, R.layout.item_share_friend_class, null, false);
            msgTabs.add(it);
            Tab tab = newTab();
            // Tab 0 starts in the checked color and every other tab in the normal color, set
            // directly here rather than through a selection event.
            it.title.setTextColor(i == 0 ? checkColor : normalColor);
            // Backgrounds are applied only when both drawables exist, so configuring just one of
            // them gives no tab a background at this point.
            if (null != normalBg && null != checkBg) {
                it.liner.setBackground(i == 0 ? checkBg : normalBg);
            }
            it.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            it.title.setText(data);
            it.title.setPadding(DeviceUtil.dp2px(10f), DeviceUtil.dp2px(4f), DeviceUtil.dp2px(10f), DeviceUtil.dp2px(4f));
            addTab(tab.setCustomView(it.getRoot()));
        }
    }

    /**
     * 设置Tab选择监听事件
     */
    public void setTabSelected(TabSelected tabListener) {
        // Selection and unselection restyle the binding at the tab's position. The null checks
        // make events do nothing if they arrive before setNormalTabs or come without a tab.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (null != msgTabs && null != tab) {
                    checkPosition = tab.getPosition();
                    msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                    if (null != checkBg) {
                        msgTabs.get(tab.getPosition()).liner.setBackground(checkBg);
                    }
                    // A null callback still lets the restyling happen; only the forwarding of the
                    // position is skipped.
                    if (null != tabListener) {
                        tabListener.onTabSelected(tab.getPosition());
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (null != msgTabs && null != tab) {
                    msgTabs.get(tab.getPosition()).title.setTextColor(normalColor);
                    if (null != normalBg) {
                        msgTabs.get(tab.getPosition()).liner.setBackground(normalBg);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }
}
