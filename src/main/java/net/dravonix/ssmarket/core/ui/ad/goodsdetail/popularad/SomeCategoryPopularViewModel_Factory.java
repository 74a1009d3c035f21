/*
 * Creates SomeCategoryPopularViewModel on demand from a stored provider. create wraps a provider
 * in a new factory, and newInstance builds the ViewModel directly from a value.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

import x.TW;
import x.bjQ;
import x.blM;

public final class SomeCategoryPopularViewModel_Factory implements bjQ<SomeCategoryPopularViewModel> {
  private final blM<TW> savedStateHandleProvider;

  public SomeCategoryPopularViewModel_Factory(blM<TW> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SomeCategoryPopularViewModel get() {
    // Each call asks the provider again and calls the constructor, so two get calls yield two
    // distinct ViewModels.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SomeCategoryPopularViewModel_Factory create(
      blM<TW> savedStateHandleProvider) {
    return new SomeCategoryPopularViewModel_Factory(savedStateHandleProvider);
  }

  public static SomeCategoryPopularViewModel newInstance(TW savedStateHandle) {
    return new SomeCategoryPopularViewModel(savedStateHandle);
  }
}
