/*
 * Concrete binding for activity_team_detail that also drives the nested refresh binding. It maps
 * the tree into seven slots, keeps the include in slot 2, and observes that nested binding as
 * local field 0. It forwards invalidation, pending checks, the lifecycle owner and execution to
 * the nested binding. Two dirty bits are used: 0x1 marks a change reported by refresh, and 0x2
 * marks a full invalidation.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.BR;
import com.renvelia.collage.R;

public class ActivityTeamDetailBindingImpl extends ActivityTeamDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 and 1 hold the two LinearLayouts, 2 holds the include, and 3 to 6 hold the
    // views mapped by id. setIncludes records one common_refresh_recyclerview include for slot 0
    // and stores its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_refresh_recyclerview"},
        new int[] {2},
        new int[] {com.renvelia.collage.R.layout.common_refresh_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.sort_tab, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because refresh is observed. Casting slot 2 to a binding type
    // relies on mapBindings having built the included binding there.
    super(bindingComponent, root, 1
        , (com.renvelia.collage.widget.ClearEditText) bindings[4]
        , (com.renvelia.collage.widget.MyHeader) bindings[3]
        , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[2]
        , (com.renvelia.collage.base.widget.OrderTablayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so both rebuild on the next pass.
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
    // Work still pending in the included binding counts as pending here, even when this binding's
    // own flags are 0.
    if (refresh.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so both follow one lifecycle.
    refresh.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefresh((com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefresh(com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding RefreshCommonRefreshRecyclerviewBinding, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification sets bit 0x1. Any other field id returns false, which tells
      // the caller that no rebind is needed.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears the flags first and then runs the included binding's pending work. None of this
    // layout's own views is written.
    executeBindingsOn(refresh);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refresh
    flag mapping end*/
}
