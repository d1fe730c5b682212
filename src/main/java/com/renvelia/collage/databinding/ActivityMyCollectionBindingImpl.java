/*
 * Fills the collection binding: mapBindings sorts views into a five-slot array by id, and the
 * private constructor casts slots 1 to 4 into the parent's fields. It then clears the root's tag,
 * attaches itself to the root and schedules a first rebind. One dirty flag, under this object's
 * lock, tracks whether that rebind is pending; nothing else is bound.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four fields are found by id in slots 1 to 4, so only the root in slot 0 is located
        // by tag, and the array size passed below is 5.
        sViewsWithIds.put(R.id.include_load_error, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tab_platform_class, 3);
        sViewsWithIds.put(R.id.home_Pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so includeLoadError from slot 1 is passed third.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.widget.HomeViewPager) bindings[4]
            , (android.view.View) bindings[1]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was the only view located by tag, so it is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a pass, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables or observed fields exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids apply to this layout, so every id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
