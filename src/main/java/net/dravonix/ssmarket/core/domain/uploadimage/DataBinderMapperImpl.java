/*
 * Provides this module's data-binding mapper, which defines no layouts of its own and so returns
 * null bindings and 0 layout ids. Variable id 0 is the only one that converts to a name. Real
 * binding lookups go through the four mappers listed by collectDependencies. The static tables are
 * fixed at class load and are read, never written, by the methods.
 */
package net.dravonix.ssmarket.core.domain.uploadimage;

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
   * Starts with capacity 0 and no entries, so every lookup in getDataBinder returns 0.
   */
  private static final SparseIntArray layoutIds;

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check only runs for ids above 0 in layoutIds, which never holds one here, so the
    // method returns null.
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
    // Null or zero-length input returns null at once; for longer arrays only the first view's tag
    // matters.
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
      // Unknown tags become 0 instead of a null Integer, which would throw on unboxing to int.
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  public String convertBrIdToString(int localId) {
    // Returns null for any id except 0, which yields "_all".
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below; a new list of new instances is returned each time.
    ArrayList<DataBinderMapper> result = new ArrayList(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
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
