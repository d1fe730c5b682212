/*
 * Turns an inflated view tree into the typed fields of its parent binding. The public constructor
 * has the library's mapBindings walk the tree once and fill a 23-slot array. The private
 * constructor then casts each slot to its field type and hands the views up in field order.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock, so a rebind pass only resets that flag.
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
public class ActivityGoodsCouponUsedBindingImpl extends ActivityGoodsCouponUsedBinding {

    /**
     * No include tags are mapped, so mapBindings gets null here and builds no nested binding into
     * any slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses to place each view it finds; slots here run 1 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.liner_cotainer, 5);
        sViewsWithIds.put(R.id.liner_header, 6);
        sViewsWithIds.put(R.id.liner_member, 7);
        sViewsWithIds.put(R.id.title_goods, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_bself, 10);
        sViewsWithIds.put(R.id.tv_charge, 11);
        sViewsWithIds.put(R.id.tv_charge_rate, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_num_copy, 15);
        sViewsWithIds.put(R.id.tv_order_number, 16);
        sViewsWithIds.put(R.id.tv_paid, 17);
        sViewsWithIds.put(R.id.tv_rate, 18);
        sViewsWithIds.put(R.id.tv_self, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.tv_tag_parity, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGoodsCouponUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22. Adding an id means giving it slot 23 and
        // raising this count to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Java runs the field initializers, including mDirtyFlags, after super returns and before the
     * lines below.
     */
    private ActivityGoodsCouponUsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.renvelia.collage.widget.IconTextView) bindings[8]
            , (com.renvelia.collage.base.widget.CustomTextView) bindings[9]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[10]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[11]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.renvelia.collage.base.widget.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the static bind calls can find the binding that
        // owns the view.
        setRootTag(root);
        // Marks the binding dirty so one pass gets scheduled; with nothing bound, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings never reads which bit is set.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings rather than
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and no change
        // marks this binding dirty.
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
