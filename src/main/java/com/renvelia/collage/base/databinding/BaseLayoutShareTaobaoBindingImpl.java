/*
 * Builds the working binding for this sharing layout. One walk of the view tree fills sixteen
 * slots: the root at 0 and fifteen views whose ids are listed in a static table. The private
 * constructor then casts each slot to its field type in field order. Since nothing is bound,
 * runtime state is a single dirty flag under the object's lock: invalidateAll marks it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.renvelia.collage.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Binds by id only: no variables or expressions, so rebinding changes no view.
 */
public class BaseLayoutShareTaobaoBindingImpl extends BaseLayoutShareTaobaoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids take slots 1 to 15 and the root takes 0, so the array passed to mapBindings
        // has 16 entries; a new view needs the next free slot and a larger size.
        sViewsWithIds.put(R.id.iv_code_pdd, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.iv_tip1, 3);
        sViewsWithIds.put(R.id.iv_tip2, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.rl_image_container, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.tv_goods_dd_lijin, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_new_price, 10);
        sViewsWithIds.put(R.id.tv_new_price1, 11);
        sViewsWithIds.put(R.id.tv_old_price, 12);
        sViewsWithIds.put(R.id.tv_old_price1, 13);
        sViewsWithIds.put(R.id.tv_sale, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    public BaseLayoutShareTaobaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the this(...) argument because Java requires that call first; the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 is cast to TextView, slots 7, 10 and 11 to PriceTextView, and slot 9 to IconTextView;
     * a different view type under those ids throws ClassCastException here.
     */
    private BaseLayoutShareTaobaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.renvelia.collage.widget.PriceTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.widget.IconTextView) bindings[9]
            , (com.renvelia.collage.widget.PriceTextView) bindings[10]
            , (com.renvelia.collage.widget.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.llSelect.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; this leaves it at 0x1 and
        // schedules the first pass.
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
