/*
 * Concrete binding for the share layout: it collects the 26 view slots once, passes 25 of them to
 * the abstract parent, keeps the root itself, and tags the root so the binding can be found again
 * from the view. No variables or observed fields are handled. invalidateAll sets one dirty bit and
 * schedules a rebind, executeBindings only clears the flags, and hasPendingBindings reports
 * whether that clear has happened. The slot numbers tie the static id table to the array positions
 * read in the private constructor.
 */
package com.renvelia.collage.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelia.collage.goods.R;

public class GoodsActivityGoodsShareBindingImpl extends GoodsActivityGoodsShareBinding {

    /**
     * With no included layouts, the lookup has nothing to resolve across include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.cb_all_select maps
        // to 6, and the private constructor reads bindings[6] as the CheckBox. Slot 0 is not in
        // this table; it holds the root, read as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.my_scrollView, 2);
        sViewsWithIds.put(R.id.tv_select_title, 3);
        sViewsWithIds.put(R.id.tv_select_num, 4);
        sViewsWithIds.put(R.id.tv_select_total, 5);
        sViewsWithIds.put(R.id.cb_all_select, 6);
        sViewsWithIds.put(R.id.ll_down, 7);
        sViewsWithIds.put(R.id.share_list, 8);
        sViewsWithIds.put(R.id.tvCopyTaoKey, 9);
        sViewsWithIds.put(R.id.tv_share_content, 10);
        sViewsWithIds.put(R.id.tv_goods_url_title, 11);
        sViewsWithIds.put(R.id.tvCopyUrl, 12);
        sViewsWithIds.put(R.id.tv_share_url, 13);
        sViewsWithIds.put(R.id.pdd_link_ll, 14);
        sViewsWithIds.put(R.id.pdd_link, 15);
        sViewsWithIds.put(R.id.wx_link_ll, 16);
        sViewsWithIds.put(R.id.wx_link, 17);
        sViewsWithIds.put(R.id.ll_type, 18);
        sViewsWithIds.put(R.id.rb_ws, 19);
        sViewsWithIds.put(R.id.rb_yxx, 20);
        sViewsWithIds.put(R.id.rl_yxx_tip, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.crv_menu, 23);
        sViewsWithIds.put(R.id.rl_preview, 24);
        sViewsWithIds.put(R.id.iv_preview, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsActivityGoodsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 26 covers slots 0 through 25. The lookup runs inside the this(...) argument
        // because the views must exist before the parent constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GoodsActivityGoodsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or a ClassCastException
        // is thrown here while binding. The 0 passed for _localFieldCount matches onFieldChange,
        // which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[23]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[18]
            , (com.renvelia.collage.widget.MyScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        // The root RelativeLayout has its plain tag reset to null. setRootTag then records this
        // binding on the root so it can be retrieved from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last so that the rebind it schedules finds every field above already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used. The lock is the same monitor that hasPendingBindings and
        // executeBindings hold, so their reads see this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until the first executeBindings: mDirtyFlags starts with
        // all bits set and invalidateAll then sets it to 1, and neither value is zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The argument is ignored, and the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so executing only resets the flags to 0. hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
