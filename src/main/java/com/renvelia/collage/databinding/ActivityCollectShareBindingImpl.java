/*
 * Builds the activity_collect_share binding. sViewsWithIds gives each of eight ids a slot, and
 * mapBindings collects those views and the RelativeLayout root into a nine-slot array in one walk.
 * The private constructor casts the slots into the parent's fields. The dirty word, locked on the
 * instance, marks a pending rebind that only clears it, since no view depends on data.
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
public class ActivityCollectShareBindingImpl extends ActivityCollectShareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, iv_qrcode gets slot 4, and bindings[4] becomes the fourth view argument,
        // ivQrcode.
        sViewsWithIds.put(R.id.crv_menu, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_qrcode, 4);
        sViewsWithIds.put(R.id.ll_post, 5);
        sViewsWithIds.put(R.id.rl_preview, 6);
        sViewsWithIds.put(R.id.rv_share_image, 7);
        sViewsWithIds.put(R.id.tv_total_goods, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollectShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCollectShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[1]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root here is a RelativeLayout, and this cast must change if the layout's root
        // element changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read.
        this.mboundView0.setTag(null);
        // Ties this binding to the root, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has nothing else that can go stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, so a binding is dirty from
            // construction.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to zero; the next invalidateAll raises the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
