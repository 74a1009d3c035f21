package net.dravonix.ssmarket.feature.some.storelist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.feature.some.storelist.databinding.SomeSearchDomeResultListRowBindingImpl;

/**
 * The store list module's data binding mapper: its one data-bound layout, the store search result
 * row.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SOMESEARCHDOMERESULTLISTROW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.some_search_dome_result_list_row, LAYOUT_SOMESEARCHDOMERESULTLISTROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOMESEARCHDOMERESULTLISTROW: {
          if ("layout/some_search_dome_result_list_row_0".equals(tag)) {
            return new SomeSearchDomeResultListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_search_dome_result_list_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/some_search_dome_result_list_row_0", R.layout.some_search_dome_result_list_row);
    }
  }
}
