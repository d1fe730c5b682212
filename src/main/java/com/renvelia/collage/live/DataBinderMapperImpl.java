/*
 * Maps this module's four layouts to their binding classes for Android data binding. A layout
 * resource id is first turned into a local index from 1 to 4. The view's root tag must then equal
 * the expected "layout/<name>_0" string before the matching binding is built. Unknown layouts
 * yield null, which lets the framework try the mappers from collectDependencies. getLayoutId
 * converts a tag string back into its layout id.
 */
package com.renvelia.collage.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.live.databinding.LiveActivityDkLiveListBindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListV2BindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLivePublishV2BindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveRoomV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIVEACTIVITYDKLIVELIST = 1;

  private static final int LAYOUT_LIVEACTIVITYDKLIVELISTV2 = 2;

  private static final int LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2 = 3;

  private static final int LAYOUT_LIVEACTIVITYDKLIVEROOMV2 = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local indexes start at 1 and
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_list, LAYOUT_LIVEACTIVITYDKLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_list_v2, LAYOUT_LIVEACTIVITYDKLIVELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_publish_v2, LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_room_v2, LAYOUT_LIVEACTIVITYDKLIVEROOMV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.live_activity_dk_live_room_v2 gives 4, while any layout not in the table
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEACTIVITYDKLIVELIST: {
          // The tag must equal this exact string; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/live_activity_dk_live_list_0".equals(tag)) {
            return new LiveActivityDkLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVELISTV2: {
          if ("layout/live_activity_dk_live_list_v2_0".equals(tag)) {
            return new LiveActivityDkLiveListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2: {
          if ("layout/live_activity_dk_live_publish_v2_0".equals(tag)) {
            return new LiveActivityDkLivePublishV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_publish_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVEROOMV2: {
          if ("layout/live_activity_dk_live_room_v2_0".equals(tag)) {
            return new LiveActivityDkLiveRoomV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_room_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked; no binding is built from a view
    // array, so the method returns null after the check.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, since only _all is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper and the base module's mapper, so layouts owned by those
    // modules resolve through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each tag string maps back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/live_activity_dk_live_list_0", R.layout.live_activity_dk_live_list);
      sKeys.put("layout/live_activity_dk_live_list_v2_0", R.layout.live_activity_dk_live_list_v2);
      sKeys.put("layout/live_activity_dk_live_publish_v2_0", R.layout.live_activity_dk_live_publish_v2);
      sKeys.put("layout/live_activity_dk_live_room_v2_0", R.layout.live_activity_dk_live_room_v2);
    }
  }
}
