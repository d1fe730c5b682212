/*
 * Supplies the concrete binding for the goods_pager_ws_goods layout by turning the inflated tree
 * into an 8-slot array and casting each slot into the parent's fields. Slots 0 to 2 are found
 * through binding tags and slots 3 to 7 through the id table built in the static block. Because
 * the layout has no variables or observed fields, the only state is the dirty flag. invalidateAll
 * sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public class GoodsPagerWsGoodsBindingImpl extends GoodsPagerWsGoodsBinding  {

    /**
     * No bound include exists in this layout; the load error view is looked up by id into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot index; 0, 1 and 2 are left out because the
        // root, the refresh layout and the inner RelativeLayout are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.llBarStick, 4);
        sViewsWithIds.put(R.id.sort_tab, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.imageHomeToTop, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public GoodsPagerWsGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7 for imageHomeToTop, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsPagerWsGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a tagged RelativeLayout with no id in the table and no public field; the
        // binding keeps only this private reference to it.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags on slots 0, 1 and 2 frees them once mapBindings has used them to fill
        // the array.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Placed after all fields are set, since the rebind it schedules works against these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind, which is all this layout needs; it
                // replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the lock shared with the flag writers; the method keeps returning true until a
        // rebind has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything and always answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, in line with the zero passed as the field count, so a
        // rebind is never triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
