/*
 * Builds SomeMembershipPopupAdDelegateImpl for Dagger from two providers, one for
 * SomeMembershipPopupAdRepository and one for RetrofitRepositoryMembershipAd. Each get() asks both
 * providers for a value, repository first, and passes them to newInstance. Whether those values
 * are shared or new depends on the providers' own scope. The two create overloads build the same
 * factory and differ only in the provider type they accept.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.RetrofitRepositoryMembershipAd;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.SomeMembershipPopupAdRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SomeMembershipPopupAdDelegateImpl_Factory implements Factory<SomeMembershipPopupAdDelegateImpl> {
  private final Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider;

  private final Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider;

  public SomeMembershipPopupAdDelegateImpl_Factory(
      Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
      Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider) {
    this._someMembershipPopupAdRepositoryProvider = _someMembershipPopupAdRepositoryProvider;
    this._retrofitRepositoryMembershipAdProvider = _retrofitRepositoryMembershipAdProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new delegate.
   */
  @Override
  public final SomeMembershipPopupAdDelegateImpl get() {
    return newInstance(_someMembershipPopupAdRepositoryProvider.get(), _retrofitRepositoryMembershipAdProvider.get());
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type before storing them, so get() behaves
   * the same whichever overload built the factory.
   */
  public static SomeMembershipPopupAdDelegateImpl_Factory create(
      javax.inject.Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
      javax.inject.Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider) {
    return new SomeMembershipPopupAdDelegateImpl_Factory(Providers.asDaggerProvider(_someMembershipPopupAdRepositoryProvider), Providers.asDaggerProvider(_retrofitRepositoryMembershipAdProvider));
  }

  public static SomeMembershipPopupAdDelegateImpl_Factory create(
      Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
      Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider) {
    return new SomeMembershipPopupAdDelegateImpl_Factory(_someMembershipPopupAdRepositoryProvider, _retrofitRepositoryMembershipAdProvider);
  }

  /**
   * Calls the constructor directly with values already in hand, bypassing both providers.
   */
  public static SomeMembershipPopupAdDelegateImpl newInstance(
      SomeMembershipPopupAdRepository _someMembershipPopupAdRepository,
      RetrofitRepositoryMembershipAd _retrofitRepositoryMembershipAd) {
    return new SomeMembershipPopupAdDelegateImpl(_someMembershipPopupAdRepository, _retrofitRepositoryMembershipAd);
  }
}
