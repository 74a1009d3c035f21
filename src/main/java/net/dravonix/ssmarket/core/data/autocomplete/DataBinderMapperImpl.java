/*
 * Handles data binding lookups for this package, whose tables define no layouts and only the id
 * name for 0. The binder overloads consult the empty bindableIds table and return null,
 * getLayoutId falls back to 0 for any tag, and collectDependencies returns five other mappers, one
 * more than the address mapper, adding the essential utils one.
 */
package net.dravonix.ssmarket.core.data.autocomplete;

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
    // Because the table is empty, get returns 0 for any layoutId, such as 7, so isBindable is
    // false and the method returns null.
    boolean isBindable = bindableIds.get(layoutId) > 0;
    if (isBindable && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // An empty or null array ends the call with null before views[0] is touched.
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
    // Null tags are answered with 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives "_all" for 0 and null for every unregistered id.
    String tmpVal = BrIdLookup.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five slots for the five mappers below; the list is new each time and the order is fixed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  static final class LayoutIdLookup {
    /**
     * Starts empty and nothing in this class adds to it, so every getLayoutId lookup misses.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
