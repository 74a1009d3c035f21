/*
 * Registers this module with the data binding library as a mapper that owns no layouts: binder
 * requests come back null, tags resolve to layout id 0, and binding id 0 is the only one named.
 * collectDependencies supplies fresh mappers for the three modules this one relies on, letting the
 * library look for bindings there.
 */
package net.dravonix.ssmarket.core.data.tooltip;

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
   * Empty table; SparseIntArray.get returns 0 on a miss, so no layout id ever demands a tag.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning before views[0] is read keeps a null or empty array from causing an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequiredId = 0;
    tagRequiredId = tagRequiredIds.get(layoutId);
    if(tagRequiredId > 0) {
      if(views[0].getTag() == null) {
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
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 returns "_all"; any other id, such as 3, is absent and SparseArray.get returns null.
    return BrIdNames.names.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  static final class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(1);
    static  {
      names.put(0, "_all");
    }
  }
}
