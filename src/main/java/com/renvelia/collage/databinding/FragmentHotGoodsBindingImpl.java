/*
 * Maps the hot goods screen's view tree into fourteen slots and hands thirteen of them to the
 * abstract binding as typed fields. Twelve views are found by id, and the refresh layout in slot 1
 * is found through its tag. The constructor clears the tags of the root and the refresh layout,
 * registers this binding on the root and requests a first rebind. A single dirty flag, guarded by
 * this object's lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class FragmentHotGoodsBindingImpl extends FragmentHotGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids start at slot 2 because slot 0 is the root and slot 1 is the tagged refresh
        // layout. Together they fill slots 2 to 13.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.rea_header, 3);
        sViewsWithIds.put(R.id.iv_hot_icon, 4);
        sViewsWithIds.put(R.id.tv_hot_sale_title, 5);
        sViewsWithIds.put(R.id.hot_Pager, 6);
        sViewsWithIds.put(R.id.rl_empty, 7);
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.bannerNew, 10);
        sViewsWithIds.put(R.id.ll_tab, 11);
        sViewsWithIds.put(R.id.my_tab, 12);
        sViewsWithIds.put(R.id.header, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentHotGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root, the tagged refresh layout and twelve ids. For example,
        // header's id maps to index 13, the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHotGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order. appbar_layout (9) comes first and
        // tv_hot_sale_title (5) last, and each cast must match the layout's type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.widget.MyHeader) bindings[13]
            , (com.renvelia.collage.base.widget.HotGoodsViewPager) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 must be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried during mapping.
        this.rootLayout.setTag(null);
        // The refresh layout carries a tag instead of an id entry. Clearing it after mapping
        // leaves it with no tag, as for the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind starts with all fields in place.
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
        // No variables are declared, so the value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind binds no expressions. It only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
