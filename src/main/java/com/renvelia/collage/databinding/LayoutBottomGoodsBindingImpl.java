/*
 * Turns an inflated bottom goods layout, rooted in a ConstraintLayout, into a binding. Nine ids
 * are mapped to slots 1 to 9, mapBindings collects the views, and the private constructor hands
 * the root and all nine views to the parent type in one call. The binding is marked dirty on
 * creation, and executeBindings only clears the flag because nothing is bound by expression.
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
 * Binds by id only: no variables or expressions, so rebinding changes no view.
 */
public class LayoutBottomGoodsBindingImpl extends LayoutBottomGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every slot comes from a view id in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBottomCover, 1);
        sViewsWithIds.put(R.id.liner, 2);
        sViewsWithIds.put(R.id.tvBottomBuy, 3);
        sViewsWithIds.put(R.id.tvBottomShare, 4);
        sViewsWithIds.put(R.id.tvBottomTitle, 5);
        sViewsWithIds.put(R.id.tvGoodsPrice, 6);
        sViewsWithIds.put(R.id.tvQuanNumber, 7);
        sViewsWithIds.put(R.id.tvQuanNumberSign, 8);
        sViewsWithIds.put(R.id.tvShareMoney, 9);
    }
    public LayoutBottomGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Here slot order and argument order agree, so bindings[0] through bindings[9] go to the
     * parent in sequence, with slot 0, the root, passed first.
     */
    private LayoutBottomGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.renvelia.collage.widget.IconTextView) bindings[5]
            , (com.renvelia.collage.widget.PriceTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // conBottomContainer is the root from slot 0; its plain tag is cleared before setRootTag
        // ties the binding to it.
        this.conBottomContainer.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with no observed fields, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
