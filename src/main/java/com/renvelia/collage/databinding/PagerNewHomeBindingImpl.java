/*
 * Fills the new-home pager binding's view fields from an inflated tree and keeps an empty
 * rebinding cycle. mapBindings walks the tree once into eleven slots, and the private constructor
 * casts each slot into the base constructor. No variables or observed fields exist, so the only
 * dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

public class PagerNewHomeBindingImpl extends PagerNewHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no layout includes, so slots come only from tagged views and the id table
        // below.
        sIncludes = null;
        // Ids fill slots 3 to 10, and slot 0 is the root. Slots 1 and 2, the refresh layout and
        // the empty-state scroll view, are not in this table, and the constructor clears their
        // tags along with the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.list_goods, 4);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.llSecondTypeContainer, 6);
        sViewsWithIds.put(R.id.second_type, 7);
        sViewsWithIds.put(R.id.ll_tabView, 8);
        sViewsWithIds.put(R.id.sort_tab, 9);
        sViewsWithIds.put(R.id.imageHomeToTop, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PagerNewHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PagerNewHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, and onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[10]
            , (View) bindings[3]
            , (CommonRecyclerView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (NestedScrollView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (CustomerTab) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsvEmpty.setTag(null);
        this.refreshLayout.setTag(null);
        // This runs after the tag clearing, so the root's final tag is this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value, with 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no expressions are bound, so
            // hasPendingBindings turns false and no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
