/*
 * Dagger factory for SinsangCashHistoryType, which needs no dependencies. One factory serves all
 * callers through create(), and each get() returns a newly constructed SinsangCashHistoryType
 * through newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_SinsangCashHistoryType_Factory implements Factory<FilterDataProviderV2Impl.SinsangCashHistoryType> {
  @Override
  public final FilterDataProviderV2Impl.SinsangCashHistoryType get() {
    // Nothing is cached here, so two get() calls give two distinct objects.
    return newInstance();
  }

  public static FilterDataProviderV2Impl_SinsangCashHistoryType_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.SinsangCashHistoryType newInstance() {
    return new FilterDataProviderV2Impl.SinsangCashHistoryType();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_SinsangCashHistoryType_Factory INSTANCE = new FilterDataProviderV2Impl_SinsangCashHistoryType_Factory();

    private InstanceHolder() {
    }
  }
}
