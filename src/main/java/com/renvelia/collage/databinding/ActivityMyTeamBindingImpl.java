/*
 * Builds the concrete team binding. A static table gives fourteen ids slots 1 to 14, and
 * mapBindings fills a fifteen-slot array from the view tree, with the root in slot 0. The private
 * constructor then reorders the slots into the base field order. Pending state is one long flag
 * shared by invalidateAll, hasPendingBindings and executeBindings under synchronized(this), and no
 * step writes to any view.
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
public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.liner_directly, 5);
        sViewsWithIds.put(R.id.tv_directly, 6);
        sViewsWithIds.put(R.id.liner_un_directly, 7);
        sViewsWithIds.put(R.id.tv_un_directly, 8);
        sViewsWithIds.put(R.id.liner_header, 9);
        sViewsWithIds.put(R.id.tv_mark_header, 10);
        sViewsWithIds.put(R.id.tv_headers, 11);
        sViewsWithIds.put(R.id.header_divider, 12);
        sViewsWithIds.put(R.id.tv_set, 13);
        // The fourteen ids take slots 1 through 14. For example, R.id.chart maps to 3, so
        // mapBindings puts the chart in bindings[3], and the private constructor passes that as
        // the first base argument.
        sViewsWithIds.put(R.id.my_team, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so bindings[14], the team list, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; each id above has its own slot, passed in field order.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.TeamChartView) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable is registered, since the local field count passed to the base is 0, so there
     * is no change to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all bits under the same lock that invalidateAll uses, so hasPendingBindings then
     * returns false, and no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
