/*
 * Factory for StoreSort, which has no dependencies. create() returns one shared factory instance,
 * and every get() makes a new StoreSort through newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.Factory;

public final class FilterDataProviderV2Impl_StoreSort_Factory implements Factory<FilterDataProviderV2Impl.StoreSort> {
  @Override
  public final FilterDataProviderV2Impl.StoreSort get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_StoreSort_Factory create() {
    // Nothing is allocated here; the holder's single instance is returned.
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.StoreSort newInstance() {
    return new FilterDataProviderV2Impl.StoreSort();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_StoreSort_Factory INSTANCE = new FilterDataProviderV2Impl_StoreSort_Factory();

    private InstanceHolder() {
    }
  }
}
