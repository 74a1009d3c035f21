/*
 * Handles this module's data-binding lookups and lists the mappers it delegates to. Its layout
 * tables hold no entries, so both getDataBinder overloads return null and getLayoutId yields 0.
 * Only variable id 0 converts to a name. collectDependencies supplies four other mappers, and the
 * caller consults those for any real bindings.
 */
package net.dravonix.ssmarket.core.domain.downloadimage;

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
   * Created empty in the static block, so get returns its default 0 for every id and the guard in
   * each getDataBinder never passes.
   */
  private static final SparseIntArray layoutIds;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
    // A null or empty array skips every check and yields null; otherwise only the first view's tag
    // is tested.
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
      Integer tmpVal = LayoutIds.ids.get(tag);
      // A tag missing from ids maps to 0, and since ids is empty, any non-null tag returns 0 here.
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so 0 returns "_all" while for example 1
    // returns null.
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, sized for the four added below and kept
    // in insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.downloadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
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
