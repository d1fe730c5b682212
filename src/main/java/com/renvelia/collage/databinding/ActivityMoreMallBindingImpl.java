/*
 * Binds a layout whose root is a RelativeLayout to nine typed view references and tracks a single
 * dirty flag that no data ever sets. The public constructor has mapBindings look views up by id
 * into a ten-slot array. The private constructor hands slots 1 to 9 to the parent type and keeps
 * slot 0 as the root. invalidateAll schedules a rebind whose executeBindings only clears the flag,
 * and hasPendingBindings reads that flag under the same lock.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityMoreMallBindingImpl extends ActivityMoreMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills; slot 0 is reserved for the
        // root, so these slots run 1 to 9 and the size passed below is 10.
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.search_filds, 3);
        sViewsWithIds.put(R.id.search_conatiner, 4);
        sViewsWithIds.put(R.id.ll_mall_list, 5);
        sViewsWithIds.put(R.id.rv_mall_list, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.crG_banner, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMoreMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMoreMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the grid view comes
        // from slot 9 but is passed first. Each cast must match the view class in the layout or
        // construction fails with ClassCastException. The 0 means no observed fields, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecycleGridView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[6]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first scheduled pass needs a set flag to run; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or observed fields; this
                // replaces the all-ones start value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every id is reported as set and the value is
        // dropped.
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
            // Clearing under the lock is the whole pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
