/*
 * Maps data-binding layouts and binding ids for this module, but with empty tables it binds
 * nothing itself. Both getDataBinder overloads return null for every layout id. getLayoutId
 * returns 0 for null or unknown tags. Only binding id 0 converts to a name. Lookups this mapper
 * cannot answer fall to the two dependency mappers returned by collectDependencies.
 */
package global;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no data-binding layouts, so the lookups stay empty.
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for absent keys, so this condition stays false while the table
    // is empty.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before the index, so an empty array never reaches views[0].
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves as the "no layout" answer for a null tag, and also for any tag missing from the
    // empty map.
    if (tag == null) {
      return 0;
    }
    Integer number = LayoutIdLookup.KEYS.get(tag);
    if (number == null) {
      return 0;
    }
    return number.intValue();
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 maps to "_all"; every other id gives null from SparseArray.get.
    return BrIdLookup.KEYS.get(brId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return list;
  }

  static final class BrIdLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(1);

    static {
      KEYS.put(0, "_all");
    }
  }

  static final class LayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }
}
