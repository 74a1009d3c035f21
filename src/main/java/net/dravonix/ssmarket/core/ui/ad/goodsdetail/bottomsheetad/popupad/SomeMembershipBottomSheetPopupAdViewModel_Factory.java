/*
 * Builds SomeMembershipBottomSheetPopupAdViewModel from three providers: a SavedStateHandle, an
 * ItemRepository and a ServicesAvailabilityRepository. create captures the providers. get pulls
 * one value from each and hands them to newInstance in constructor order, so a new view model is
 * made on every call.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import androidx.lifecycle.SavedStateHandle;

import app.network.DependencyFactory;
import app.network.ItemRepository;
import common.Provider;
import app.network.ServicesAvailabilityRepository;

public final class SomeMembershipBottomSheetPopupAdViewModel_Factory implements DependencyFactory<SomeMembershipBottomSheetPopupAdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a provider of ItemRepository; its name is kept as it appears in the view model's
   * constructor parameter.
   */
  private final Provider<ItemRepository> retrofitRepositoryZzimProvider;

  private final Provider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider;

  private SomeMembershipBottomSheetPopupAdViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemRepository> retrofitRepositoryZzimProvider,
      Provider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitRepositoryZzimProvider = retrofitRepositoryZzimProvider;
    this.servicesAvailabilityRepositoryProvider = servicesAvailabilityRepositoryProvider;
  }

  @Override
  public final SomeMembershipBottomSheetPopupAdViewModel get() {
    // Argument order must match the constructor: handle, item repository, then availability
    // repository. Swapping two providers of different types would not compile, but the order is
    // fixed by newInstance.
    return newInstance(savedStateHandleProvider.get(), retrofitRepositoryZzimProvider.get(), servicesAvailabilityRepositoryProvider.get());
  }

  public static SomeMembershipBottomSheetPopupAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemRepository> retrofitRepositoryZzimProvider,
      Provider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider) {
    return new SomeMembershipBottomSheetPopupAdViewModel_Factory(savedStateHandleProvider, retrofitRepositoryZzimProvider, servicesAvailabilityRepositoryProvider);
  }

  public static SomeMembershipBottomSheetPopupAdViewModel newInstance(
      SavedStateHandle savedStateHandle, ItemRepository retrofitRepositoryZzim,
      ServicesAvailabilityRepository servicesAvailabilityRepository) {
    return new SomeMembershipBottomSheetPopupAdViewModel(savedStateHandle, retrofitRepositoryZzim, servicesAvailabilityRepository);
  }
}
