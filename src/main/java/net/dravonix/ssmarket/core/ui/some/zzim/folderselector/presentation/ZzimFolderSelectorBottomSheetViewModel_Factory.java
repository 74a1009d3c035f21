/*
 * Builds the folder selector view model from two providers. create stores the providers, get asks
 * each of them for a value on every call, and newInstance is the plain constructor call that get
 * uses. No instance is cached, so two get calls build two view models.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

import androidx.lifecycle.SavedStateHandle;

import app.network.DependencyFactory;
import app.network.ItemRepository;
import app.network.Provider;

public final class ZzimFolderSelectorBottomSheetViewModel_Factory implements DependencyFactory<ZzimFolderSelectorBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ItemRepository> retrofitRepositoryZzimProvider;

  /**
   * Private, so instances come only from create.
   */
  private ZzimFolderSelectorBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemRepository> retrofitRepositoryZzimProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitRepositoryZzimProvider = retrofitRepositoryZzimProvider;
  }

  @Override
  public final ZzimFolderSelectorBottomSheetViewModel get() {
    // Arguments follow the constructor's order: saved state first, then the repository.
    return newInstance(savedStateHandleProvider.get(), retrofitRepositoryZzimProvider.get());
  }

  public static ZzimFolderSelectorBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemRepository> retrofitRepositoryZzimProvider) {
    return new ZzimFolderSelectorBottomSheetViewModel_Factory(savedStateHandleProvider, retrofitRepositoryZzimProvider);
  }

  public static ZzimFolderSelectorBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, ItemRepository retrofitRepositoryZzim) {
    return new ZzimFolderSelectorBottomSheetViewModel(savedStateHandle, retrofitRepositoryZzim);
  }
}
