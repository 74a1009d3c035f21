/*
 * Factory for SoPlusSort, which needs no inputs. create() returns one shared factory, and get()
 * builds a new SoPlusSort through newInstance each time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.Factory;

public final class FilterDataProviderV2Impl_SoPlusSort_Factory implements Factory<FilterDataProviderV2Impl.SoPlusSort> {
  @Override
  public final FilterDataProviderV2Impl.SoPlusSort get() {
    return newInstance();
  }

  public static FilterDataProviderV2Impl_SoPlusSort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDataProviderV2Impl.SoPlusSort newInstance() {
    return new FilterDataProviderV2Impl.SoPlusSort();
  }

  /**
   * The nested holder delays building INSTANCE until create() is first called, relying on JVM
   * class initialization.
   */
  static final class InstanceHolder {
    static final FilterDataProviderV2Impl_SoPlusSort_Factory INSTANCE = new FilterDataProviderV2Impl_SoPlusSort_Factory();

    private InstanceHolder() {
    }
  }
}
