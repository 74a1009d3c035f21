/*
 * Maps data-binding layouts and binding ids for this module, yet with empty tables it binds
 * nothing itself. Both getDataBinder overloads return null for any layout id. getLayoutId gives 0
 * for null or unknown tags. convertBrIdToString names only id 0. Anything beyond that is left to
 * the two mappers listed by collectDependencies.
 */
package misario;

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
    // An absent key reads as 0 from the SparseIntArray, so with no entries this check never
    // throws.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views is tested for null and emptiness before views[0] is read.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag absent from the empty map both come back as 0.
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
    // Returns "_all" for id 0 and null for every other id.
    return BrIdLookup.KEYS.get(brId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding fresh mapper instances.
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
