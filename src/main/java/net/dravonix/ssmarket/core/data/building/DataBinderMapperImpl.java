/*
 * Supplies data binding lookups for this package, whose tables hold no layouts of their own, so
 * the binder methods return null and getLayoutId returns 0 for every tag. convertBrIdToString
 * resolves only id 0. collectDependencies returns eight other mappers, the widest set in these
 * mappers, including global, common model, datastore helper and essential utils mappers.
 */
package net.dravonix.ssmarket.core.data.building;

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
  private static final SparseIntArray bindableIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // No layout ids are registered, so get returns 0, isBindable stays false, and no tag check can
    // fail.
    boolean isBindable = bindableIds.get(layoutId) > 0;
    if (isBindable && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checks the array first so that reading views[0] cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    boolean isBindable = bindableIds.get(layoutId) > 0;
    if (isBindable && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Any tag misses the empty map, so tmpVal is null and the ternary returns 0 instead of
    // unboxing null.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // With a single entry, id 0 returns "_all" and, for instance, id 2 returns null.
    String tmpVal = BrIdLookup.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 fits the eight mappers added; each call builds a separate list in the same order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // The only id name this mapper knows.
      brIdNames.put(0, "_all");
    }
  }

  static final class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
