/*
 * Maps activity_head_line onto its binding, where the refresh area comes from an include whose own
 * binding is created during mapping. mapBindings uses sIncludes to build the
 * common_refresh_recyclerview binding into slot 1, and sViewsWithIds to put the header into slot
 * 2. Invalidation, pending checks, lifecycle owner and execution are all forwarded to that nested
 * binding, so the two act as one unit.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields, the included layout rebinds through this one.
 */
public class ActivityHeadLineBindingImpl extends ActivityHeadLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's parent is slot 0, the root, and its binding lands in slot 1. The string is
        // the include's tag name and the last array names the layout to bind it as.
        sIncludes.setIncludes(0,
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] {com.renvelia.collage.base.R.layout.common_refresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 comes after the include's slot, so the header is numbered last.
        sViewsWithIds.put(R.id.header, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeadLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root, the include at 1 and the header at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHeadLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[1]
            );
        // The layout's root must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Needs refresh already assigned by super. Without this link, the nested binding would
        // schedule its passes on its own.
        setContainedBinding(this.refresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only nonzero matters, since executeBindings clears every bit at once.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its next pass rebinds all of its views.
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
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // 0.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so its deferred rebinds follow the same
        // lifecycle as this binding.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so no notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass right after this one, so rebinding the page also
        // settles the include.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
