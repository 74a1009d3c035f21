/*
 * Answers the data binding runtime's lookups for this module. With empty layout tables,
 * getDataBinder yields null and getLayoutId yields 0, whatever the input. convertBrIdToString
 * names only id 0. collectDependencies returns four mappers: the base adapters, datastorehelper,
 * essential and lintchecker modules.
 */
package net.dravonix.ssmarket.core.data.noshowtoday;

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
  private static final SparseIntArray brIdLayouts;
  static {
    brIdLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive value would mark a layout owned here; with no entries, this returns null for
    // every layoutId.
    if (brIdLayouts.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(brIdLayouts.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Id 0 gives "_all"; for example, id 5 gives
    // null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of add calls, so no resize happens while the list is filled.
    List<DataBinderMapper> out = new ArrayList<>(4);
    out.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    out.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    out.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    out.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return out;
  }

  static final class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
