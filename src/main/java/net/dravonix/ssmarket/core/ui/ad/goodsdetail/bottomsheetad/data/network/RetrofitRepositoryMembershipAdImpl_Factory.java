/*
 * Dagger factory for RetrofitRepositoryMembershipAdImpl, whose only dependency is a
 * RetrofitServiceMembershipAd. Each get() takes a service from the provider and constructs a new
 * repository. Whether the service is shared depends on the provider's scope. The javax.inject
 * create overload adapts its provider first, while the other stores it as given.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RetrofitRepositoryMembershipAdImpl_Factory implements Factory<RetrofitRepositoryMembershipAdImpl> {
  private final Provider<RetrofitServiceMembershipAd> serviceProvider;

  public RetrofitRepositoryMembershipAdImpl_Factory(
      Provider<RetrofitServiceMembershipAd> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final RetrofitRepositoryMembershipAdImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitRepositoryMembershipAdImpl_Factory create(
      javax.inject.Provider<RetrofitServiceMembershipAd> serviceProvider) {
    return new RetrofitRepositoryMembershipAdImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static RetrofitRepositoryMembershipAdImpl_Factory create(
      Provider<RetrofitServiceMembershipAd> serviceProvider) {
    return new RetrofitRepositoryMembershipAdImpl_Factory(serviceProvider);
  }

  /**
   * Constructs the repository directly from a service already obtained.
   */
  public static RetrofitRepositoryMembershipAdImpl newInstance(
      RetrofitServiceMembershipAd service) {
    return new RetrofitRepositoryMembershipAdImpl(service);
  }
}
