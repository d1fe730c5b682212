/*
 * Supplies the concrete binding for the goods_superior_goods_recommend layout. A static table of
 * view ids and slot numbers lets mapBindings fill a 17-slot array, and the constructor casts the
 * slots into the parent's fields. The root LinearLayout and an inner CoordinatorLayout are kept
 * privately. No variables or observed fields exist, so the dirty flag alone records whether a
 * rebind is pending. invalidateAll raises the flag and executeBindings lowers it.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public class GoodsSuperiorGoodsRecommendBindingImpl extends GoodsSuperiorGoodsRecommendBinding  {

    /**
     * Null since no include in this layout is bound; the load error view is found by id into slot
     * 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index. Slots 0, 1 and 2 are missing because the
        // root, the refresh layout and the CoordinatorLayout are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.rlHotActivityContainer, 7);
        sViewsWithIds.put(R.id.tvHotActivityTitle, 8);
        sViewsWithIds.put(R.id.tvHotActivityMore, 9);
        sViewsWithIds.put(R.id.rvHotActivity, 10);
        sViewsWithIds.put(R.id.rlStarContainer, 11);
        sViewsWithIds.put(R.id.tvStarTitle, 12);
        sViewsWithIds.put(R.id.tvStarIndicatorLeft, 13);
        sViewsWithIds.put(R.id.tvStarIndicatorCenter, 14);
        sViewsWithIds.put(R.id.tvStarIndicatorRight, 15);
        sViewsWithIds.put(R.id.rvStar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;

    public GoodsSuperiorGoodsRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16 for rvStar, so every entry in the table has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoodsSuperiorGoodsRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.renvelia.collage.widget.MyHeader) bindings[4]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[5]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[10]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout, reachable only through this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a CoordinatorLayout located by tag; it has no public field.
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags on slots 0, 1 and 2 now that mapBindings has used them to fill the
        // array.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so a later bind on that view can return it.
        setRootTag(root);
        // Must come after every assignment, because it requests a rebind that works against these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit in use, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock shared with invalidateAll and executeBindings; any nonzero value
        // means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever the variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the zero count passed upward.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions update the views, so the rebind only resets the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
