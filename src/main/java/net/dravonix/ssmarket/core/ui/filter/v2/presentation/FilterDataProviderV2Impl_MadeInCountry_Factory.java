/*
 * Dagger factory that builds a MadeInCountry from a FilterRepository. It pulls the repository from
 * an injected provider on each get() call and passes it to the constructor through newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterDataProviderV2Impl_MadeInCountry_Factory implements Factory<FilterDataProviderV2Impl.MadeInCountry> {
  /**
   * Kept as a provider rather than a resolved repository, so no repository is fetched until get()
   * runs.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private FilterDataProviderV2Impl_MadeInCountry_Factory(
      Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public final FilterDataProviderV2Impl.MadeInCountry get() {
    // Each call builds a new MadeInCountry; whether repositories are shared depends on how the
    // provider is scoped.
    return newInstance(filterRepositoryProvider.get());
  }

  public static FilterDataProviderV2Impl_MadeInCountry_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FilterDataProviderV2Impl_MadeInCountry_Factory(filterRepositoryProvider);
  }

  public static FilterDataProviderV2Impl.MadeInCountry newInstance(
      FilterRepository repository) {
    return new FilterDataProviderV2Impl.MadeInCountry(repository);
  }
}
