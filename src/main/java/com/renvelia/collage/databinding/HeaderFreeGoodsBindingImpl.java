/*
 * Builds the concrete binding for header_free_goods. Eight ids are mapped to slots 1 through 8,
 * and the root LinearLayout takes slot 0 through its binding tag. The private constructor casts
 * each slot to the parent's fields, tags the root with this binding, and marks the binding dirty.
 * There are no variables or observed fields, so executeBindings only resets the flag.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class HeaderFreeGoodsBindingImpl extends HeaderFreeGoodsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts below; for example R.id.running_horse maps to slot 5,
    // which becomes runningHorse.
    sViewsWithIds.put(R.id.ll_black_tip, 1);
    sViewsWithIds.put(R.id.tv_black_tip, 2);
    sViewsWithIds.put(R.id.tv_contact_system, 3);
    sViewsWithIds.put(R.id.tv_rule, 4);
    sViewsWithIds.put(R.id.running_horse, 5);
    sViewsWithIds.put(R.id.tv_invite, 6);
    sViewsWithIds.put(R.id.title_today, 7);
    sViewsWithIds.put(R.id.title_over, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public HeaderFreeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots hold index 0 for the root and indices 1 through 8 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeaderFreeGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the binding tag that located the root, so the tag can be reused.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil recover this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock keeps hasPendingBindings consistent with it across
        // threads.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registered zero local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag to zero, which ends the pending state reported by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
