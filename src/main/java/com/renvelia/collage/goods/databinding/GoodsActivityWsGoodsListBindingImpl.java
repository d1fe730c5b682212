/*
 * Concrete binding for goods_activity_ws_goods_list. The constructor gathers nine views into an
 * array, passes eight of them to the parent's fields, keeps the ConstraintLayout root privately
 * and flags a rebind. No variables or observable fields exist, so the dirty-flag cycle only sets
 * and clears one bit.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public class GoodsActivityWsGoodsListBindingImpl extends GoodsActivityWsGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array. Slot 0 is the root, so the eight ids fill
    // slots 1 to 8, and every view except the root is found by its id.
    sViewsWithIds.put(R.id.include_load_error, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.imageHeaderBg, 4);
    sViewsWithIds.put(R.id.rl_tab, 5);
    sViewsWithIds.put(R.id.tab_main_class, 6);
    sViewsWithIds.put(R.id.home_Pager, 7);
    sViewsWithIds.put(R.id.ll_share_meet_place, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GoodsActivityWsGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GoodsActivityWsGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not the slot order: the app bar is slot
    // 3, the header 2, the pager 7, the header image 4, the load-error view 1, the linear layout
    // 8, the tab container 5 and the tab layout 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.renvelia.collage.widget.MyHeader) bindings[2]
        , (com.renvelia.collage.widget.CommonViewPager) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag drops its binding tag; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, since no view properties are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
