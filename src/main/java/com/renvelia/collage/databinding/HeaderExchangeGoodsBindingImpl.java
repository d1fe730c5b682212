/*
 * Builds the concrete binding for header_exchange_goods. A static table maps view ids to slot
 * numbers, mapBindings fills a 12-slot array from the view tree, and the private constructor
 * passes those slots to the parent's fields. Slots 0 and 1 are LinearLayouts that have no id
 * entry, so they are found by their binding tags and kept here. A dirty-flag long, read and
 * written under synchronized(this), shows whether a rebind is pending.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class HeaderExchangeGoodsBindingImpl extends HeaderExchangeGoodsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each index must match a cast in the private constructor; for example R.id.edit_query goes to
    // slot 6, which becomes editQuery.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_black_tip, 2);
    sViewsWithIds.put(R.id.tv_black_tip, 3);
    sViewsWithIds.put(R.id.tv_contact_system, 4);
    sViewsWithIds.put(R.id.tv_rule, 5);
    sViewsWithIds.put(R.id.edit_query, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.tv_search, 8);
    sViewsWithIds.put(R.id.tv_invite, 9);
    sViewsWithIds.put(R.id.title_today_exchange, 10);
    sViewsWithIds.put(R.id.title_over_exchange, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout headerLayout;

  public HeaderExchangeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover indices 0 through 11, the highest index the table and the tagged views use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HeaderExchangeGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the view's tag is free for other
    // use.
    this.rootLayout.setTag(null);
    this.headerLayout = (android.widget.LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can find it again from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings, so the single bit is enough.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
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
    // Keeps nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag and applies nothing, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
