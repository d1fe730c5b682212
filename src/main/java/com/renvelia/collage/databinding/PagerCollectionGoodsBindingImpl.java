/*
 * Maps a ten-slot view tree into typed fields and keeps the binding of one included layout, held
 * in slot 3, in step with this one. The constructor unpacks the slots that mapBindings fills,
 * adopts the include as a child and schedules a first rebind. One flag word, guarded by this
 * object's monitor, marks pending work: bit 0 comes from onFieldChange and bit 1 from
 * invalidateAll. executeBindings clears both bits before it runs the include's pending bindings.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or expressions, and the included layouts' bindings are flushed with this one.
 */
public class PagerCollectionGoodsBindingImpl extends PagerCollectionGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the include's parent, slot 3 is the included binding, and
        // slots 2 and 4 to 9 are the views with ids.
        sIncludes = new IncludedLayouts(10);
        // The include sits inside the view at slot 1, and index 0 of the three arrays pairs its
        // tag with slot 3 and its layout id.
        sIncludes.setIncludes(1,
            new String[] {"common_refresh_recyclerview"},
            new int[] {3},
            new int[] {R.layout.common_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_share_collection, 2);
        sViewsWithIds.put(R.id.imageHomeToTop, 4);
        sViewsWithIds.put(R.id.rl_share, 5);
        sViewsWithIds.put(R.id.rl_share_opt, 6);
        sViewsWithIds.put(R.id.tv_collection_num, 7);
        sViewsWithIds.put(R.id.tv_select_number, 8);
        sViewsWithIds.put(R.id.tv_to_share, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PagerCollectionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PagerCollectionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include a child, so its rebind requests go through this binding.
        setContainedBinding(this.container);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything stale, and the assignment replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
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
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only a BR._all change marks it: id 0 sets 1L << 0 = 0x1.
        // Any other id returns false and leaves the flags alone.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.renvelia.collage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change arriving during that run
            // sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
