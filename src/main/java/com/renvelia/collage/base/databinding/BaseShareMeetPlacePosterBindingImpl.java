/*
 * Reads the poster layout into six binding slots and passes them to the abstract class in its
 * field order. The root goes last, as rlShareMeetPlace. The constructor then clears the root's
 * tag, attaches this binding with setRootTag and marks it dirty. The dirty flag is the only state,
 * set by invalidateAll and cleared by executeBindings under the object's lock. Binding writes
 * nothing to the views.
 */
package com.renvelia.collage.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Binds by id only: no variables or expressions, so rebinding changes no view.
 */
public class BaseShareMeetPlacePosterBindingImpl extends BaseShareMeetPlacePosterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the five ids. Slot 0 is the root, so mapBindings gets an array size of
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_page, 1);
        sViewsWithIds.put(R.id.iv_subtitle, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.iv_xcx_code, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    public BaseShareMeetPlacePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * rlShareMeetPlace, the sixth argument, is bindings[0], the root, while the five ids fill
     * arguments one to five from slots 1 to 5.
     */
    private BaseShareMeetPlacePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root tag after mapping. setRootTag then records this binding on the root for
        // later bind lookups.
        this.rlShareMeetPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 1 is the only bit set. hasPendingBindings treats any nonzero value as pending.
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
        // Ignores the value and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole bind is this reset, which leaves every view as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
