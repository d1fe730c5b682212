/*
 * Builds the VIP center binding from one walk of the inflated tree. mapBindings fills twelve
 * slots: the root at 0, a LinearLayout at 1 that holds the included layout_rank, the rank child
 * binding at 7, and nine views with ids at the other slots. The parent gets the views and the
 * child binding. This class then keeps the child in step by forwarding invalidateAll,
 * setLifecycleOwner and each binding pass to rank, and it counts rank's pending work as its own.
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
public class ActivityVipcenterBindingImpl extends ActivityVipcenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twelve entries, one per slot. The include is registered under slot 1, its containing
        // LinearLayout, and produces its binding at slot 7. That is why 7 is skipped in
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_rank"},
            new int[] {7},
            new int[] {R.layout.layout_rank});
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.header_group, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.iv_user_level, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.regin_conatiner, 8);
        sViewsWithIds.put(R.id.rg_line, 9);
        sViewsWithIds.put(R.id.tab_type, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVipcenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the IncludedLayouts size above. Slots 0 and 1 hold the root and the include's
        // container, which are not in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVipcenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.widget.HeaderGroupMenu) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.renvelia.collage.databinding.LayoutRankBinding) bindings[7]
            , (com.renvelia.collage.base.widget.IssueSwitcher) bindings[8]
            , (com.renvelia.collage.base.widget.MyRadioGroup) bindings[9]
            , (com.renvelia.collage.base.widget.OrderTablayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mboundView1 is kept only as the include's container, and its tag is cleared like the
        // root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marking rank dirty too means a full rebind redoes the included layout, not only this
        // one.
        rank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside rank still counts as pending here. Callers that check this
        // binding therefore see that work remains in the include.
        if (rank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets rank observe LiveData with the same lifecycle as this
        // screen.
        rank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs rank's pass right after this one, so the include is bound in the same frame as the
        // screen.
        executeBindingsOn(rank);
    }
}
