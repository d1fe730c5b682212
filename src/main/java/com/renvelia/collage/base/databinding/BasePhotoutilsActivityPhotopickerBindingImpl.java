/*
 * Maps five ids and the root of the photo picker layout into binding slots and keeps a private
 * handle to the root LinearLayout. After the constructor sets the fields, it clears the root tag,
 * attaches itself with setRootTag and marks itself dirty. The dirty flag is the only state.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * object's lock. No view is updated during binding.
 */
package com.renvelia.collage.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Binds by id only: no variables or observed fields, so rebinding changes no view.
 */
public class BasePhotoutilsActivityPhotopickerBindingImpl extends BasePhotoutilsActivityPhotopickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are slot numbers in the array mapBindings returns. Slot 0 holds the root, so five
        // ids make the array size 6.
        sViewsWithIds.put(R.id.btnAlbum, 1);
        sViewsWithIds.put(R.id.grid, 2);
        sViewsWithIds.put(R.id.left_iv, 3);
        sViewsWithIds.put(R.id.photo_picker_footer, 4);
        sViewsWithIds.put(R.id.right_txt, 5);
    }
    /**
     * The root LinearLayout from slot 0. It is kept private because the abstract class has no
     * field for it, and here it is used to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BasePhotoutilsActivityPhotopickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BasePhotoutilsActivityPhotopickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Cast from slot 0, so the root of this layout must be a LinearLayout, or the constructor
        // throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit ever set here. Any nonzero value counts as pending in
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set. The initializer runs after the superclass constructor returns and
     * before invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the entire bind. Nothing else changes until invalidateAll sets the
        // flag again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
