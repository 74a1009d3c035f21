/*
 * Dagger factory for StoreGender. It keeps a StoreTagRepository provider, and each get() fetches a
 * repository from it and passes that repository to the StoreGender constructor through
 * newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import x.StoreTagRepository;

public final class FilterDataProviderV2Impl_StoreGender_Factory implements Factory<FilterDataProviderV2Impl.StoreGender> {
  /**
   * Final and set once in the private constructor, so the provider given to create() serves every
   * later get().
   */
  private final Provider<StoreTagRepository> storeTagRepositoryProvider;

  private FilterDataProviderV2Impl_StoreGender_Factory(
      Provider<StoreTagRepository> storeTagRepositoryProvider) {
    this.storeTagRepositoryProvider = storeTagRepositoryProvider;
  }

  @Override
  public final FilterDataProviderV2Impl.StoreGender get() {
    return newInstance(storeTagRepositoryProvider.get());
  }

  public static FilterDataProviderV2Impl_StoreGender_Factory create(
      Provider<StoreTagRepository> storeTagRepositoryProvider) {
    return new FilterDataProviderV2Impl_StoreGender_Factory(storeTagRepositoryProvider);
  }

  public static FilterDataProviderV2Impl.StoreGender newInstance(StoreTagRepository storeTagRepository) {
    return new FilterDataProviderV2Impl.StoreGender(storeTagRepository);
  }
}
