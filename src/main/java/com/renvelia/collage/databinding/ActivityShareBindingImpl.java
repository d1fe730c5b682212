/*
 * A concrete binding for activity_share that locates its 35 id'd views in one pass and feeds them
 * to the base constructor. sViewsWithIds maps each view id to an index in the array that
 * mapBindings fills. Index 0 is the root RelativeLayout and indexes 1 to 35 are the named views.
 * The layout declares no variables and observes no fields, so the binding cycle tracks a single
 * dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index from 1 to 35 appears exactly once and must equal the index the private
        // constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.my_tab, 4);
        sViewsWithIds.put(R.id.rv_two_class, 5);
        sViewsWithIds.put(R.id.poster_cover, 6);
        sViewsWithIds.put(R.id.tv_look_share_way, 7);
        sViewsWithIds.put(R.id.hs_menu, 8);
        // This id, like tv_name, comes from the R class of com.renvelia.collage.live rather than
        // this module's R. Slot 9 therefore holds whichever view carries that id value.
        sViewsWithIds.put(com.renvelia.collage.live.R.id.crv_menu, 9);
        sViewsWithIds.put(R.id.menu_indicator, 10);
        sViewsWithIds.put(R.id.rl_exclusive, 11);
        sViewsWithIds.put(R.id.rlPosterBgInvisible, 12);
        sViewsWithIds.put(R.id.imagePosterCodeInvisible, 13);
        sViewsWithIds.put(R.id.tvUserMcodeInvisible, 14);
        sViewsWithIds.put(R.id.rl_income_container, 15);
        sViewsWithIds.put(R.id.rlSelect, 16);
        sViewsWithIds.put(R.id.iv_user, 17);
        sViewsWithIds.put(R.id.rea_base_info, 18);
        sViewsWithIds.put(com.renvelia.collage.live.R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_dk_id, 20);
        sViewsWithIds.put(R.id.liner_amount, 21);
        sViewsWithIds.put(R.id.tv_profit, 22);
        sViewsWithIds.put(R.id.liner_profit, 23);
        sViewsWithIds.put(R.id.tv_today_profit, 24);
        sViewsWithIds.put(R.id.tv_tWeek_profit, 25);
        sViewsWithIds.put(R.id.tv_yes_profit, 26);
        sViewsWithIds.put(R.id.tv_lWeek_profit, 27);
        sViewsWithIds.put(R.id.tv_today_order, 28);
        sViewsWithIds.put(R.id.tv_yes_order, 29);
        sViewsWithIds.put(R.id.tv_tWeek_order, 30);
        sViewsWithIds.put(R.id.tv_lWeek_order, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.iv_code, 33);
        // Slot 34 is the one cast to RelativeLayout and passed as rlPreview.
        sViewsWithIds.put(R.id.rl_preview, 34);
        sViewsWithIds.put(R.id.iv_preview, 35);
    }
    /**
     * The root view at index 0, kept because the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the root plus 35 mapped views. The highest index used, 35 for
        // R.id.iv_preview, must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type for its id, or construction throws
     * ClassCastException. For example, tvLWeekOrder is the twenty-second view argument. It reads
     * index 31, which R.id.tv_lWeek_order maps to, and that view is cast to
     * ShareMoneyPosterTextView.
     */
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the layout binds no expressions.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[9]
            , (com.renvelia.collage.widget.MyHScrollView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.renvelia.collage.base.widget.MenuIndicator) bindings[10]
            , (com.renvelia.collage.base.widget.ShareFriendTab) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[31]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[30]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[28]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[29]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[26]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so binding the same view later returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it alone marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking on this keeps the read in step with the writes in invalidateAll and
            // executeBindings.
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
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
