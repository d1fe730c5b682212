/*
 * Concrete binding for fragment_home. A static table maps view ids to slot numbers, mapBindings
 * walks the inflated tree to fill a 31-slot array, and the private constructor casts those slots
 * into the superclass fields. No variables or observed fields are handled: setVariable stores
 * nothing, onFieldChange never asks for a rebind, and executeBindings only clears the dirty flags
 * that invalidateAll sets. Every read and write of those flags happens under a lock on this
 * instance.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 30. Slots 0 and 1 are absent: they hold the root and the
     * coordinator, which mapBindings finds by tag instead of id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.banner_bg_container, 3);
        sViewsWithIds.put(R.id.home_appbar_layout, 4);
        sViewsWithIds.put(R.id.rLayout, 5);
        sViewsWithIds.put(R.id.title_img, 6);
        sViewsWithIds.put(R.id.layout_tob, 7);
        sViewsWithIds.put(R.id.left_title_img, 8);
        sViewsWithIds.put(R.id.notice_conatiner, 9);
        sViewsWithIds.put(R.id.liner_search, 10);
        sViewsWithIds.put(R.id.image_icon_left, 11);
        sViewsWithIds.put(R.id.search_filds, 12);
        sViewsWithIds.put(R.id.search_conatiner, 13);
        sViewsWithIds.put(R.id.iv_msg, 14);
        sViewsWithIds.put(R.id.tv_unread, 15);
        sViewsWithIds.put(R.id.banner_bg_container_cover, 16);
        sViewsWithIds.put(R.id.rl_tablayout_container, 17);
        sViewsWithIds.put(R.id.tab, 18);
        sViewsWithIds.put(R.id.fm_image_all_type, 19);
        sViewsWithIds.put(R.id.image_all_type, 20);
        sViewsWithIds.put(R.id.home_Pager, 21);
        sViewsWithIds.put(R.id.ll_popup_shadows_top, 22);
        sViewsWithIds.put(R.id.tv_popup_shadows, 23);
        sViewsWithIds.put(R.id.rlHomeBottomGongGaoContainer, 24);
        sViewsWithIds.put(R.id.tvHomeBottomGongGaoTitle, 25);
        sViewsWithIds.put(R.id.imageHomeBottomGongGaoClose, 26);
        sViewsWithIds.put(R.id.rlHomeBottomTaobaoAuthContainer, 27);
        sViewsWithIds.put(R.id.tvHomeBottomTaobaoAuthTitle, 28);
        sViewsWithIds.put(R.id.tvHomeBottomTaobaoAuthWhy, 29);
        sViewsWithIds.put(R.id.tvHomeBottomTaobaoAuth, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index 30; an entry with index 31 would
        // need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bannerBgContainer is passed first but is slot 3, and coordinator is slot 1. The 0 is the
        // number of observable fields.
        super(bindingComponent, root, 0
            , (com.wikikii.bannerlib.banner.view.BannerBgContainer) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.renvelia.collage.base.widget.HomeViewPager) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.renvelia.collage.widget.MarqueeTextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find slots 1 and 0, freeing those views' tags
        // for other use.
        this.coordinator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1, then requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run and zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, so values set through it do not reach the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll is not lost;
        // the copy drives no view updates here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
