/*
 * Concrete binding for goods_fragment_dy_goods. The constructor gathers six views into an array,
 * passes four of them to the parent's fields, and keeps the root LinearLayout and the
 * RelativeLayout in slot 1 as private fields. No variables or observable fields exist, so
 * invalidateAll only sets one dirty bit and executeBindings clears it.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public class GoodsFragmentDyGoodsBindingImpl extends GoodsFragmentDyGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 2 to 5. Slot 0 is the root, and slot 1 has no id here, so mapBindings
    // finds it by its binding tag.
    sViewsWithIds.put(R.id.include_load_error, 2);
    sViewsWithIds.put(R.id.rl_tab, 3);
    sViewsWithIds.put(R.id.tab_main_class, 4);
    sViewsWithIds.put(R.id.home_Pager, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public GoodsFragmentDyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GoodsFragmentDyGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order: the pager is slot 5, the load-error view 2,
    // the tab container 3 and the tab layout 4.
    super(bindingComponent, root, 0
        , (com.renvelia.collage.widget.CommonViewPager) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.renvelia.collage.widget.tab.XTabLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Both captured views lose their binding tags; setRootTag then links root to this binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Overrides the all-ones initializer with 0x1 and requests the first rebind.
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
    boolean variableSet = true;
      // Nothing is stored, and every id yields true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, matching the local field count of 0 passed to super, so no
    // field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
