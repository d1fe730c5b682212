/*
 * Connects the order_item view tree to the typed fields of OrderItemBinding. The static table
 * gives thirty view ids the slots 1 to 30. mapBindings walks the root once and fills a 31-slot
 * array in which slot 0 is the root. The private constructor then casts each slot into the
 * matching super-constructor argument. The dirty-flag methods only record whether a rebind is
 * pending: invalidateAll sets a bit and requests a rebind, executeBindings clears the bits without
 * writing to any view, and hasPendingBindings reports whether any bit is set.
 */
package com.renvelia.collage.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Each id's value is its index in the bindings array. For example, R.id.iv_user maps to 2,
        // so bindings[2] becomes ivUser. Indices must stay unique and below the array size given
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_cotainer, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_name_ll, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.settleDesc, 5);
        sViewsWithIds.put(R.id.tv_income_detail, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_goods, 8);
        sViewsWithIds.put(R.id.tv_compare_tag, 9);
        sViewsWithIds.put(R.id.title_goods, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_find_order, 12);
        sViewsWithIds.put(R.id.tv_show_time, 13);
        sViewsWithIds.put(R.id.tv_order_number, 14);
        sViewsWithIds.put(R.id.tv_num_copy, 15);
        sViewsWithIds.put(R.id.divider_dash, 16);
        sViewsWithIds.put(R.id.over_number_rl, 17);
        sViewsWithIds.put(R.id.liner_header, 18);
        sViewsWithIds.put(R.id.tv_paid, 19);
        sViewsWithIds.put(R.id.tv_charge_rate, 20);
        sViewsWithIds.put(R.id.tv_charge, 21);
        sViewsWithIds.put(R.id.tv_bself, 22);
        sViewsWithIds.put(R.id.liner_member, 23);
        sViewsWithIds.put(R.id.tv_amount, 24);
        sViewsWithIds.put(R.id.tv_self, 25);
        sViewsWithIds.put(R.id.notInQuotaReason_ll, 26);
        sViewsWithIds.put(R.id.notInQuotaReason, 27);
        sViewsWithIds.put(R.id.failure_reason_ll, 28);
        sViewsWithIds.put(R.id.failure_reason, 29);
        sViewsWithIds.put(R.id.iv_status, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 31 is one slot for the root plus the thirty mapped ids. It must stay one more than the
     * highest index in sViewsWithIds.
     */
    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the super constructor's parameter order, not slot order. For example, the
     * second argument, failureReason, comes from slot 29. A slot cast to the wrong view type
     * throws ClassCastException during construction.
     */
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.DashLineView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.renvelia.collage.widget.IconTextView) bindings[10]
            , (com.renvelia.collage.widget.CustomTextView) bindings[24]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[22]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[21]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[19]
            , (com.renvelia.collage.widget.CustomTextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping has found it. setRootTag then attaches this
        // binding to the root, so a later bind(view) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind behind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set, including the all-ones starting value, with the
                // single invalidate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and no change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the same lock is all this does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
