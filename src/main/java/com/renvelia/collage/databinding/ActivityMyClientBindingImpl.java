/*
 * Fills the my-client binding from an inflated root. mapBindings places views into a thirteen-slot
 * array, and the private constructor casts the slots into the parent's fields. It then clears the
 * tags on the root and the refresh layout, attaches the binding to the root, and schedules a first
 * rebind. A single dirty flag, guarded by this object's lock, records whether that rebind is still
 * pending; executeBindings only clears it, because the layout has no variables or observed fields.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityMyClientBindingImpl extends ActivityMyClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 12 come from ids. Slot 0 is the root, and slot 1 has no entry, so the refresh
        // layout there is found through its layout tag instead of an id.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.ptv_total_client, 5);
        sViewsWithIds.put(R.id.ptv_order_has_client, 6);
        sViewsWithIds.put(R.id.ptv_today_order_client, 7);
        sViewsWithIds.put(R.id.ptv_today_client_order, 8);
        sViewsWithIds.put(R.id.ptv_month_client_order, 9);
        sViewsWithIds.put(R.id.ptv_total_commission, 10);
        sViewsWithIds.put(R.id.tab_filter, 11);
        sViewsWithIds.put(R.id.vp_client, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds smartRefreshLayout, the only field missing from the id table. The six
        // PriceTextView casts cannot catch a wrong slot number, because all of them share one
        // type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.widget.PriceTextView) bindings[9]
            , (com.renvelia.collage.widget.PriceTextView) bindings[6]
            , (com.renvelia.collage.widget.PriceTextView) bindings[8]
            , (com.renvelia.collage.widget.PriceTextView) bindings[7]
            , (com.renvelia.collage.widget.PriceTextView) bindings[5]
            , (com.renvelia.collage.widget.PriceTextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This clears the tag that let mapBindings find slot 1, just as the root's tag was cleared
        // above.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Setting the flag here makes the first pass run and makes hasPendingBindings report true
        // until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag needed because nothing can be bound; it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are defined here, so any id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so a change notification never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write into views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
