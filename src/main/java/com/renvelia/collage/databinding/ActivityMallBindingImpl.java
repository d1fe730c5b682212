/*
 * Builds the activity_mall binding: the header is found by id, and a second binding is created for
 * an included layout and registered as contained. Invalidation, the pending check and the
 * lifecycle owner act on this binding first and are then passed to the included one. This keeps
 * both bindings' dirty state in step.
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
public class ActivityMallBindingImpl extends ActivityMallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 like the bindings array. setIncludes(0, ...) says the include sits inside the
        // view in slot 0 (the root), and its binding goes to slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_refresh_recyclerview"},
            new int[] {2},
            new int[] {R.layout.common_refresh_recyclerview});
        // Only the header is found by plain id; the included layout is reached through sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the header at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[2]
            );
        // Typed as LinearLayout; the cast throws if the root changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of refresh, so refresh's rebind requests go through
        // this one.
        setContainedBinding(this.refresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a rebind was requested. Bit 0 belongs to local field 0, which
                // onFieldChange sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind also reaches its views.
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
        // Still pending when only the included binding has work, even if this binding's flags are
        // clear.
        if (refresh.hasPendingBindings()) {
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
        // Forwarded so the included binding observes with the same owner.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with BR._all is handled. For example, localFieldId 0 sets 1L << 0 =
        // 0x1, and returning true lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags, in the
        // same pass.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
