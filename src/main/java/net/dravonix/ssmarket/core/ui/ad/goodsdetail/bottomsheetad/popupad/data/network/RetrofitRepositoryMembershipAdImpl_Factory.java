/*
 * Builds RetrofitRepositoryMembershipAdImpl around a RetrofitServiceMembershipAd. create stores
 * the service provider. Each get fetches a service from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network;

import app.network.DependencyFactory;
import common.Provider;

public final class RetrofitRepositoryMembershipAdImpl_Factory implements DependencyFactory<RetrofitRepositoryMembershipAdImpl> {
  private final Provider<RetrofitServiceMembershipAd> serviceProvider;

  private RetrofitRepositoryMembershipAdImpl_Factory(
      Provider<RetrofitServiceMembershipAd> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final RetrofitRepositoryMembershipAdImpl get() {
    // A service is requested on every call. Whether repositories share one service depends on the
    // provider, not on this factory.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitRepositoryMembershipAdImpl_Factory create(
      Provider<RetrofitServiceMembershipAd> serviceProvider) {
    return new RetrofitRepositoryMembershipAdImpl_Factory(serviceProvider);
  }

  public static RetrofitRepositoryMembershipAdImpl newInstance(RetrofitServiceMembershipAd service) {
    return new RetrofitRepositoryMembershipAdImpl(service);
  }
}
