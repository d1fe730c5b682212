/*
 * Builds the concrete binding for pager_home_first by mapping every referenced view into a 23-slot
 * array once. It casts the slots into the parent's fields and wraps the five ViewStub slots in
 * ViewStubProxy objects. Each proxy is linked back to this binding, so a binding created later for
 * a stub's inflated layout uses this binding's component. The class has no variables or observed
 * fields of its own. Its dirty flag only records a pending rebind, and executeBindings forwards
 * the work to whichever stubs have already produced a nested binding.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;

public class PagerHomeFirstBindingImpl extends PagerHomeFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 3 to 22. For example, R.id.good_goods maps to 13, so bindings[13] is the
        // ViewStub wrapped as goodGoods. Slots 0, 1 and 2 (the root RelativeLayout, the
        // SmartRefreshLayout and the CoordinatorLayout) are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.list_goods, 4);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.bannerNew, 6);
        sViewsWithIds.put(R.id.ll_hor_icon_container, 7);
        sViewsWithIds.put(R.id.h_menu, 8);
        sViewsWithIds.put(R.id.gv_menu, 9);
        sViewsWithIds.put(R.id.menu_indicator, 10);
        sViewsWithIds.put(R.id.viewStubHeadLine, 11);
        sViewsWithIds.put(R.id.viewStubRecommendMenu, 12);
        sViewsWithIds.put(R.id.good_goods, 13);
        sViewsWithIds.put(R.id.viewStubDkCoupon, 14);
        sViewsWithIds.put(R.id.viewStubSuBoom, 15);
        sViewsWithIds.put(R.id.ll_tabView, 16);
        sViewsWithIds.put(R.id.sort_tab, 17);
        sViewsWithIds.put(R.id.llRightAdContainer, 18);
        sViewsWithIds.put(R.id.imageAdRightClose, 19);
        sViewsWithIds.put(R.id.tvAdRightText, 20);
        sViewsWithIds.put(R.id.imageAdRight, 21);
        sViewsWithIds.put(R.id.imageHomeToTop, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PagerHomeFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 must stay above the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PagerHomeFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 to 15 are ViewStubs and are wrapped in new proxies; every other slot is cast to
        // its field type. Arguments follow the parent's field order, so bindings[13] for goodGoods
        // is the third argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.wikikii.bannerlib.banner.LoopLayout) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.renvelia.collage.widget.MyGridView) bindings[9]
            , (com.renvelia.collage.widget.MyHScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[3]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.renvelia.collage.base.widget.MenuIndicator) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[17]
            , (android.widget.TextView) bindings[20]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // The proxies exist only once super has returned, so the links are made here. Each proxy
        // reads its containing binding when its stub inflates, so the link has to be in place
        // before any caller inflates a stub.
        this.goodGoods.setContainingBinding(this);
        // The views in slots 2, 0 and 1 were found through their tags; the tags are cleared now
        // that the views are held.
        this.homeFirstCoordinator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.viewStubDkCoupon.setContainingBinding(this);
        this.viewStubHeadLine.setContainingBinding(this);
        this.viewStubRecommendMenu.setContainingBinding(this);
        this.viewStubSuBoom.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first pass of executeBindings, which also reaches any stub inflated before
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set; any nonzero value means a rebind is pending.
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
        // The flags are read and reset under the lock. The stub calls below do not depend on
        // dirtyFlags, so they run on every pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // stubs that are not inflated yet have no binding to execute
        if (goodGoods.getBinding() != null) {
            // executeBindingsOn runs the nested binding within this pass instead of waiting for
            // that binding's own scheduled rebind.
            executeBindingsOn(goodGoods.getBinding());
        }
        if (viewStubDkCoupon.getBinding() != null) {
            executeBindingsOn(viewStubDkCoupon.getBinding());
        }
        if (viewStubHeadLine.getBinding() != null) {
            executeBindingsOn(viewStubHeadLine.getBinding());
        }
        if (viewStubRecommendMenu.getBinding() != null) {
            executeBindingsOn(viewStubRecommendMenu.getBinding());
        }
        if (viewStubSuBoom.getBinding() != null) {
            executeBindingsOn(viewStubSuBoom.getBinding());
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
