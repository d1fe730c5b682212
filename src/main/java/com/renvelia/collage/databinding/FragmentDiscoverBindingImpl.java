/*
 * Finds the top bar, tab layout and pager of the discover screen in an inflated tree and passes
 * them to the abstract binding. The constructor fills a four-slot array, assigns the fields, tags
 * the root and marks the binding dirty. The dirty flag, locked on this object, links
 * invalidateAll, hasPendingBindings and executeBindings. Since no variables exist, a rebind only
 * clears it.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rl_top, my_tab and dis_Pager take slots 1 to 3, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.my_tab, 2);
        sViewsWithIds.put(R.id.dis_Pager, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as pager (3), tab layout (2) and top bar (1), in the parent's parameter order.
        // Each cast must match the type in the layout.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.base.widget.HomeViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with the flag at 1 and a rebind requested.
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
        // Any id is accepted, and the value is ignored.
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
            // Clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
