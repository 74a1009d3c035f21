/*
 * Builds FilterBottomSheetViewModelV2 instances for Dagger. The create method wraps three
 * providers in a factory. Each get call then asks every provider for a value and hands the three
 * values to newInstance, which calls the view-model constructor. Nothing is cached here, so each
 * get call builds a new view model.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterBottomSheetViewModelV2_Factory implements Factory<FilterBottomSheetViewModelV2> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<FilterDataProviderV2> tabGroupProvider;

  private FilterBottomSheetViewModelV2_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<FilterDataProviderV2> tabGroupProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tabGroupProvider = tabGroupProvider;
  }

  @Override
  public final FilterBottomSheetViewModelV2 get() {
    // The providers are resolved here, at call time, not when the factory is built. The arguments
    // follow the constructor's order: saved state, then repository, then the tab-group data
    // provider.
    return newInstance(savedStateHandleProvider.get(), filterRepositoryProvider.get(), tabGroupProvider.get());
  }

  public static FilterBottomSheetViewModelV2_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<FilterDataProviderV2> tabGroupProvider) {
    return new FilterBottomSheetViewModelV2_Factory(savedStateHandleProvider, filterRepositoryProvider, tabGroupProvider);
  }

  public static FilterBottomSheetViewModelV2 newInstance(SavedStateHandle savedStateHandle,
      FilterRepository filterRepository, FilterDataProviderV2 tabGroup) {
    // Static, so callers that already hold the three values can build the view model without a
    // factory instance.
    return new FilterBottomSheetViewModelV2(savedStateHandle, filterRepository, tabGroup);
  }
}
