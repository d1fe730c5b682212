/*
 * Builds the rank binding from an inflated tree with a LinearLayout root. Thirteen ids get slots 1
 * to 13 in the same order as the parent's fields, and mapBindings fills a fourteen-slot array. The
 * constructor passes slots 1 to 13 straight through and keeps the root locally. Creation marks the
 * binding dirty; executeBindings only clears the flag.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields.
 */
public class LayoutRankBindingImpl extends LayoutRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids are listed in field order, so slot i holds the i-th view argument; adding a view
        // means adding an id, a slot and a parameter together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top1, 1);
        sViewsWithIds.put(R.id.iv_top2, 2);
        sViewsWithIds.put(R.id.iv_top3, 3);
        sViewsWithIds.put(R.id.list_ranks, 4);
        sViewsWithIds.put(R.id.tv_top1_name, 5);
        sViewsWithIds.put(R.id.tv_top1_num, 6);
        sViewsWithIds.put(R.id.tv_top1_num_title, 7);
        sViewsWithIds.put(R.id.tv_top2_name, 8);
        sViewsWithIds.put(R.id.tv_top2_num, 9);
        sViewsWithIds.put(R.id.tv_top2_num_title, 10);
        sViewsWithIds.put(R.id.tv_top3_name, 11);
        sViewsWithIds.put(R.id.tv_top3_num, 12);
        sViewsWithIds.put(R.id.tv_top3_num_title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mboundView0 is the root, kept here because the parent has no field for it; its plain tag
        // is cleared before setRootTag attaches the binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, replacing the all-ones value set by the
        // field initializer.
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
        // Reports success for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never trigger a rebind.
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
