/*
 * Creates FilterDataProviderV2Impl.Status objects with their no-argument constructor. get returns
 * a new Status on each call, while create always returns the single factory held by
 * InstanceHolder, which the JVM initializes on first use.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_Status_Factory implements Factory<FilterDataProviderV2Impl.Status> {
  @Override
  public final FilterDataProviderV2Impl.Status get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_Status_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.Status newInstance() {
    return new FilterDataProviderV2Impl.Status();
  }

  static final class InstanceHolder {
    private static final FilterDataProviderV2Impl_Status_Factory INSTANCE = new FilterDataProviderV2Impl_Status_Factory();

    private InstanceHolder() {}
  }
}
