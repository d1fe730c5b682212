/*
 * Fills the home binding's view fields by walking the inflated tree once and casting each found
 * view into its typed field. A static table maps view ids to slots in a 37-slot array, and
 * mapBindings fills that array. The private constructor then hands the slots to the superclass,
 * clears the tags on the three views found by tag (slots 0 to 2), stores this binding on the root,
 * and requests a first rebind. Binding state is one dirty-flag word guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    /**
     * Null because the layout has no included layouts bound as nested bindings. includeLoadError
     * and vsSuperExplosion are reached through plain ids in the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because those
     * views are found by their binding tags. For example, R.id.tab_main_class maps to 36, and the
     * constructor casts bindings[36] to XTabLayout for tabMainClass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_super_explosion, 3);
        sViewsWithIds.put(R.id.include_load_error, 4);
        sViewsWithIds.put(R.id.banner_bg_container, 5);
        sViewsWithIds.put(R.id.liner_search, 6);
        sViewsWithIds.put(R.id.ll_left, 7);
        sViewsWithIds.put(R.id.search_filds, 8);
        sViewsWithIds.put(R.id.search_conatiner, 9);
        sViewsWithIds.put(R.id.iv_msg, 10);
        sViewsWithIds.put(R.id.tv_unread, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.home_Pager, 13);
        sViewsWithIds.put(R.id.home_appbar_layout, 14);
        sViewsWithIds.put(R.id.rLayout, 15);
        sViewsWithIds.put(R.id.bannerNew, 16);
        sViewsWithIds.put(R.id.rl_vip, 17);
        sViewsWithIds.put(R.id.cv_ad, 18);
        sViewsWithIds.put(R.id.iv_ad, 19);
        sViewsWithIds.put(R.id.ll_hor_icon_container, 20);
        sViewsWithIds.put(R.id.h_menu, 21);
        sViewsWithIds.put(R.id.gv_menu, 22);
        sViewsWithIds.put(R.id.nav_recview, 23);
        sViewsWithIds.put(R.id.rl_indicator, 24);
        sViewsWithIds.put(R.id.main_line, 25);
        sViewsWithIds.put(R.id.menu_indicator, 26);
        sViewsWithIds.put(R.id.layout_tob, 27);
        sViewsWithIds.put(R.id.left_title_img, 28);
        sViewsWithIds.put(R.id.notice_conatiner, 29);
        sViewsWithIds.put(R.id.iv_right_go, 30);
        sViewsWithIds.put(R.id.rl_hulu_vip, 31);
        sViewsWithIds.put(R.id.banner_ad_head, 32);
        sViewsWithIds.put(R.id.gv_hulu_vip, 33);
        sViewsWithIds.put(R.id.banner_ad_1, 34);
        sViewsWithIds.put(R.id.rl_tab_layout_container, 35);
        sViewsWithIds.put(R.id.tab_main_class, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root in slot 0 and this LinearLayout in slot 2 have no public field. They are kept
     * privately so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * 37 is the array length, one slot for each index from 0 to 36. mapBindings runs before the
     * private constructor body, so every lookup happens in this single tree walk.
     */
    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view in that slot; otherwise a ClassCastException is
     * thrown here, during construction.
     */
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[34]
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.renvelia.collage.widget.MyGridView) bindings[33]
            , (com.renvelia.collage.widget.MyGridView) bindings[22]
            , (com.renvelia.collage.widget.MyHScrollView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.renvelia.collage.base.widget.HomeViewPager) bindings[13]
            , (android.view.View) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[25]
            , (com.renvelia.collage.base.widget.MenuIndicator) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // Removes the binding tag left on this tagged view, so the app's own setTag calls don't
        // collide with it. The field keeps its reference.
        this.coordinator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with all bits set, and after any
            // invalidateAll, until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks the binding clean. There are no expressions to evaluate, so the views stay as
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
