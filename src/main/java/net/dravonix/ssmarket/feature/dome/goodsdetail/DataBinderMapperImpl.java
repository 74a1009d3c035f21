/*
 * Maps this module's two data-bound layouts between resource ids, internal codes and tag strings,
 * and lists the dependency mappers to consult as well. layoutCodes decides whether getDataBinder
 * recognises a layout. InnerLayoutIdLookup turns a root tag such as
 * "layout/dome_goods_detail_activity_0" back into its layout id, and InnerBrLookup turns a numeric
 * binding variable id into its name. Both getDataBinder overloads return null on every path, and
 * throw first only when a known layout's root view has no tag.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.AppResources2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal code of 1 or 2; SparseIntArray.get yields 0 for an
   * absent key, so any code above 0 means a known layout.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(AppResources2.layout.dome_good_detail_option_price_item, 1);
    layoutCodes.put(AppResources2.layout.dome_goods_detail_activity, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The option price row binds through feature.common.goodsdetail's mapper, whose binding the built
      // code uses; the activity's data binding is another version's.
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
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
    // Only an exact string matches: "layout/dome_goods_detail_activity_0" gives that layout's id,
    // while an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so 3 gives "isSoldOut" and 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the fabric module's is out).
    // The capacity of 7 matches the seven mappers added below; the framework also looks up layouts
    // through these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.designsystem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.comment.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.imageslide.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    /**
     * Binding variable ids 0 to 6 follow the alphabetical order of the names, with 0 for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "imageRes");
      sKeys.put(3, "isSoldOut");
      sKeys.put(4, "item");
      sKeys.put(5, "title");
      sKeys.put(6, "vm");
    }
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dome_good_detail_option_price_item_0", AppResources2.layout.dome_good_detail_option_price_item);
      sKeys.put("layout/dome_goods_detail_activity_0", AppResources2.layout.dome_goods_detail_activity);
    }
  }
}
