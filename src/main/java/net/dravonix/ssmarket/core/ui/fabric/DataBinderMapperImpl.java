/*
 * Resolves data bindings for two layouts, the goods-detail fabric info fragment and the fabric
 * laundry info item. getDataBinder maps an R.layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected tag string and builds
 * the matching BindingImpl. getLayoutId maps a tag back to an R.layout id, convertBrIdToString
 * maps a numeric variable id to its name, and collectDependencies returns the base-adapters and
 * appbase mappers this one relies on.
 */
package net.dravonix.ssmarket.core.ui.fabric;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.fabric.databinding.FragmentGoodsDetailFabricInfoBindingImpl;
import net.dravonix.ssmarket.core.ui.fabric.databinding.ViewholderCommonFabricLaundryInfoItemCopyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTGOODSDETAILFABRICINFO = 1;

  private static final int LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEMCOPY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail_fabric_info, LAYOUT_FRAGMENTGOODSDETAILFABRICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_common_fabric_laundry_info_item_copy, LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEMCOPY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from another module maps to 0 and falls through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Untagged views fail fast with RuntimeException instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGOODSDETAILFABRICINFO: {
          // The tag must match this exact string; any other tag on a known layout throws rather
          // than returning null.
          if ("layout/fragment_goods_detail_fabric_info_0".equals(tag)) {
            return new FragmentGoodsDetailFabricInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail_fabric_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEMCOPY: {
          if ("layout/viewholder_common_fabric_laundry_info_item_copy_0".equals(tag)) {
            return new ViewholderCommonFabricLaundryInfoItemCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_fabric_laundry_info_item_copy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload always returns null or throws; for a known layout only the first view's tag is
    // checked for null.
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
    // Null and unknown tags both give 0; checking tmpVal first keeps the unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "imageRes");
      sKeys.put(3, "item");
      sKeys.put(4, "title");
      sKeys.put(5, "vm");
    }

    private InnerBrLookup() {
    }
  }

  static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so adding a layout means
     * updating both tables and the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_goods_detail_fabric_info_0", R.layout.fragment_goods_detail_fabric_info);
      sKeys.put("layout/viewholder_common_fabric_laundry_info_item_copy_0", R.layout.viewholder_common_fabric_laundry_info_item_copy);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
