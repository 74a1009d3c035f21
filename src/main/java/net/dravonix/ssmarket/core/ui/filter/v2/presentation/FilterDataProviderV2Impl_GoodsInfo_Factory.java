/*
 * Dagger factory that builds a GoodsInfo with its no-argument constructor. The factory itself is a
 * single shared instance created on first use, while every get() call returns a new GoodsInfo.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_GoodsInfo_Factory implements Factory<FilterDataProviderV2Impl.GoodsInfo> {
  @Override
  public final FilterDataProviderV2Impl.GoodsInfo get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_GoodsInfo_Factory create() {
    // Returns the shared instance instead of allocating, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.GoodsInfo newInstance() {
    return new FilterDataProviderV2Impl.GoodsInfo();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_GoodsInfo_Factory INSTANCE = new FilterDataProviderV2Impl_GoodsInfo_Factory();

    private InstanceHolder() {
    }
  }
}
