/*
 * Registers a data binding mapper for this module that knows no layouts: requests for a binder get
 * null, tags translate to layout id 0, and id 0 is the single named binding id.
 * collectDependencies returns seven new mappers, one per module this one builds on, giving the
 * library further places to look.
 */
package net.dravonix.ssmarket.core.data.zzim;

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
   * Empty, so the lookup defaults to 0 for every layout and no tag is required.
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
    // Guards views[0] below: null or zero-length arrays return null first.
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
    // Null input gets 0 directly; non-null tags fall to the empty map and also get 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.names.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven slots match the seven mappers added in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  static final class BrIdNames {
    /**
     * Holds one entry, id 0 mapped to "_all"; every other id reads as null.
     */
    static final SparseArray<String> names = new SparseArray<String>(1);
    static  {
      names.put(0, "_all");
    }
  }
}
