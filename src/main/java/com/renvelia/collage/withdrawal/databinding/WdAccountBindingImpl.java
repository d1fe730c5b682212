/*
 * Concrete binding for wd_account, with no variables of its own; its work is to track and forward
 * updates to the included refresh binding. Dirty state lives in mDirtyFlags: bit 0x1 marks a
 * change reported by the included binding, and bit 0x2 marks a full invalidation. invalidateAll
 * and hasPendingBindings also consult the included binding. executeBindings clears the flags and
 * then runs the child's bindings.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.BR;

public class WdAccountBindingImpl extends WdAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, matching the count passed to mapBindings. The base_refresh_recyclerview include
    // sits under the root (slot 0), and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"base_refresh_recyclerview"},
        new int[] {1},
        new int[] {R.layout.base_refresh_recyclerview});
    // Views with ids go to slots 2 to 5, which the constructor casts back by those numbers. For
    // example, tv_alert is slot 5 and becomes the tvAlert argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.header, 2);
    sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.iv_lock_password, 3);
    sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_opt, 4);
    sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_alert, 5);
  }

  // views
  @NonNull
  private final LinearLayout boundRoot;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public WdAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WdAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable field 0 for the included refresh binding, which
    // onFieldChange routes to onChangeRefresh.
    super(bindingComponent, root, 1
      , (MyHeader) bindings[2]
      , (ImageView) bindings[3]
      , (BaseRefreshRecyclerviewBinding) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.boundRoot = (LinearLayout) bindings[0];
    // Clears the layout tag used for mapper lookup; setRootTag then attaches this binding to the
    // root view.
    this.boundRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, dropping any earlier 0x1, because a full rebind covers a child change
      // as well.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included layout.
    refresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (refresh.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    refresh.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefresh((BaseRefreshRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefresh(BaseRefreshRecyclerviewBinding Refresh, int fieldId) {
    // Only an "all properties" change marks bit 0x1. Any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared under the lock before the child runs, so a change reported during that run
    // sets a bit again and is not lost.
    ViewDataBinding.executeBindingsOn(refresh);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id without storing the value, and always reports it as handled.
      return true;
  }

}
