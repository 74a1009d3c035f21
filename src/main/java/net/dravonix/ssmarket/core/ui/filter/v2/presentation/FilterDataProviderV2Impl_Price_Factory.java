/*
 * Dagger factory that produces Price objects. create() returns a shared singleton built on first
 * use, while get() and newInstance both construct a new Price each time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;

public final class FilterDataProviderV2Impl_Price_Factory implements Factory<FilterDataProviderV2Impl.Price> {
  @Override
  public final FilterDataProviderV2Impl.Price get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_Price_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.Price newInstance() {
    return new FilterDataProviderV2Impl.Price();
  }

  static final class InstanceHolder {
    /**
     * Set when the holder class is first initialized, so the JVM guarantees a single instance
     * without explicit locking.
     */
    static final FilterDataProviderV2Impl_Price_Factory INSTANCE = new FilterDataProviderV2Impl_Price_Factory();

    private InstanceHolder() {
    }
  }
}
