/*
 * Maps this module's layout resource ids to their generated ViewDataBinding classes for the
 * data-binding runtime. getDataBinder translates a layout id to a local constant, requires the
 * root view's tag to equal the layout's expected tag string, and only then constructs the binding.
 * getLayoutId performs the reverse lookup from tag string to resource id, and convertBrIdToString
 * does the same for variable ids. collectDependencies lists the mappers of other modules so that
 * the runtime can also resolve their layouts.
 */
package net.dravonix.ssmarket.core.ui.recyclerview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBindingImpl;
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerBottomBindingImpl;
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerEmptyViewV2BindingImpl;
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means a layout from outside this module.
   */
  private static final int LAYOUT_ACTIVITYCOMMONRECYCLER = 1;

  private static final int LAYOUT_COMMONRECYCLERBOTTOM = 2;

  private static final int LAYOUT_COMMONRECYCLEREMPTYVIEWV2 = 3;

  private static final int LAYOUT_VIEWHOLDERCOMPOSECONTAINER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.recyclerview.R.layout.activity_common_recycler, LAYOUT_ACTIVITYCOMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.recyclerview.R.layout.common_recycler_bottom, LAYOUT_COMMONRECYCLERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.recyclerview.R.layout.common_recycler_empty_view_v2, LAYOUT_COMMONRECYCLEREMPTYVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container, LAYOUT_VIEWHOLDERCOMPOSECONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of common_recycler_bottom gives 2, while a layout from another module
    // gives 0, so the method returns null and another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so this is treated as an error
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONRECYCLER: {
          // The tag must match this exact string; any other value throws, and the message includes
          // the tag that was received.
          if ("layout/activity_common_recycler_0".equals(tag)) {
            return new ActivityCommonRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERBOTTOM: {
          if ("layout/common_recycler_bottom_0".equals(tag)) {
            return new CommonRecyclerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycler_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEREMPTYVIEWV2: {
          if ("layout/common_recycler_empty_view_v2_0".equals(tag)) {
            return new CommonRecyclerEmptyViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycler_empty_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMPOSECONTAINER: {
          if ("layout/viewholder_compose_container_0".equals(tag)) {
            return new ViewholderComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_compose_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the variant for layouts with several root views; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For any layout of this module it only checks the first view's tag and then returns null, so
    // no binding is built from an array of views here.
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
    // For example, "layout/common_recycler_bottom_0" gives R.layout.common_recycler_bottom, and a
    // string that is not a key gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of nine equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is only initialized, together with its table, on first access.
   */
  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two stay
     * consistent for all four layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_common_recycler_0", net.dravonix.ssmarket.core.ui.recyclerview.R.layout.activity_common_recycler);
      sKeys.put("layout/common_recycler_bottom_0", net.dravonix.ssmarket.core.ui.recyclerview.R.layout.common_recycler_bottom);
      sKeys.put("layout/common_recycler_empty_view_v2_0", net.dravonix.ssmarket.core.ui.recyclerview.R.layout.common_recycler_empty_view_v2);
      sKeys.put("layout/viewholder_compose_container_0", net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
