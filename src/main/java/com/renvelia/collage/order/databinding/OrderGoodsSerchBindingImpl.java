/*
 * Concrete binding for the order goods search layout, which declares no variables. The constructor
 * has mapBindings fill a 36-slot array and casts each slot into the superclass constructor. It
 * then clears the binding tags of the three tag-found views, records itself on the root through
 * setRootTag and marks itself dirty. Rebinding only clears the dirty flag, since no data is pushed
 * into views.
 */
package com.renvelia.collage.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelia.collage.order.R;

public class OrderGoodsSerchBindingImpl extends OrderGoodsSerchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layout gets its own binding, so include_load_error is a plain
        // View.
        sIncludes = null;
        // Ids map to slots 3 through 35; slots 0 to 2 have no id entry and are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.screen, 7);
        sViewsWithIds.put(R.id.buyStartTime, 8);
        sViewsWithIds.put(R.id.buyEndTime, 9);
        sViewsWithIds.put(R.id.verifyStartTime, 10);
        sViewsWithIds.put(R.id.verifyEndTime, 11);
        sViewsWithIds.put(R.id.time_reset, 12);
        sViewsWithIds.put(R.id.ok, 13);
        sViewsWithIds.put(R.id.serch_front, 14);
        sViewsWithIds.put(R.id.stow_ll, 15);
        sViewsWithIds.put(R.id.stow_text, 16);
        sViewsWithIds.put(R.id.stow_img, 17);
        sViewsWithIds.put(R.id.iv_del, 18);
        sViewsWithIds.put(R.id.gv_goods_history, 19);
        sViewsWithIds.put(R.id.is_partner, 20);
        sViewsWithIds.put(R.id.personal, 21);
        sViewsWithIds.put(R.id.team, 22);
        sViewsWithIds.put(R.id.issue_tv, 23);
        sViewsWithIds.put(R.id.tabPlatform, 24);
        sViewsWithIds.put(R.id.home_Pager, 25);
        sViewsWithIds.put(R.id.serch_rl, 26);
        sViewsWithIds.put(R.id.number_all, 27);
        sViewsWithIds.put(R.id.right_stow_ll, 28);
        sViewsWithIds.put(R.id.right_stow_text, 29);
        sViewsWithIds.put(R.id.right_stow_img, 30);
        sViewsWithIds.put(R.id.cb_check, 31);
        sViewsWithIds.put(R.id.my_tab, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.iv_hidden_order, 34);
        sViewsWithIds.put(R.id.iv_hidden_user, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot 1 LinearLayout is held only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderGoodsSerchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: 0 to 2 for tag-found views plus the 33 id entries above; for example,
        // R.id.et_search lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private OrderGoodsSerchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass parameter order: slot 9 goes to buyEndTime, slot 8
        // to buyStartTime, and so on. A mismatch gives a ClassCastException or puts a view in the
        // wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[31]
            , (com.renvelia.collage.widget.ClearEditText) bindings[5]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[19]
            , (com.renvelia.collage.widget.CommonViewPager2) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (com.renvelia.collage.widget.tab.OrderStatusTab) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The three tag-found views have their binding tags cleared now that mapBindings has
        // matched them; refreshLayout, slot 2, is cleared through its inherited field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
