/*
 * Builds DomeHomeStoreInfoBottomSheetViewModel instances from two providers, one for a
 * SavedStateHandle and one for a ContentRepository. create stores the providers. Each get call
 * then pulls a value from both providers and passes them to newInstance, which calls the ViewModel
 * constructor.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import app.network.ContentRepository;
import app.network.DependencyFactory;
import shared.Provider;

public final class DomeHomeStoreInfoBottomSheetViewModel_Factory implements DependencyFactory<DomeHomeStoreInfoBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContentRepository> retrofitRepositoryLogsProvider;

  private DomeHomeStoreInfoBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> retrofitRepositoryLogsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitRepositoryLogsProvider = retrofitRepositoryLogsProvider;
  }

  @Override
  public DomeHomeStoreInfoBottomSheetViewModel get() {
    // Providers are read on every call, not when the factory is built, so two get calls may
    // receive different argument instances unless the providers cache.
    return newInstance(savedStateHandleProvider.get(), retrofitRepositoryLogsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory from outside; the
   * providers are stored without being resolved.
   */
  public static DomeHomeStoreInfoBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> retrofitRepositoryLogsProvider) {
    return new DomeHomeStoreInfoBottomSheetViewModel_Factory(savedStateHandleProvider, retrofitRepositoryLogsProvider);
  }

  /**
   * Builds the ViewModel from values the caller has already resolved, without going through the
   * providers.
   */
  public static DomeHomeStoreInfoBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, ContentRepository retrofitRepositoryLogs) {
    return new DomeHomeStoreInfoBottomSheetViewModel(savedStateHandle, retrofitRepositoryLogs);
  }
}
