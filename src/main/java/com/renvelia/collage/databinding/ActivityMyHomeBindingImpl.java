/*
 * Backs ActivityMyHomeBinding for a layout whose root DrawerLayout includes two other binding
 * layouts, layout_my_home and layout_right. mapBindings fills three slots, the root at 0 and the
 * two included bindings at 1 and 2, and the private constructor passes them to the parent in that
 * order. With no variables of its own, invalidateAll, hasPendingBindings and executeBindings act
 * on mDirtyFlags and forward to both included bindings.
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
public class ActivityMyHomeBindingImpl extends ActivityMyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots; both includes sit inside the view in slot 0 and get slots 1 and 2,
        // with each name paired to the layout at the same array index.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_my_home", "layout_right"},
            new int[] {1, 2},
            new int[] {R.layout.layout_my_home, R.layout.layout_right});
        // An empty id table: the only views mapped are the root and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public ActivityMyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.renvelia.collage.databinding.LayoutMyHomeBinding) bindings[1]
            , (com.renvelia.collage.databinding.LayoutRightBinding) bindings[2]
            );
        // The root has an id: it is a field and also slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-bits-set initial value with 1; only executeBindings returns it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        // Both included bindings are marked too, so a full invalidation reaches every view under
        // the root.
        layoutHeader.invalidateAll();
        layoutRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or either included binding has work, returning at the
        // first true.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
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
        // The included bindings run within this pass, after this binding's own flag has been
        // cleared.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutRight);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
