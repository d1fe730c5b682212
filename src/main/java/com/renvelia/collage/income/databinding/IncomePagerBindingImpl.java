/*
 * Concrete binding for the pager layout. mapBindings fills a thirteen-slot array, with the root
 * scroll view in slot 0 and twelve id-bearing views in slots 1 to 12, and the private constructor
 * casts each slot to its field. No variables are declared, so the rebind cycle tracks only a
 * single dirty bit.
 */
package com.renvelia.collage.income.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.income.R;

public class IncomePagerBindingImpl extends IncomePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is the index read below; for example, R.id.income_chart goes to slot 9
        // and becomes incomeChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
        sViewsWithIds.put(R.id.tv_income_title, 4);
        sViewsWithIds.put(R.id.tv_income_month, 5);
        sViewsWithIds.put(R.id.platform_view, 6);
        sViewsWithIds.put(R.id.month_view, 7);
        sViewsWithIds.put(R.id.type_spinner, 8);
        sViewsWithIds.put(R.id.income_chart, 9);
        sViewsWithIds.put(R.id.month_income, 10);
        sViewsWithIds.put(R.id.income_title, 11);
        sViewsWithIds.put(R.id.income_des, 12);
    }

    public IncomePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count and must cover the highest index used here, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (com.renvelia.collage.widget.MyBarChart) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (android.widget.Spinner) bindings[8]
            );
        // Only the root had a layout tag to clear, and setRootTag then stores this binding on it.
        this.myScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind asks the base class to run executeBindings later, which clears
                // this bit.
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
            // Accepts every id and stores nothing, since the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
