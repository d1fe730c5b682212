/*
 * Binds the ActivityApplyDatSettlement layout, a RelativeLayout root holding a MyHeader, two
 * ImageViews, two ProgressBars and seven TextViews, all handed to the superclass once at
 * construction. mapBindings fills a thirteen-slot array, and the private constructor casts each
 * slot to its view type. After that the class only tracks a dirty-flag long, which invalidateAll
 * sets and executeBindings clears.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityApplyDatSettlementBindingImpl extends ActivityApplyDatSettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        // This one id is read from com.renvelia.collage.live.R, while the rest use the imported
        // com.renvelia.collage.R.
        sViewsWithIds.put(com.renvelia.collage.live.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_role, 4);
        sViewsWithIds.put(R.id.byCom_text, 5);
        sViewsWithIds.put(R.id.byCom, 6);
        sViewsWithIds.put(R.id.byCom_bar, 7);
        sViewsWithIds.put(R.id.bySales_text, 8);
        sViewsWithIds.put(R.id.bySales, 9);
        sViewsWithIds.put(R.id.bySales_bar, 10);
        sViewsWithIds.put(R.id.ruleDesc, 11);
        sViewsWithIds.put(R.id.confirm_button, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityApplyDatSettlementBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root at 0 plus the twelve ids above; adding a view id means
        // raising this count so its slot stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityApplyDatSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: they start with slot 6
        // (byCom), then its bar at 7 and its text at 5, and end with slot 3 (tv_name).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.renvelia.collage.widget.MyHeader) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
