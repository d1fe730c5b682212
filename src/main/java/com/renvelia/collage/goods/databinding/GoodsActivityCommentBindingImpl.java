/*
 * Binds the goods_activity_comment layout: a LinearLayout root holding an included
 * common_refresh_recyclerview, exposed as container, and a MyHeader, exposed as header. The
 * binding has no variables. Its work is to forward invalidation, lifecycle owner and
 * pending-binding checks to the container binding, and to run that binding's bindings when its own
 * are executed. Dirty state lives in mDirtyFlags and is changed only while synchronized on this.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.goods.BR;
import com.renvelia.collage.widget.MyHeader;

public class GoodsActivityCommentBindingImpl extends GoodsActivityCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three mapped slots: root at 0, the include at 1, header at 2. setIncludes
        // records that root view 0 holds the common_refresh_recyclerview include in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.common_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // header is located by its view id and stored at slot 2.
        sViewsWithIds.put(com.renvelia.collage.goods.R.id.header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array, whose entries the private
        // constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes container observed field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[1]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 1 and also invalidates the included container, so both are rebound
                // together.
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
        // Reports pending work if either this binding's flags or the included container's are set.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding ContainerObj, int fieldId) {
        // Only BR._all marks flag 0; any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the container's bindings run, so a change raised during
            // that run sets them again instead of being lost.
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
