/*
 * Dagger factory that builds a StoreAge from a StoreTagRepository. The repository comes from a
 * stored provider queried on every get(), and newInstance passes it straight to the constructor.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import x.StoreTagRepository;

public final class FilterDataProviderV2Impl_StoreAge_Factory implements Factory<FilterDataProviderV2Impl.StoreAge> {
  private final Provider<StoreTagRepository> storeTagRepositoryProvider;

  private FilterDataProviderV2Impl_StoreAge_Factory(
      Provider<StoreTagRepository> storeTagRepositoryProvider) {
    this.storeTagRepositoryProvider = storeTagRepositoryProvider;
  }

  @Override
  public final FilterDataProviderV2Impl.StoreAge get() {
    // The provider is consulted on each call, so each StoreAge receives whatever repository the
    // provider yields at that moment.
    return newInstance(storeTagRepositoryProvider.get());
  }

  public static FilterDataProviderV2Impl_StoreAge_Factory create(
      Provider<StoreTagRepository> storeTagRepositoryProvider) {
    return new FilterDataProviderV2Impl_StoreAge_Factory(storeTagRepositoryProvider);
  }

  public static FilterDataProviderV2Impl.StoreAge newInstance(StoreTagRepository storeTagRepository) {
    return new FilterDataProviderV2Impl.StoreAge(storeTagRepository);
  }
}
