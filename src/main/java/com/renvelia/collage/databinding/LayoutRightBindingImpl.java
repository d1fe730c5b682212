/*
 * Maps five view ids of the layout to numbered slots, casts the found views into
 * LayoutRightBinding's fields, and keeps one dirty bit so the data binding runtime can tell
 * whether a rebind is pending. The public constructor walks the view tree once through
 * mapBindings. The private constructor then fills the fields, clears the root's layout tag,
 * records this binding on the root and marks it dirty. After that the flag is only ever set to 1
 * or cleared to 0.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields, so rebinding changes no view.
 */
public class LayoutRightBindingImpl extends LayoutRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, not the order of the parent's parameters.
        // mapBindings stores each view it finds at its slot, and an id that is absent from the
        // tree leaves its slot null.
        sViewsWithIds.put(R.id.recycler_view_one, 1);
        sViewsWithIds.put(R.id.recycler_view_two, 2);
        sViewsWithIds.put(R.id.tv_use, 3);
        sViewsWithIds.put(R.id.recycler_view_three, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The cast needs the layout's top view to be a LinearLayout. Clearing its tag removes the
        // layout marker used during mapping, and setRootTag then stores this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must come after the fields are assigned, because requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only bit, since there are no variables to track. This replaces the
            // all-ones start value before the constructor returns.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
