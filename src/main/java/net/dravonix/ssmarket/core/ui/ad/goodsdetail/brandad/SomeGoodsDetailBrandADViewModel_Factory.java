/*
 * Builds SomeGoodsDetailBrandADViewModel from two providers. Each call to get() reads one value
 * from each provider and hands both to newInstance, so every call yields a new view model. create
 * is a static shortcut for the constructor, and newInstance can be called directly with values
 * already in hand.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad;

import lib.Factory;
import lib.Provider;
import lib.RetrofitRepositoryAd;
import lib.ViewModelParams;

public final class SomeGoodsDetailBrandADViewModel_Factory implements Factory<SomeGoodsDetailBrandADViewModel> {
  private final Provider<ViewModelParams> savedStateHandleProvider;

  private final Provider<RetrofitRepositoryAd> retrofitRepositoryAdProvider;

  public SomeGoodsDetailBrandADViewModel_Factory(
      Provider<ViewModelParams> savedStateHandleProvider,
      Provider<RetrofitRepositoryAd> retrofitRepositoryAdProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitRepositoryAdProvider = retrofitRepositoryAdProvider;
  }

  @Override
  public SomeGoodsDetailBrandADViewModel get() {
    // Providers are read in constructor argument order, the params first and then the ad
    // repository.
    return newInstance(savedStateHandleProvider.get(), retrofitRepositoryAdProvider.get());
  }

  public static SomeGoodsDetailBrandADViewModel_Factory create(
      Provider<ViewModelParams> savedStateHandleProvider,
      Provider<RetrofitRepositoryAd> retrofitRepositoryAdProvider) {
    return new SomeGoodsDetailBrandADViewModel_Factory(savedStateHandleProvider, retrofitRepositoryAdProvider);
  }

  public static SomeGoodsDetailBrandADViewModel newInstance(ViewModelParams savedStateHandle,
      RetrofitRepositoryAd retrofitRepositoryAd) {
    return new SomeGoodsDetailBrandADViewModel(savedStateHandle, retrofitRepositoryAd);
  }
}
