/*
 * Maps this module's layout resource ids and root tags to their binding classes for the
 * data-binding runtime. getDataBinder turns the resource id into a local constant, checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id. collectDependencies names other modules' mappers so their layouts resolve as well.
 */
package com.renvelia.collage.income;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.income.databinding.IncomeChartMarkerBindingImpl;
import com.renvelia.collage.income.databinding.IncomeMainActivityBindingImpl;
import com.renvelia.collage.income.databinding.IncomePagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCOMECHARTMARKER = 1;

  private static final int LAYOUT_INCOMEMAINACTIVITY = 2;

  private static final int LAYOUT_INCOMEPAGER = 3;

  /**
   * Maps each resource id to a local constant from 1 to 3. SparseIntArray returns 0 for ids it
   * lacks, which marks a layout that is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.income.R.layout.income_chart_marker, LAYOUT_INCOMECHARTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.income.R.layout.income_main_activity, LAYOUT_INCOMEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.income.R.layout.income_pager, LAYOUT_INCOMEPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this check; every other id falls through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCOMECHARTMARKER: {
          // A view inflated from another layout carries a different tag and is rejected with an
          // exception rather than given the wrong binding.
          if ("layout/income_chart_marker_0".equals(tag)) {
            return new IncomeChartMarkerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for income_chart_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMEMAINACTIVITY: {
          if ("layout/income_main_activity_0".equals(tag)) {
            return new IncomeMainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for income_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMEPAGER: {
          if ("layout/income_pager_0".equals(tag)) {
            return new IncomePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for income_pager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form returns null for missing input. For the layouts listed here, it also returns
    // null after checking that the first view has a tag.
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered here, so any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime also consults these mappers, which cover layouts from the base adapters library
    // and from the base module.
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

  /**
   * The keys are the same root tags that getDataBinder checks, so the tag-to-id and id-to-tag
   * directions stay consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/income_chart_marker_0", com.renvelia.collage.income.R.layout.income_chart_marker);
      sKeys.put("layout/income_main_activity_0", com.renvelia.collage.income.R.layout.income_main_activity);
      sKeys.put("layout/income_pager_0", com.renvelia.collage.income.R.layout.income_pager);
    }
  }
}
