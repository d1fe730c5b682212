/*
 * Builds the client-detail binding from an inflated view tree. mapBindings fills nineteen slots:
 * seventeen from the id table, plus the root in slot 0 and the refresh layout in slot 1, which
 * have no ids. The private constructor casts slots 1 to 18 into the parent's eighteen fields. It
 * then clears the two tagged views' tags, attaches the binding to the root and schedules a first
 * rebind. The only state is one dirty flag under this object's lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityMyClientDetailBindingImpl extends ActivityMyClientDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers, not ids, decide which field receives each view; slot 1 is missing here and
        // is filled through the refresh layout's layout tag.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        // This id comes from the R class of com.renvelia.collage.live rather than com.renvelia.collage. It
        // must still resolve to the id on the head image view.
        sViewsWithIds.put(com.renvelia.collage.live.R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.tv_time_active, 7);
        sViewsWithIds.put(R.id.tv_time_join, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.tv_watch, 11);
        sViewsWithIds.put(R.id.tv_data, 12);
        sViewsWithIds.put(R.id.ptv_total_client, 13);
        sViewsWithIds.put(R.id.ptv_today_order_client, 14);
        sViewsWithIds.put(R.id.ptv_today_client_order, 15);
        sViewsWithIds.put(R.id.ptv_total_commission, 16);
        sViewsWithIds.put(R.id.tab_client, 17);
        sViewsWithIds.put(R.id.vp_client, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMyClientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyClientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, slot 5 holds the head
        // image view and is passed fifth, as ivHead, while slot 9 is passed third, as ivDelete.
        // Each cast must match the layout's view class.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.renvelia.collage.widget.PriceTextView) bindings[15]
            , (com.renvelia.collage.widget.PriceTextView) bindings[14]
            , (com.renvelia.collage.widget.PriceTextView) bindings[13]
            , (com.renvelia.collage.widget.PriceTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views located by tag rather than id, the root and slot 1, have that tag removed
        // after lookup.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable ids here, so every call reports success and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
