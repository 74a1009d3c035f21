/*
 * Gives this module a data-binding mapper with no layouts of its own and five dependent mappers.
 * Every getDataBinder call returns null, because layoutIds has no entries. Every tag maps to
 * layout id 0, and only variable id 0 converts to the name "_all". collectDependencies returns a
 * new list each time, and callers use it to reach the mappers that do hold bindings.
 */
package net.dravonix.ssmarket.core.model.common.goods;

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
  /**
   * Holds no entries after the static block, so its get returns 0 for all ids.
   */
  private static final SparseIntArray layoutIds;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because the lookup returns 0, the tag check is never reached and null is returned.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(layoutId) {
        }
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first keeps views[0] from throwing; such input returns null.
    if (views != null && views.length != 0) {
      if (layoutIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          switch(layoutId) {
          }
        }
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // Lookup in the empty ids map returns null, which the next line turns into 0.
      Integer tmpVal = LayoutIds.ids.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so e.g. id 3 returns null while 0 returns
    // "_all".
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added in order below; each call allocates a new list.
    ArrayList<DataBinderMapper> result = new ArrayList(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static {
    layoutIds = new SparseIntArray(0);
  }

  static final class LayoutIds {
    static final HashMap<String, Integer> ids = new HashMap(0);

    private LayoutIds() {
    }
  }

  static final class BrIds {
    static final SparseArray<String> keys = new SparseArray(1);

    private BrIds() {
    }

    static {
      keys.put(0, "_all");
    }
  }
}
