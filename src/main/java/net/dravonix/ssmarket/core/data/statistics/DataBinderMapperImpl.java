/*
 * Handles one module's data binding lookups: layout id to binding, tag to layout id, and
 * binding-variable id to name. All three tables are static fields initialised once at class load
 * and never changed afterwards, so every instance sees the same data. Because requiresTag and
 * nameToId are empty, no binding is produced and every tag resolves to 0, while BrIdTable names id
 * 0 alone. collectDependencies returns five mappers of other modules in a fixed order.
 */
package net.dravonix.ssmarket.core.data.statistics;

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
  private static final SparseIntArray requiresTag;
  static {
    requiresTag = new SparseIntArray(0);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (requiresTag.get(layoutId) <= 0) return null;
    if (view.getTag() == null) { throw new RuntimeException("view must have a tag"); }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) return null;
    // The tag check applies only to layouts with a positive requiresTag entry, and it inspects
    // just the first view of the array.
    if (requiresTag.get(layoutId) <= 0) return null;
    if (views[0].getTag() == null) { throw new RuntimeException("view must have a tag"); }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present: localId 0 gives "_all", while localId 5 gives null.
    String tmpVal = BrIdTable.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutIdTable {
    static final HashMap<String, Integer> nameToId;
    static {
      nameToId = new HashMap<String, Integer>(0);
    }
  }

  static final class BrIdTable {
    static final SparseArray<String> idToName;
    static {
      idToName = new SparseArray<String>(1);
      idToName.put(0, "_all");
    }
  }
}
