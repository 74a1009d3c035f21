/*
 * Builds SomeMembershipBottomSheetPopupAdDelegateImpl from two providers, one for the popup-ad
 * repository and one for the Retrofit membership-ad repository. create stores both providers. Each
 * get call asks each provider for a value and passes the two values to newInstance, which calls
 * the constructor directly. newInstance also accepts ready-made instances without going through
 * the providers.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository;

import app.network.DependencyFactory;
import common.Provider;

public final class SomeMembershipBottomSheetPopupAdDelegateImpl_Factory implements DependencyFactory<SomeMembershipBottomSheetPopupAdDelegateImpl> {
  private final Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider;

  private final Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private SomeMembershipBottomSheetPopupAdDelegateImpl_Factory(
      Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
      Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider) {
    this._someMembershipPopupAdRepositoryProvider = _someMembershipPopupAdRepositoryProvider;
    this._retrofitRepositoryMembershipAdProvider = _retrofitRepositoryMembershipAdProvider;
  }

  @Override
  public final SomeMembershipBottomSheetPopupAdDelegateImpl get() {
    // Both providers are queried on every get, in constructor order. Whether two delegates share a
    // repository therefore depends on what each provider returns.
    return newInstance(_someMembershipPopupAdRepositoryProvider.get(), _retrofitRepositoryMembershipAdProvider.get());
  }

  public static SomeMembershipBottomSheetPopupAdDelegateImpl_Factory create(
      Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
      Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider) {
    return new SomeMembershipBottomSheetPopupAdDelegateImpl_Factory(_someMembershipPopupAdRepositoryProvider, _retrofitRepositoryMembershipAdProvider);
  }

  public static SomeMembershipBottomSheetPopupAdDelegateImpl newInstance(
      SomeMembershipPopupAdRepository _someMembershipPopupAdRepository,
      RetrofitRepositoryMembershipAd _retrofitRepositoryMembershipAd) {
    return new SomeMembershipBottomSheetPopupAdDelegateImpl(_someMembershipPopupAdRepository, _retrofitRepositoryMembershipAd);
  }
}
