/*
 * Tells androidx data binding which layouts and variable ids this module owns, and names the
 * mappers of the modules it depends on so a merged mapper can search them all. Its tag table and
 * layout map are both empty, so binder and layout lookups here come back null or 0 and the search
 * moves on to the other mappers.
 */
package net.dravonix.ssmarket.core.data.category;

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
   * Starts empty and nothing adds to it, so get returns the SparseIntArray default of 0 for every
   * layout id.
   */
  private static final SparseIntArray tags = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The count is 0, so the check fails and && skips view.getTag; even a null view gets null
        // back.
        if (tags.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0 || tags.get(layoutId) <= 0 || view[0].getTag() != null) return null;
    throw new RuntimeException("view must have a tag");
  }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer layoutId = LayoutIds.ids.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id gives null.
    return BrIdNames.names.get(localId);
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of seven new mapper instances on each call.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new global.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return list;
    }

  static final class BrIdNames {
		static final SparseArray<String> names = new SparseArray<String>(1);
    static {
			names.put(0, "_all");
		};
  }

  static final class LayoutIds {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
