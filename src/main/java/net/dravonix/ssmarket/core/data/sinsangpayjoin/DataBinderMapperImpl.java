/*
 * Acts as the data-binding mapper for a package with no layouts of its own, so its binding methods
 * only ever return null. Both lookup tables are empty apart from BR id 0. `getDataBinder` and
 * `getLayoutId` therefore miss on every input. `collectDependencies` returns four other mappers,
 * which the data-binding runtime can consult for layouts this mapper does not know.
 */
package net.dravonix.ssmarket.core.data.sinsangpayjoin;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so `get()` returns the `SparseIntArray` default of 0 for every layoutId. The tag checks
   * below are therefore never reached.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
          androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
          int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
          androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
          int layoutId) {
    // A null or empty array returns null first, so reading `views[0]` cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so the lookup gives null, which becomes 0 instead of a failed unboxing.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // Only id 0 is present; `SparseArray.get` returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    // Capacity 4 matches the four mappers added below, and each call builds new instances.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(1);

    static {
        // BR id 0 is the "_all" entry; it is the only key this table holds.
        sKeys.put(0, "_all");
    }
  }

  static final class InnerLayoutIdLookup {
    static final java.util.HashMap<java.lang.String, java.lang.Integer> sKeys = new java.util.HashMap<java.lang.String, java.lang.Integer>(0);
  }

}
