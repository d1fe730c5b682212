/*
 * Concrete binding for fragment_mine, built by walking the inflated hierarchy once and passing
 * each view found to the parent constructor. A static table maps view ids to slots in a 48-entry
 * array. mapBindings puts the root in slot 0 and each listed view in its slot, and the private
 * constructor casts every slot into its field. No variables or expressions are bound, so the
 * rebind cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Set to null below, which tells mapBindings there are no included sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is kept for the root, so numbering
        // starts at 1, and the highest slot, 47, gives the array size of 48 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_mine, 1);
        sViewsWithIds.put(R.id.image_header_bg, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.rl_mine_title_container, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.iv_msg, 6);
        sViewsWithIds.put(R.id.tv_unread, 7);
        sViewsWithIds.put(R.id.rea_active, 8);
        sViewsWithIds.put(R.id.active_level, 9);
        sViewsWithIds.put(R.id.rl_user_info_container, 10);
        sViewsWithIds.put(R.id.iv_user, 11);
        sViewsWithIds.put(R.id.rl_user, 12);
        sViewsWithIds.put(com.renvelia.collage.live.R.id.tv_name, 13);
        sViewsWithIds.put(R.id.iv_role, 14);
        sViewsWithIds.put(R.id.tv_mCode_title, 15);
        sViewsWithIds.put(R.id.tv_mCode, 16);
        sViewsWithIds.put(R.id.tv_home, 17);
        sViewsWithIds.put(R.id.ll_divider, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.iv_copy, 20);
        sViewsWithIds.put(R.id.iv_level, 21);
        sViewsWithIds.put(R.id.rl_tixian_container, 22);
        sViewsWithIds.put(R.id.tv_balance_title, 23);
        sViewsWithIds.put(R.id.tv_desc, 24);
        sViewsWithIds.put(R.id.tv_withdraw, 25);
        sViewsWithIds.put(R.id.tvYuE, 26);
        sViewsWithIds.put(R.id.apply_dat_settlement, 27);
        sViewsWithIds.put(R.id.bt_tx, 28);
        sViewsWithIds.put(R.id.income_view, 29);
        sViewsWithIds.put(R.id.settleTotal_img, 30);
        sViewsWithIds.put(R.id.settleTotal, 31);
        sViewsWithIds.put(R.id.settleMonth_img, 32);
        sViewsWithIds.put(R.id.settleMonth, 33);
        sViewsWithIds.put(R.id.ll_gv1_container, 34);
        sViewsWithIds.put(R.id.tv_title_1, 35);
        sViewsWithIds.put(R.id.gv_menu1, 36);
        sViewsWithIds.put(R.id.person_banner, 37);
        sViewsWithIds.put(R.id.ll_banner, 38);
        sViewsWithIds.put(R.id.iv_banner_left, 39);
        sViewsWithIds.put(R.id.iv_banner_right, 40);
        sViewsWithIds.put(R.id.ll_gv2_container, 41);
        sViewsWithIds.put(R.id.tv_title_2, 42);
        sViewsWithIds.put(R.id.gv_menu2, 43);
        sViewsWithIds.put(R.id.iv_task, 44);
        sViewsWithIds.put(R.id.ll_gv3_container, 45);
        sViewsWithIds.put(R.id.tv_title_3, 46);
        sViewsWithIds.put(R.id.gv_menu3, 47);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 48 slots, placing each view whose id is in the
        // table into its slot. For example, R.id.iv_setting lands in slot 5, which the next
        // constructor casts and passes as ivSetting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. The casts below must follow the parent constructor's parameter order, and slot
        // 0, the root, is passed as refreshLayout.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.ActiveProgress) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (com.renvelia.collage.widget.MyGridView) bindings[36]
            , (com.renvelia.collage.widget.MyGridView) bindings[43]
            , (com.renvelia.collage.widget.MyGridView) bindings[47]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[3]
            );
        // Removes the marker tag that mapping read from the root. setRootTag then records this
        // binding on the root so the view can later be traced back to it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty and schedules a first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. One bit is enough because nothing
                // else is tracked. The write happens under the same lock as the reads and clears
                // in the other two methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings, so the check sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is neither stored nor used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so no view is touched
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
