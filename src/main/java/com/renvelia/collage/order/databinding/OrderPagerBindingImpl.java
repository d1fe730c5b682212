/*
 * Maps the order_pager view tree onto OrderPagerBinding and keeps the included refresh binding in
 * step with it. mapBindings fills ten slots: 0 is the root LinearLayout, 1 the RelativeLayout
 * holding the include, 2 the included binding, and 3 to 9 the views found by id. Two dirty bits
 * are kept: bit 0 is set when refresh reports a whole-binding change, and bit 1 by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * refresh, so the two behave as one binding.
 */
package com.renvelia.collage.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.BR;
import com.renvelia.collage.order.R;

public class OrderPagerBindingImpl extends OrderPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. setIncludes records that the view in slot 1
        // contains base_refresh_recyclerview, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"base_refresh_recyclerview"},
            new int[] {2},
            new int[] {com.renvelia.collage.base.R.layout.base_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 are taken by the root, the include's parent and
        // the include.
        sViewsWithIds.put(R.id.platform_view, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_search_btn, 6);
        sViewsWithIds.put(R.id.my_tab, 7);
        sViewsWithIds.put(R.id.ll_check_free, 8);
        sViewsWithIds.put(R.id.cb_check, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public OrderPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is used because the included binding is observed as local field
        // 0, the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renvelia.collage.widget.tab.OrderStatusTab) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both views that mapBindings found by tag lose that tag once mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and clears bit 0, which is set only by changes that refresh reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full invalidation reaches both layouts.
        refresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are 0.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe one lifecycle.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is refresh. Any other id falls through and returns false.
                return onChangeRefresh((com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding Refresh, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true. A change to a single
        // field of refresh returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's bits are cleared, outside
        // the lock.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
