/*
 * Dagger factory that builds a Size around a FilterRepository. It stores a provider, asks it for a
 * repository on each get(), and hands that repository to the Size constructor through newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterDataProviderV2Impl_Size_Factory implements Factory<FilterDataProviderV2Impl.Size> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Private, so instances come only from create(), which builds a new factory on every call rather
   * than returning a singleton.
   */
  private FilterDataProviderV2Impl_Size_Factory(
      Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public final FilterDataProviderV2Impl.Size get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static FilterDataProviderV2Impl_Size_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FilterDataProviderV2Impl_Size_Factory(filterRepositoryProvider);
  }

  public static FilterDataProviderV2Impl.Size newInstance(FilterRepository repository) {
    return new FilterDataProviderV2Impl.Size(repository);
  }
}
