/*
 * Fills a tab strip with one custom tab per discovery category, inflated from item_msg_tab, and
 * recolours the tabs as the selection moves. setNormalTabs builds the tabs and the parallel
 * msgTabs list, with the first tab drawn as checked. The listener from setTabSelected looks up
 * bindings by tab position, so it depends on that list and on the tab order matching it. pointTags
 * collects the names of categories whose id DiscoverUtil reports as contained, and both
 * setNormalTabs and changeTabMsg rebuild it.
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
import com.renvelia.collage.databinding.ItemMsgTabBinding;
import com.renvelia.collage.util.db.DiscoverUtil;
import com.renvelia.collage.widget.tab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoverTab extends XTabLayout {

    /**
     * One binding per tab, in the same order as the tab positions; null until setNormalTabs runs,
     * which the listener checks for.
     */
    private List<ItemMsgTabBinding> msgTabs;
    private String tag;
    private Context context;
    private List<String> pointTags=new ArrayList<>();
    private List<DisTypeBean.Children> tabs;
    /**
     * Position last reported as selected; it starts at 0 to match the first tab being drawn as
     * checked.
     */
    private int checkPosition=0;
    private Drawable normalBg;
    private Drawable checkBg;
    private int normalColor,checkColor;
    public DiscoverTab(Context context) {
        this(context,null) ;
    }

    public DiscoverTab(Context context,
                       AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverTab(Context context,
                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.DiscoverTab);
        // Unselected text defaults to gray_9 and selected text to black; the two backgrounds have
        // no default and may be null.
        normalColor = ta.getColor(R.styleable.DiscoverTab_tab_noraml_discover_color, ContextCompat.getColor(context, R.color.gray_9));
        checkColor = ta.getColor(R.styleable.DiscoverTab_tab_check_discover_color, ContextCompat.getColor(context, R.color.black));
        normalBg = ta.getDrawable(R.styleable.DiscoverTab_tab_normal_discover_bg);
        checkBg = ta.getDrawable(R.styleable.DiscoverTab_tab_check_discover_bg);
        ta.recycle();
        this.context=context;

    }

    public void setNormalTabs(String tag, List<DisTypeBean.Children> tabs){
        this.tag=tag;
        this.tabs=tabs;
        // The old tabs are removed and both lists are replaced, so repeated calls do not add to
        // the previous set.
        removeAllTabs();
        msgTabs=new ArrayList<>();
        pointTags=new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            DisTypeBean.Children type = tabs.get(i);
            ItemMsgTabBinding msgTabBinding = DataBindingUtil.inflate(inflater, R.layout.item_msg_tab, null, false);
            msgTabs.add(msgTabBinding);
            msgTabBinding.title.setTextColor(i==0?checkColor:normalColor);
            msgTabBinding.title.setEnabled(false);
            // Backgrounds are set here only when both drawables exist.
            if(normalBg!=null&&checkBg!=null){
                msgTabBinding.liner.setBackground(i==0?checkBg:normalBg);
            }

            msgTabBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    tag.equals("child")?15:15);
            msgTabBinding.title.setText(type.getName());
            if (DiscoverUtil.getInstance().isContainTypeId(type.getId())){
                pointTags.add(type.getName());
            }
            Tab tab=newTab();
            tab.setCustomView(msgTabBinding.getRoot());
            addTab(tab);
        }
    }
    /**
     * Only recomputes pointTags from the given categories and leaves the tabs and bindings as they
     * are. The list must be no longer than the one given to setNormalTabs, because each index is
     * also read from msgTabs.
     */
    public void changeTabMsg(List<DisTypeBean.Children> tabs){
        pointTags=new ArrayList<>();
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            DisTypeBean.Children type = tabs.get(i);
            ItemMsgTabBinding msgTabBinding = msgTabs.get(i);
            if (DiscoverUtil.getInstance().isContainTypeId(type.getId())){
                pointTags.add(type.getName());
            }
        }
    }
    /**
     * After restyling the newly selected tab, forwards its position to tabListener; when
     * tabListener is null, only the styling happens.
     */
    public void setTabSelected(TabSelected tabListener){
        addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if(msgTabs!=null&&tab!=null){
                    // Recorded before the callback, so getCheckPosition already returns the new
                    // position inside tabListener.
                    checkPosition=tab.getPosition();
                    msgTabs.get(tab.getPosition()).title.setTextColor(checkColor);
                    if(checkBg!=null){
                        msgTabs.get(tab.getPosition()).liner.setBackground(checkBg);
                    }
                    if(tabListener!=null){
                        tabListener.onTabSelected(tab.getPosition());
                    }
                }
            }
            @Override
            public void onTabUnselected(Tab tab) {
                if(msgTabs!=null&&tab!=null){
                    msgTabs.get(tab.getPosition()).title.setTextColor(normalColor);
                    if(normalBg!=null){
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
