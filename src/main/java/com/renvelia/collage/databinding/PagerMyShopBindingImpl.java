/*
 * Binds the my-shop pager layout to typed view fields and hands refresh work to the one included
 * layout binding, a common refresh recycler view. The constructor maps nine slots from the
 * inflated tree, tags the root with this binding and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both this
 * binding and the included one. mDirtyFlags is guarded by synchronized(this): bit 0x1 records a
 * change reported by the included binding, and bit 0x2 records a full invalidation.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;

public class PagerMyShopBindingImpl extends PagerMyShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of nine matches the one passed to mapBindings. Only slot 0, the root, carries
        // an include, and that include lands in slot 1 as a binding of
        // R.layout.common_refresh_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.common_refresh_recyclerview});
        // Views found by id fill slots 2 to 8. Each index here must match the cast in the private
        // constructor, or the cast fails or the wrong view reaches a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_good_num, 3);
        sViewsWithIds.put(R.id.cb_share_collection, 4);
        sViewsWithIds.put(R.id.rl_share, 5);
        sViewsWithIds.put(R.id.cb_img, 6);
        sViewsWithIds.put(R.id.tv_to_share, 7);
        sViewsWithIds.put(R.id.imageHomeToTop, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PagerMyShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagerMyShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding in slot 1 is observed as local
        // field 0, which is the value onFieldChange switches on.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[6]
            , (ToggleButton) bindings[4]
            , (CommonRefreshRecyclerviewBinding) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared after mapping and before setRootTag runs, so that if this view is the
        // root itself, its tag ends up holding the binding rather than null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including the all-ones
                // start value, collapse to the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both report pending work until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(CommonRefreshRecyclerviewBinding Container, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps an earlier 0x2: after invalidateAll the flags are 0x2, a
                        // container change makes them 0x3, and executeBindings resets them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change reported during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
