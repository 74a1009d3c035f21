/*
 * Resolves this module's data-binding lookups and names the five mappers it delegates to. No
 * layouts are registered here, so binding lookups end in null or 0. The variable table knows only
 * id 0. Binding any real layout rests with the mappers returned by collectDependencies, which the
 * caller walks in list order.
 */
package net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck;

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
  private static final SparseIntArray layoutIds;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds stays empty, so this reads 0 for any id; a view without a tag is therefore not
    // rejected, and the method returns null.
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
    // A null or empty array returns null without touching layoutIds; a non-empty one has only
    // views[0] checked for a tag.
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
    // Returning 0 for a null tag keeps null out of the map lookup, matching the 0 given for
    // unknown tags.
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = LayoutIds.ids.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int localId) {
    // Yields "_all" for id 0 and null for any other id, as SparseArray.get returns null for absent
    // keys.
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below; a fresh list is built on every call, so changing one
    // result leaves later calls unaffected.
    ArrayList<DataBinderMapper> result = new ArrayList(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.sinsangpaycheck.DataBinderMapperImpl());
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
