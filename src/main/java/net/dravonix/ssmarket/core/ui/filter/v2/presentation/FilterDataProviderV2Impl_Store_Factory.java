/*
 * Dagger factory that builds a Store from a FilterRepository. The repository is drawn from a
 * provider on each get() and passed to the Store constructor through newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterDataProviderV2Impl_Store_Factory implements Factory<FilterDataProviderV2Impl.Store> {
  /**
   * Held rather than resolved up front, so no repository is fetched until a Store is requested.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private FilterDataProviderV2Impl_Store_Factory(
      Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public final FilterDataProviderV2Impl.Store get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static FilterDataProviderV2Impl_Store_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FilterDataProviderV2Impl_Store_Factory(filterRepositoryProvider);
  }

  public static FilterDataProviderV2Impl.Store newInstance(FilterRepository repository) {
    return new FilterDataProviderV2Impl.Store(repository);
  }
}
