/*
 * Concrete binding for activity_exchange_msg. Its bindings array has three slots: the root
 * LinearLayout in slot 0, the included refresh binding in slot 1 and the header in slot 2. The
 * included binding is observed as local field 0. A change to it sets dirty bit 0x1, while a full
 * invalidation sets bit 0x2. Every invalidate, pending check, lifecycle-owner change and execute
 * pass also reaches the child, so both bindings stay in step.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityExchangeMsgBindingImpl extends ActivityExchangeMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 3 matches the array length. setIncludes for index 0, the
        // root, states that the include tag common_refresh_recyclerview inflates that layout, and
        // that its binding lands in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.common_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The header takes slot 2, completing the three slots: root 0, include 1, header 2.
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Bit 0x1 is reserved for changes to refresh.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so that a full rebind also refreshes the included layout.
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
        // Work is pending if either this binding or the included one has unflushed changes.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware observation inside it follows
        // this screen's lifecycle.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding Refresh, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object. It marks bit 0x1 and
        // returns true to request a rebind. Any other field id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the included binding runs its own pending bindings
        // as part of this pass.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
