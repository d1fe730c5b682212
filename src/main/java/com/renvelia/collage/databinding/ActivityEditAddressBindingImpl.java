/*
 * Binds the activity_edit_address layout by id only. mapBindings walks the tree once into an
 * eight-slot array numbered by the order of the id table, and the private constructor casts each
 * slot to its view type and passes them in the base constructor's parameter order. The root is
 * retagged with this binding, and a dirty flag records whether a pass is pending. No view is tied
 * to data, so executeBindings only clears that flag.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Binding of activity_edit_address, which has no variables or expressions: it
 * collects the views with ids (slot 0 is the root) and marks the root.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: header 1, edit_name 2, edit_phone 3, ll_address 4, tv_area 5, edit_address 6,
    // tv_commit 7.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.edit_name, 2);
    sViewsWithIds.put(R.id.edit_phone, 3);
    sViewsWithIds.put(R.id.ll_address, 4);
    sViewsWithIds.put(R.id.tv_area, 5);
    sViewsWithIds.put(R.id.edit_address, 6);
    sViewsWithIds.put(R.id.tv_commit, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit set until the constructor's invalidateAll reduces it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order differs from slot order: the first argument takes slot 6, edit_address,
    // then come slots 2, 3, 1, 4, 5, 7, each cast to the type its id holds in the layout.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.renvelia.collage.widget.MyHeader) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root after mapBindings has used it, so setRootTag can attach
    // this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 means a full rebind; hasPendingBindings checks only for nonzero.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables; any id returns true and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending state until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
