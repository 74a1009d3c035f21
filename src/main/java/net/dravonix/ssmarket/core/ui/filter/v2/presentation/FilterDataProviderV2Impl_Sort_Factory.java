/*
 * Dagger factory that builds Sort objects with no arguments. create() returns a lazily made shared
 * factory, and get() returns a new Sort on each call.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_Sort_Factory implements Factory<FilterDataProviderV2Impl.Sort> {
  @Override
  public final FilterDataProviderV2Impl.Sort get() {
    // Delegates to newInstance so that both entry points construct a Sort the same way.
    return newInstance();
  }

  public static FilterDataProviderV2Impl_Sort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.Sort newInstance() {
    return new FilterDataProviderV2Impl.Sort();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_Sort_Factory INSTANCE = new FilterDataProviderV2Impl_Sort_Factory();

    private InstanceHolder() {
    }
  }
}
