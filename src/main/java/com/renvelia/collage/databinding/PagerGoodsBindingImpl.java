/*
 * Connects an inflated layout's root RelativeLayout and five id'd views to the fields of
 * PagerGoodsBinding, and keeps the dirty-flag state that ViewDataBinding consults. The public
 * constructor has mapBindings walk the view tree into a six-slot array, placing views by the
 * indices in sViewsWithIds. The private constructor then casts those slots into the superclass
 * fields. invalidateAll sets a flag and requests a rebind, and executeBindings later only clears
 * it, since no view value is computed.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields.
 */
public class PagerGoodsBindingImpl extends PagerGoodsBinding {

    /**
     * Null because nothing is included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array mapBindings fills, so the ids here run from 1 to
        // 5.
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.imageHomeToTop, 2);
        sViewsWithIds.put(R.id.list_goods, 3);
        sViewsWithIds.put(R.id.nsv_no_data, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PagerGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the largest index in sViewsWithIds: 5 + 1 = 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PagerGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags between callers of invalidateAll and the thread that
        // later runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
