/*
 * Fills the thirteen view fields of ActivityLeaguerBinding from one walk of the view tree, then
 * stores the binding on the root and schedules a first pass. The layout binds no data, so the only
 * state is a dirty flag. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it, each under the binding's lock.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binds by id only: no variables or observed fields, so rebinding changes no view.
 */
public class ActivityLeaguerBindingImpl extends ActivityLeaguerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the field order of ActivityLeaguerBinding, so the super call reads
     * bindings[1] through bindings[13] in sequence. For example, regin_conatiner at 8 feeds
     * reginConatiner, the eighth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dk_top, 1);
        sViewsWithIds.put(R.id.gv_menu, 2);
        sViewsWithIds.put(R.id.gv_videos, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.list_uplevels, 6);
        sViewsWithIds.put(R.id.my_scroll_view, 7);
        sViewsWithIds.put(R.id.regin_conatiner, 8);
        sViewsWithIds.put(R.id.tv_header_name, 9);
        sViewsWithIds.put(R.id.tv_header_title, 10);
        sViewsWithIds.put(R.id.tv_month_income, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_upgrade, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLeaguerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus 13 ids. Adding an id needs both a new put and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityLeaguerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.we.RecyclerCoverFlow) bindings[1]
            , (com.renvelia.collage.widget.MyGridView) bindings[2]
            , (com.renvelia.collage.widget.CommonRecycleGridView) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[6]
            , (com.renvelia.collage.widget.MyScrollView) bindings[7]
            , (com.renvelia.collage.base.widget.IssueSwitcher) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root here is a RelativeLayout; the cast throws if the layout's outer view changes
        // type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's own tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, because no expression or field has a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a call from another thread sees the
            // current value.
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

    /**
     * Starts with every bit set. The initializer runs after super returns and before the
     * constructor's invalidateAll, which then leaves the flag at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into the views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
