/*
 * Factory that builds an OrderStatus with its no-argument constructor. create() hands out one
 * shared factory, and each get() returns a new OrderStatus.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.Factory;

public final class FilterDataProviderV2Impl_OrderStatus_Factory implements Factory<FilterDataProviderV2Impl.OrderStatus> {
  @Override
  public final FilterDataProviderV2Impl.OrderStatus get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_OrderStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.OrderStatus newInstance() {
    return new FilterDataProviderV2Impl.OrderStatus();
  }

  /**
   * Class initialization makes INSTANCE lazy, and it is created once, when create() first touches
   * this holder.
   */
  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_OrderStatus_Factory INSTANCE = new FilterDataProviderV2Impl_OrderStatus_Factory();

    private InstanceHolder() {
    }
  }
}
