/*
 * Concrete binding for goods_activity_theme_zone. The constructor collects views from the inflated
 * tree into an array, hands four of them to the parent's fields, tags the root and marks
 * everything dirty. No variables or observable fields are wired in, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a single dirty bit.
 */
package com.renvelia.collage.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public class GoodsActivityThemeZoneBindingImpl extends GoodsActivityThemeZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, and
    // slot 1, the refresh layout, has no id entry here, so it is found by its binding tag instead.
    sViewsWithIds.put(R.id.include_load_error, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public GoodsActivityThemeZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 through 4: the highest index used in the map plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GoodsActivityThemeZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the indices above: header is slot 3, the load-error view slot 2, the
    // recycler slot 4 and the refresh layout slot 1.
    super(bindingComponent, root, 0
        , (com.renvelia.collage.widget.MyHeader) bindings[3]
        , (android.view.View) bindings[2]
        , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags on the root and the refresh layout drops their binding tags once the views
    // are captured. setRootTag then marks root as belonging to this binding.
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones from its initializer, which runs after super returns.
    // invalidateAll narrows it to 0x1 and schedules the first rebind.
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
    // This is the same lock that invalidateAll and executeBindings hold while writing mDirtyFlags,
    // so the check always sees a complete write.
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
      // No variable is stored, and every call returns true whatever the id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flag, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
