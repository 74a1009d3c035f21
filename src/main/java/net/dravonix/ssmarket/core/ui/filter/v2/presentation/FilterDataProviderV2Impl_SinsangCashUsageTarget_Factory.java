/*
 * Dagger factory for SinsangCashUsageTarget. It carries no dependencies, so create() returns one
 * lazily made singleton, and get() forwards to newInstance, which calls the no-argument
 * constructor.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_SinsangCashUsageTarget_Factory implements Factory<FilterDataProviderV2Impl.SinsangCashUsageTarget> {
  @Override
  public final FilterDataProviderV2Impl.SinsangCashUsageTarget get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_SinsangCashUsageTarget_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so it can be called without any factory instance; get() is a thin wrapper around it.
   */
  public static FilterDataProviderV2Impl.SinsangCashUsageTarget newInstance() {
    return new FilterDataProviderV2Impl.SinsangCashUsageTarget();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_SinsangCashUsageTarget_Factory INSTANCE = new FilterDataProviderV2Impl_SinsangCashUsageTarget_Factory();

    private InstanceHolder() {
    }
  }
}
