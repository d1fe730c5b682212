/*
 * Builds the binding for wd_alipay_bind in two steps: the public constructor has mapBindings walk
 * the inflated tree once into a slot array, and the private one casts those slots into the typed
 * fields of WdAlipayBindBinding, clears the root's layout tag and stores itself on the root. The
 * methods below share mDirtyFlags under the object's lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, which is the only work a
 * rebind does here.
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
 * Binding of wd_alipay_bind, which has no variables or expressions: it
 * collects the views with ids (slot 0 is the root) and marks the root.
 */
public class WdAlipayBindBindingImpl extends WdAlipayBindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fills slots 1 to 19 of the array; slot 0 is the root, which needs no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.name_title, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.divider_name, 4);
    sViewsWithIds.put(R.id.account_title, 5);
    sViewsWithIds.put(R.id.et_account, 6);
    sViewsWithIds.put(R.id.divider_account, 7);
    sViewsWithIds.put(R.id.c_account_title, 8);
    sViewsWithIds.put(R.id.et_cAccount, 9);
    sViewsWithIds.put(R.id.divider_c_account, 10);
    sViewsWithIds.put(R.id.phone_title, 11);
    sViewsWithIds.put(R.id.tv_phone, 12);
    sViewsWithIds.put(R.id.divider_phone, 13);
    sViewsWithIds.put(R.id.code_title, 14);
    sViewsWithIds.put(R.id.et_code, 15);
    sViewsWithIds.put(R.id.tv_get, 16);
    sViewsWithIds.put(R.id.divider_code, 17);
    sViewsWithIds.put(R.id.tv_sure, 18);
    sViewsWithIds.put(R.id.tv_service, 19);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set, so the binding reads as pending even before the constructor's invalidateAll
   * narrows the flag to one bit.
   */
  private long mDirtyFlags = -1L;

  public WdAlipayBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the 19 id slots plus the root; a view id added above needs a larger count here too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private WdAlipayBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come in the order of the WdAlipayBindBinding constructor, not in slot order: the
    // first is slot 5, the view with id account_title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[13]
        , (com.renvelia.collage.widget.MyEditText) bindings[6]
        , (com.renvelia.collage.widget.MyEditText) bindings[9]
        , (com.renvelia.collage.widget.MyEditText) bindings[15]
        , (com.renvelia.collage.widget.MyEditText) bindings[3]
        , (com.renvelia.collage.widget.MyHeader) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the layout gave the root, then setRootTag keeps this binding on it so that a
    // later bind of the same view finds it.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
