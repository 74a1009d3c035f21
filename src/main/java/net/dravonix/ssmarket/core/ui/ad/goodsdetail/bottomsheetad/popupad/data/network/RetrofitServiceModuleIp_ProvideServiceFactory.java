/*
 * Supplies RetrofitServiceMembershipAd by taking a ServiceBinder from its provider and handing it
 * to RetrofitServiceModuleIp.INSTANCE.provideService. The static provideService can also be called
 * directly with a binder.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network;

import app.network.DependencyFactory;
import common.Provider;
import app.network.ServiceBinder;

public final class RetrofitServiceModuleIp_ProvideServiceFactory implements DependencyFactory<RetrofitServiceMembershipAd> {
  private final Provider<ServiceBinder> retrofitProvider;

  private RetrofitServiceModuleIp_ProvideServiceFactory(
      Provider<ServiceBinder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final RetrofitServiceMembershipAd get() {
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceModuleIp_ProvideServiceFactory create(
      Provider<ServiceBinder> retrofitProvider) {
    return new RetrofitServiceModuleIp_ProvideServiceFactory(retrofitProvider);
  }

  public static RetrofitServiceMembershipAd provideService(ServiceBinder retrofit) {
    RetrofitServiceMembershipAd service = RetrofitServiceModuleIp.INSTANCE.provideService(retrofit);
    // A null result is rejected here with NullPointerException, so neither get nor provideService
    // ever returns null to a caller.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }
}
