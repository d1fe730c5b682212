/*
 * Connects a layout's RelativeLayout root and 13 views with ids to the typed fields of
 * GoodsFragmentSearchBinding. The public constructor has mapBindings walk the root view and fill a
 * 14-slot array, using the id-to-slot table built in the static block. The private constructor
 * casts each slot to its view class and passes the views to the superclass in field order. After
 * that, one dirty flag guarded by the instance lock tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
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
public class GoodsFragmentSearchBindingImpl extends GoodsFragmentSearchBinding {

    /**
     * No included-layout table is used, so mapBindings finds every slot through sViewsWithIds
     * alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. A slot number must match the cast
        // at that index in the private constructor; for example, R.id.sort_tab goes to slot 13 and
        // is cast to XTabLayout as the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_switch, 1);
        sViewsWithIds.put(R.id.crv_hot_all_net, 2);
        sViewsWithIds.put(R.id.gv_goods_history, 3);
        sViewsWithIds.put(R.id.gv_goods_hot, 4);
        sViewsWithIds.put(R.id.include_load_error, 5);
        sViewsWithIds.put(R.id.include_load_error_huobao, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.llBarStick, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.rl_history_conainer, 11);
        sViewsWithIds.put(R.id.scroll_history_container, 12);
        sViewsWithIds.put(R.id.sort_tab, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus one slot for each of the 13 ids in sViewsWithIds, so the
        // highest slot, 13, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GoodsFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[13]
            );
        // Slot 0 holds the root RelativeLayout, which is kept here because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the views are mapped, the root's tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding counts as dirty from the start, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there is nothing to bind. The field also starts at
                // all ones, so it is non-zero before this call either way.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind only schedules the work, which later reaches
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which turns hasPendingBindings false; nothing is written to
        // any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
