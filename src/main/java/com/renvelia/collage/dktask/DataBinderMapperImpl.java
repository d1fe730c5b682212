/*
 * Resolves data binding for this module's single layout. A static lookup turns the platform layout
 * id into a local key. getDataBinder checks the root view's tag and builds the matching binding,
 * and getLayoutId maps that tag string back to the layout id. SparseIntArray yields 0 for an
 * unknown id, which both getDataBinder methods treat as not found. The mappers from
 * collectDependencies cover what this one leaves unmapped.
 */
package com.renvelia.collage.dktask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.dktask.databinding.DktaskActivityUpgradeServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one layout to its binding class. Unknown layouts give null or 0, so the
 * dependency mappers can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because 0 is what the lookup returns for a missing layout id.
   */
  private static final int LAYOUT_DKTASKACTIVITYUPGRADESERVICE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.dktask.R.layout.dktask_activity_upgrade_service, LAYOUT_DKTASKACTIVITYUPGRADESERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the branch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DKTASKACTIVITYUPGRADESERVICE: {
          // The tag must equal this exact string. Any other non-null tag on this layout throws
          // instead of falling through to null.
          if ("layout/dktask_activity_upgrade_service_0".equals(tag)) {
            return new DktaskActivityUpgradeServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dktask_activity_upgrade_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup. Otherwise only the first view's tag is
    // checked, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder, mapping the same tag string back to the layout
    // id. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and ids this module does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dktask_activity_upgrade_service_0", com.renvelia.collage.dktask.R.layout.dktask_activity_upgrade_service);
    }
  }
}
