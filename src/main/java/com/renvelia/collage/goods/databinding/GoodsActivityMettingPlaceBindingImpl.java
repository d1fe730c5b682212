/*
 * Concrete binding for goods_activity_metting_place: it collects 16 view slots, passes 15 of them
 * to the abstract parent, keeps the root separately, tags the root, and schedules a first rebind.
 * No variables or observed fields are handled, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.renvelia.collage.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelia.collage.goods.R;

public class GoodsActivityMettingPlaceBindingImpl extends GoodsActivityMettingPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not in this table. Slot 0 is the root, read as mboundView0, and slot 1
        // is read below as refreshLayout.
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.rl_bg, 3);
        sViewsWithIds.put(R.id.rl_bg_1, 4);
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.iv_bg_page, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.iv_subtitle, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.v_empty, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.ll_share_meet_place, 13);
        sViewsWithIds.put(R.id.rl_preview, 14);
        sViewsWithIds.put(R.id.iv_preview, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsActivityMettingPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 16 covers slots 0 through 15; the highest, 15, is iv_preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GoodsActivityMettingPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes appbarLayout and slot 1 becomes refreshLayout. Each cast must match the
        // view class at that slot, or a ClassCastException is thrown while binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.renvelia.collage.widget.MyHeader) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, refreshLayout is reached through a slot with no id entry, and its plain
        // tag is reset to null here as well.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the lock is shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data bound, this only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
