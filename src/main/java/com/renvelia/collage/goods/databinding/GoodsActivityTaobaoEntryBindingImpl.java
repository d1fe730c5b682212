/*
 * Casts twenty-two id-mapped views of an entry layout, under a RelativeLayout root, into the
 * parent binding's fields and keeps a dirty flag that a rebind only clears. The public constructor
 * has mapBindings fill a 23-slot array from the static table. The private constructor reads it,
 * retags the root and marks the binding dirty. Slots 10 and 22 stay plain View, matching the
 * parent's field types.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

/**
 * Binds by id only: no variables or expressions, so rebinding changes no view.
 */
public class GoodsActivityTaobaoEntryBindingImpl extends GoodsActivityTaobaoEntryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Ids mix naming styles such as home_Pager, swipeRefresh and rl_tab. Each entry must match its
     * resource name exactly, and each slot number must match the cast at that index below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.headerToolContainer, 2);
        sViewsWithIds.put(R.id.header_tool_container_new, 3);
        sViewsWithIds.put(R.id.home_Pager, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.imageBackNew, 6);
        sViewsWithIds.put(R.id.imageChangeOrderType, 7);
        sViewsWithIds.put(R.id.imageHeaderBg, 8);
        sViewsWithIds.put(R.id.imageHeaderLogo, 9);
        sViewsWithIds.put(R.id.include_load_error, 10);
        sViewsWithIds.put(R.id.iv_tao_bao, 11);
        sViewsWithIds.put(R.id.iv_tao_bao_two, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.rlSearchContainer, 15);
        sViewsWithIds.put(R.id.rlSearchContainerNew, 16);
        sViewsWithIds.put(R.id.rl_tab, 17);
        sViewsWithIds.put(R.id.sort_tab, 18);
        sViewsWithIds.put(R.id.swipeRefresh, 19);
        sViewsWithIds.put(R.id.tab_main_class, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        // v_scroll takes the last slot, 22, which sets the array size below.
        sViewsWithIds.put(R.id.v_scroll, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsActivityTaobaoEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: ids in slots 1 to 22 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GoodsActivityTaobaoEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.renvelia.collage.base.widget.HomeViewPager) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the mapping tag is cleared, this records the binding on the root so later lookups
        // return it.
        setRootTag(root);
        // This is the last step, after all fields are set: it marks the binding dirty and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing, as there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind writes no views; it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
