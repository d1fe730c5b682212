/*
 * Casts the fifteen id-mapped views of an activity layout into the parent binding's fields and
 * keeps one dirty bit for the data binding runtime. The public constructor has mapBindings fill a
 * slot array from the static id table. The private constructor reads that array, retags the root
 * and marks the binding dirty. A rebind only clears that bit.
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
public class GoodsActivityMillonsubsidyBindingImpl extends GoodsActivityMillonsubsidyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Each id's slot number must match the cast at the same index in the private constructor;
     * otherwise a view lands in the wrong field or the cast throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.iv_bg_page, 4);
        sViewsWithIds.put(R.id.ll_ppd_activity, 5);
        sViewsWithIds.put(R.id.ll_share_qwbt, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.rl_bg_1, 9);
        sViewsWithIds.put(R.id.rl_timer, 10);
        sViewsWithIds.put(R.id.tab_goods_type, 11);
        sViewsWithIds.put(R.id.tv_activity_rule, 12);
        sViewsWithIds.put(R.id.tv_activity_subsidy, 13);
        sViewsWithIds.put(R.id.tv_timer, 14);
        sViewsWithIds.put(R.id.tv_timer_title, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsActivityMillonsubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the fifteen ids use slots 1 to 15 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GoodsActivityMillonsubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then records this binding
        // on the root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so hasPendingBindings stays true until the first
        // scheduled rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; in the constructor this replaces the all-ones starting
                // value.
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
        // Accepts every variable id without storing anything, as there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because the local field count is 0, so no change triggers a
        // rebind.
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
