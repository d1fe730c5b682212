/*
 * Fills the upgrade screen's binding from one walk of the inflated layout. mapBindings puts each
 * of nine views with ids into slots 1 to 9 of a ten-element array. The constructor casts them and
 * forwards them to the parent, then clears the root's tag and stores this binding on the root.
 * There are no variables, so a rebind only resets the dirty bit.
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
 * Binding of activity_upgrade, which has no variables or expressions: it
 * collects the views with ids (slot 0 is the root) and marks the root.
 */
public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These numbers decide which array index each view lands in. The constructor below must read
    // exactly the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.et_mcode, 2);
    sViewsWithIds.put(R.id.tv_mCode, 3);
    sViewsWithIds.put(R.id.rea_inviter, 4);
    sViewsWithIds.put(R.id.iv_inviter, 5);
    sViewsWithIds.put(R.id.tv_inviter_name, 6);
    sViewsWithIds.put(R.id.tv_create_time, 7);
    sViewsWithIds.put(R.id.tv_upgrade, 8);
    sViewsWithIds.put(R.id.tv_un_bind, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's fields run alphabetically, so tvCreateTime takes slot 7, tvInviterName slot 6,
    // tvMCode slot 3, tvUnBind slot 9 and tvUpgrade slot 8. Swapping two TextView slots would
    // compile and bind the wrong views.
    super(bindingComponent, root, 0
        , (com.renvelia.collage.base.widget.MyEditText) bindings[2]
        , (com.renvelia.collage.widget.MyHeader) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.renvelia.collage.widget.ExpandableLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag after its slot was read, leaving the view tag free for screen code.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks pending work. One bit is enough because there is nothing to
      // recompute.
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
