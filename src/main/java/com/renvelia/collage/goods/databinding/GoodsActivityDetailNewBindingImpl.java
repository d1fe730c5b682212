/*
 * Builds the detail-layout binding by locating views only. mapBindings walks the tree into 26
 * slots, with slot 0 for the root RelativeLayout and slots 1 to 25 for the views keyed in
 * sViewsWithIds. The private constructor casts each slot into the base constructor. There are no
 * variables, observed fields or expressions, so executeBindings only clears the dirty flag. That
 * flag is guarded by synchronized(this): it starts all ones, is set to 1 by invalidateAll during
 * construction, and returns to 0 once the rebind runs.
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
public class GoodsActivityDetailNewBindingImpl extends GoodsActivityDetailNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so include_load_error is handled as a plain view slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow field order, so slot k feeds the k-th view parameter of the base
        // constructor. Slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.goods_detail_recycler_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.ll_bottom_bar, 6);
        sViewsWithIds.put(R.id.ll_free, 7);
        sViewsWithIds.put(R.id.ll_home, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.ll_share_buy, 10);
        sViewsWithIds.put(R.id.rea_child_header, 11);
        sViewsWithIds.put(R.id.rea_header, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.regin_conatiner, 14);
        sViewsWithIds.put(R.id.right_iv, 15);
        sViewsWithIds.put(R.id.rl_commission_subsidy, 16);
        sViewsWithIds.put(R.id.title0, 17);
        sViewsWithIds.put(R.id.title2, 18);
        sViewsWithIds.put(R.id.title3, 19);
        sViewsWithIds.put(R.id.tv_commision, 20);
        sViewsWithIds.put(R.id.tv_free, 21);
        sViewsWithIds.put(R.id.tv_free_content, 22);
        sViewsWithIds.put(R.id.tv_share, 23);
        sViewsWithIds.put(R.id.tv_subsidy, 24);
        sViewsWithIds.put(R.id.welfare, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsActivityDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 keyed views, enough for the highest slot number, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private GoodsActivityDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[1]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.renvelia.collage.base.widget.IssueSwitcher) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // A root of any other type throws ClassCastException here, so the layout's top element
        // must stay a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag drops the layout tag string once mapping is done. setRootTag then
        // attaches this binding to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind, in line with the zero field count passed to the
        // base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
