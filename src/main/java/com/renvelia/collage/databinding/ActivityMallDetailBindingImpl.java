/*
 * Maps eighteen id-bearing views of R.layout.activity_mall_detail into the typed fields of
 * ActivityMallDetailBinding. The public constructor has mapBindings walk the root into a 19-slot
 * array, placing each view by the static id table. The private constructor casts slots 1 to 18
 * into the parent's fields in order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: it is set to 1 and then cleared when the scheduled rebind
 * runs.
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
public class ActivityMallDetailBindingImpl extends ActivityMallDetailBinding {

    /**
     * Null because the layout includes no other binding layout, so mapBindings creates no included
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; for example R.id.tv_shop_name
     * lands in bindings[14] and becomes the fourteenth view argument of the super call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_shop, 2);
        sViewsWithIds.put(R.id.my_list, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_avg_desc, 5);
        sViewsWithIds.put(R.id.tv_avg_lgst, 6);
        sViewsWithIds.put(R.id.tv_avg_serv, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.tv_coupon_type, 9);
        sViewsWithIds.put(R.id.tv_dealine, 10);
        sViewsWithIds.put(R.id.tv_goods_rest, 11);
        sViewsWithIds.put(R.id.tv_home, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.tv_shop_rate, 15);
        sViewsWithIds.put(R.id.tv_shop_sign, 16);
        sViewsWithIds.put(R.id.tv_shop_type, 17);
        sViewsWithIds.put(R.id.tv_sold_num, 18);
    }
    /**
     * Root LinearLayout, taken from slot 0; it is not in the id table and has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one slot for the root plus one per id in sViewsWithIds, so no id may map to a slot
        // above 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMallDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each view above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a check never sees a
        // half-written long.
        synchronized(this) {
                // Replaces the all-bits-set initial value with 1; only executeBindings returns it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, so a caller cannot tell an unknown variable from an
        // accepted one; the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
