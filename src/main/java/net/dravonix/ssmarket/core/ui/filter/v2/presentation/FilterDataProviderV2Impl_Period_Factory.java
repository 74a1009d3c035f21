/*
 * Dagger factory for Period. create() shares a single stateless factory, and every get() delegates
 * to newInstance, which builds a new Period with no arguments.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_Period_Factory implements Factory<FilterDataProviderV2Impl.Period> {
  @Override
  public final FilterDataProviderV2Impl.Period get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_Period_Factory create() {
    // Reuses one instance, since the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.Period newInstance() {
    return new FilterDataProviderV2Impl.Period();
  }

  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_Period_Factory INSTANCE = new FilterDataProviderV2Impl_Period_Factory();

    private InstanceHolder() {
    }
  }
}
