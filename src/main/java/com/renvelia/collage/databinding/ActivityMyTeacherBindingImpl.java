/*
 * Builds the concrete teacher binding. A static id table gives four views slots 1 to 4 and the
 * root slot 0, mapBindings fills an array of that shape from the view tree, and the private
 * constructor passes the views to the base class. No variable or observed field exists, so the
 * dirty flag only records whether the first, empty pass has run: the constructor sets it, and
 * executeBindings clears it.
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
public class ActivityMyTeacherBindingImpl extends ActivityMyTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_my_wechat_no, 2);
        sViewsWithIds.put(R.id.tv_right_setting, 3);
        // crv_teacher takes slot 4 yet is the first argument to the base constructor, because the
        // arguments follow the base field order rather than slot order; so bindings[4] becomes
        // crvTeacher.
        sViewsWithIds.put(R.id.crv_teacher, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root at 0 plus the four ids, and a slot index of 5 or more would fall
        // outside the array that mapBindings allocates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll in the
     * constructor leaves bit 0x1 set.
     */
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
