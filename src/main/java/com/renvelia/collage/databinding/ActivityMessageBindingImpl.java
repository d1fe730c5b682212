/*
 * Fills ActivityMessageBinding from a 3-slot mapping: slot 0 holds the root LinearLayout, slot 1
 * the header found by id, and slot 2 the binding of the included common_refresh_recyclerview
 * layout. It has no variables of its own, so each lifecycle call tracks mDirtyFlags and forwards
 * to the included binding. invalidateAll marks both, hasPendingBindings checks both, and
 * executeBindings clears its own flag and then runs the child's bindings.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields, so rebinding changes no view of its own.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots; setIncludes(0, ...) says the include sits inside the view in slot
        // 0, carries the tag common_refresh_recyclerview, and gets its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_refresh_recyclerview"},
            new int[] {2},
            new int[] {R.layout.common_refresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the header and the included binding; no id entry may reuse
        // slot 2, which belongs to the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades so the included layout also rebinds in full; without this, only this binding's
        // own flag would be set.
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
        // Counts as pending whenever the included binding has work, even when this binding's own
        // flag is clear.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every variable id.
        return true;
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
        // Runs the included binding's pending bindings within this pass, after this binding's flag
        // has been cleared.
        executeBindingsOn(refresh);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
