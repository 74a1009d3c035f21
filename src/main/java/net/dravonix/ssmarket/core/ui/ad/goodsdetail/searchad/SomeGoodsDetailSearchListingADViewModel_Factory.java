/*
 * Creates SomeGoodsDetailSearchListingADViewModel from a TW and a RetrofitRepositoryAd, each held
 * as a blM. get reads both on every call and passes them to newInstance, which calls the
 * constructor; create only wraps the factory's own constructor.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad;

import x.RetrofitRepositoryAd;
import x.TW;
import x.bjQ;
import x.blM;

public final class SomeGoodsDetailSearchListingADViewModel_Factory implements bjQ<SomeGoodsDetailSearchListingADViewModel> {
  private final blM<TW> savedStateHandleProvider;

  private final blM<RetrofitRepositoryAd> retrofitRepositoryAdProvider;

  public SomeGoodsDetailSearchListingADViewModel_Factory(
      blM<TW> savedStateHandleProvider,
      blM<RetrofitRepositoryAd> retrofitRepositoryAdProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitRepositoryAdProvider = retrofitRepositoryAdProvider;
  }

  @Override
  public final SomeGoodsDetailSearchListingADViewModel get() {
    // Both values are read on each call, so whether instances share dependencies depends on the
    // blM objects.
    return newInstance(savedStateHandleProvider.get(), retrofitRepositoryAdProvider.get());
  }

  public static SomeGoodsDetailSearchListingADViewModel_Factory create(
      blM<TW> savedStateHandleProvider,
      blM<RetrofitRepositoryAd> retrofitRepositoryAdProvider) {
    return new SomeGoodsDetailSearchListingADViewModel_Factory(savedStateHandleProvider, retrofitRepositoryAdProvider);
  }

  /**
   * Lets callers that already hold both values build the ViewModel without any blM.
   */
  public static SomeGoodsDetailSearchListingADViewModel newInstance(
      TW savedStateHandle, RetrofitRepositoryAd retrofitRepositoryAd) {
    return new SomeGoodsDetailSearchListingADViewModel(savedStateHandle, retrofitRepositoryAd);
  }
}
