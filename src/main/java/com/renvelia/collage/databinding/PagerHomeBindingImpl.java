/*
 * Concrete binding for pager_home that looks up each referenced view once, in the constructor, and
 * hands the views to the abstract parent. The static sViewsWithIds table gives each view id a slot
 * in the array that mapBindings fills, and the private constructor casts each slot to the parent's
 * field type. The class holds no variables and observes no fields. Its dirty flag therefore only
 * records that a rebind was requested, and executeBindings writes nothing to the views.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;

public class PagerHomeBindingImpl extends PagerHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 come from this table. For example, R.id.list_goods maps to 4, so
        // bindings[4] becomes listGoods. Slots 0, 1 and 2 have no entry here; mapBindings fills
        // them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.list_goods, 4);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.bannerHomePager, 6);
        sViewsWithIds.put(R.id.llSecondTypeContainer, 7);
        sViewsWithIds.put(R.id.second_type, 8);
        sViewsWithIds.put(R.id.ll_tabView, 9);
        sViewsWithIds.put(R.id.sort_tab, 10);
        sViewsWithIds.put(R.id.imageChangeOrderType, 11);
        sViewsWithIds.put(R.id.imageHomeToTop, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;

    public PagerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 must stay above the highest slot used, 12, or reading bindings[12]
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PagerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches the empty onFieldChange. Arguments follow
        // the parent's field order, not slot order, which is why bindings[5] comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.ms.banner.BannerNew) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[3]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0, 1 and 2 were found by their tags, so each tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set; any nonzero value counts as pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock makes hasPendingBindings report
        // false afterward. The value read is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
