/*
 * Supplies this module's data-binding mapper and the widest list of dependent mappers in this set,
 * ten in all. No layouts are registered, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for every tag. Only variable id 0 maps to a name. The static tables are
 * set once at class load, and the methods only read them.
 */
package net.dravonix.ssmarket.core.model.common;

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
   * Left empty by the static block; SparseIntArray.get then returns 0 for any id, which decides
   * the branch in both getDataBinder methods.
   */
  private static final SparseIntArray layoutIds;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, any layoutId gives layoutIds.get(...) == 0 here, so the method returns null
    // without reading the view's tag.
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
    // An empty or null views array returns null; otherwise only views[0] must carry a tag, and
    // only if the id is registered.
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
    // A null tag is answered with 0 directly, the same value given to tags absent from ids.
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = LayoutIds.ids.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int localId) {
    // The only entry is key 0 with "_all"; any other id returns null.
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, including the global and misario
    // modules alongside the ssmarket packages.
    ArrayList<DataBinderMapper> result = new ArrayList(10);
    // The list keeps insertion order, so callers walking it see the base adapters mapper first and
    // lintchecker last.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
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
