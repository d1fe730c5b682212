/*
 * Wires the wd_alipay_modify binding: mapBindings fills a ten-slot array from the inflated tree,
 * and the private constructor hands nine slots to WdAlipayModifyBinding's fields and tags the
 * root. mDirtyFlags, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings, which has no views to update.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.withdrawal.R;

/**
 * Binding of wd_alipay_modify, which has no variables or expressions: it
 * collects the views with ids (slot 0 is the root) and marks the root.
 */
public class WdAlipayModifyBindingImpl extends WdAlipayModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each id to a slot: header is 1 and tv_service is 9, so the array holds 9 views plus the
    // root at 0.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.et_account, 3);
    sViewsWithIds.put(R.id.et_cAccount, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.tv_get, 7);
    sViewsWithIds.put(R.id.tv_sure, 8);
    sViewsWithIds.put(R.id.tv_service, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WdAlipayModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the highest slot, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WdAlipayModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, which is alphabetical by field: etAccount comes
    // first and takes slot 3, where et_account was put.
    super(bindingComponent, root, 0
        , (com.renvelia.collage.widget.MyEditText) bindings[3]
        , (com.renvelia.collage.widget.MyEditText) bindings[4]
        , (com.renvelia.collage.widget.MyEditText) bindings[6]
        , (com.renvelia.collage.widget.MyEditText) bindings[2]
        , (com.renvelia.collage.widget.MyHeader) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending; after executeBindings this is false until invalidateAll
      // runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is answered true and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
