/*
 * Provides data binding lookups for this package, whose static tables list no layouts, so binder
 * requests end in null and tag lookups in 0. convertBrIdToString can name only id 0.
 * collectDependencies returns six other mappers, including the goods model and essential utils
 * ones alongside the base adapters, network, core model and lint checker mappers.
 */
package net.dravonix.ssmarket.core.data.carts;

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
    // The empty bindableIds table makes get return 0 for every layoutId, so the exception branch
    // is never taken and null is returned.
    boolean isBindable = bindableIds.get(layoutId) > 0;
    if (isBindable && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null here so views[0] is read only when at least one view
    // exists.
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
    // The lookup map is empty, so tmpVal is null for every tag and the method returns 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns "_all" only for id 0; other ids such as 4 have no entry and give null.
    String tmpVal = BrIdLookup.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six slots for the six mappers below, collected into a new list on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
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
     * This map is empty and nothing in this class adds to it, so it holds no tags.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
