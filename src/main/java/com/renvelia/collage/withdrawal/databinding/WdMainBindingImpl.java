/*
 * Binds the withdrawal form layout. mapBindings fills an 18-slot array with the root LinearLayout
 * at slot 0 and seventeen id-mapped views at slots 1 to 17, and the constructor casts each slot to
 * its field type for the base class. Nothing is observed and no expressions are applied.
 * invalidateAll and executeBindings only set and clear the single dirty bit 0x1 under the instance
 * lock, and hasPendingBindings reports whether that bit is still set.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.withdrawal.R;

public class WdMainBindingImpl extends WdMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. A slot number here must agree with
        // the cast used for it in the constructor, or construction fails with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_wechat, 2);
        sViewsWithIds.put(R.id.tv_alipay, 3);
        sViewsWithIds.put(R.id.tv_yhk, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.ll_bind_alipay, 6);
        sViewsWithIds.put(R.id.no_alert, 7);
        sViewsWithIds.put(R.id.tv_go_bind, 8);
        sViewsWithIds.put(R.id.et_money, 9);
        sViewsWithIds.put(R.id.tv_all, 10);
        sViewsWithIds.put(R.id.ll_name, 11);
        sViewsWithIds.put(R.id.name_title, 12);
        sViewsWithIds.put(R.id.et_name, 13);
        sViewsWithIds.put(R.id.tv_modify_account, 14);
        sViewsWithIds.put(R.id.tv_withdraw, 15);
        sViewsWithIds.put(R.id.tv_rule_title, 16);
        sViewsWithIds.put(R.id.tv_rule, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public WdMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WdMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's alphabetical field order, not slot order:
        // etMoney reads slot 9, etName slot 13 and header slot 1. The 0 is the count of observed
        // fields.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyEditText) bindings[9]
            , (com.renvelia.collage.widget.MyEditText) bindings[13]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.renvelia.collage.widget.PriceTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x1 and schedules the first rebind.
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
            // Stays true from construction until executeBindings has run once.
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
        // With no observed fields, every change report is declined.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
