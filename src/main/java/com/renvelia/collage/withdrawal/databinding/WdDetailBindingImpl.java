/*
 * Binds the detail layout. A static table tells mapBindings where the root, an included
 * refresh-list layout and the header sit in a three-slot array, and the constructor passes those
 * views to the base class. The included binding is the one observed child, local field 0: a
 * whole-binding change in it sets dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates
 * the child, and executeBindings clears the bits and runs the child's pending bindings.
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.withdrawal.BR;
import com.renvelia.collage.withdrawal.R;

public class WdDetailBindingImpl extends WdDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count given to mapBindings. Slot 0 (the root) holds one include
        // tagged base_refresh_recyclerview, which is stored at slot 1 and inflated from the base
        // module's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_refresh_recyclerview"},
            new int[] {1},
            new int[] {com.renvelia.collage.base.R.layout.base_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The header is found by id and stored at slot 2, so the three slots are root, include and
        // header.
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public WdDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WdDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full rebind refreshes the child too, not only
        // this binding's bits.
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
        // The child can still hold pending work when this binding's bits are all zero.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding Refresh, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true; any other field id
        // is ignored and returns false.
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
        // The bits are cleared before the child's pending bindings run; this binding applies no
        // expressions of its own.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
