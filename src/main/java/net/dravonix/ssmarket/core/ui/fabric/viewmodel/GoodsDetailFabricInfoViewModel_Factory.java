/*
 * Builds GoodsDetailFabricInfoViewModel instances on demand. The factory keeps a Provider of
 * SavedStateHandle, and each get call pulls a handle from it and passes it to newInstance, which
 * calls the view model constructor.
 */
package net.dravonix.ssmarket.core.ui.fabric.viewmodel;

import x.Factory;
import x.Provider;
import x.SavedStateHandle;

public final class GoodsDetailFabricInfoViewModel_Factory implements Factory<GoodsDetailFabricInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GoodsDetailFabricInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final GoodsDetailFabricInfoViewModel get() {
    // The provider is asked again on every call, so each new view model receives whatever handle
    // the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static GoodsDetailFabricInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GoodsDetailFabricInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static GoodsDetailFabricInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GoodsDetailFabricInfoViewModel(savedStateHandle);
  }
}
