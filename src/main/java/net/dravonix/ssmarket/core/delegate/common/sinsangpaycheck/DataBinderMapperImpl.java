/*
 * Acts as the data-binding mapper for a package that declares no layouts, so both `getDataBinder`
 * overloads return null. The layout table is empty and the BR table holds only id 0. The real
 * mapping work is left to the seven mappers from `collectDependencies`. That list includes the
 * sinsangpayjoin mapper, which in turn names its own four dependencies, so the runtime may meet
 * some mappers more than once.
 */
package net.dravonix.ssmarket.core.delegate.common.sinsangpaycheck;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no entries, so every layoutId reads as 0 and the `localizedLayoutId > 0` branches cannot
   * run.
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
    // Checked before anything else, so an empty array returns null instead of throwing on
    // `views[0]`.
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
    // A null tag is answered directly with 0, because `HashMap.get` on an empty map would give the
    // same miss anyway.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is mapped to 0 so the Integer is never unboxed while null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // For example, 0 returns "_all" and 5 returns null, since id 0 is the only key present.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    // The initial size of 7 equals the number of `add` calls below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    // This mapper also lists network, model.core and lintchecker, which are added again below.
    result.add(new net.dravonix.ssmarket.core.data.sinsangpayjoin.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(1);

    static {
        sKeys.put(0, "_all");
    }
  }

  static final class InnerLayoutIdLookup {
    static final java.util.HashMap<java.lang.String, java.lang.Integer> sKeys = new java.util.HashMap<java.lang.String, java.lang.Integer>(0);
  }

}
