/*
 * Locates the tab and pager of the estimate-income screen and hands them to the abstract binding.
 * The constructor maps the tree into three slots, assigns fields, tags the root and requests a
 * rebind. The dirty flag is the only state, guarded by this object's lock. invalidateAll sets it
 * to 1 and executeBindings clears it.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class FragmentEstimateIncomeBindingImpl extends FragmentEstimateIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // my_tab takes slot 1 and child_Pager slot 2. Slot 0 holds the root, which here is a
        // LinearLayout.
        sViewsWithIds.put(R.id.my_tab, 1);
        sViewsWithIds.put(R.id.child_Pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentEstimateIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager (2) goes before the tab (1) to match the parent's parameters. A type mismatch
        // in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.base.widget.HotGoodsViewPager) bindings[2]
            , (com.renvelia.collage.base.widget.HotGoodsTab) bindings[1]
            );
        // The root must be a LinearLayout in this layout, unlike the RelativeLayout roots of the
        // other bindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind sees a complete binding.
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
