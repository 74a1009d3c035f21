/*
 * Supplies RetrofitServiceDeliveryTracking for injection. get() takes a hos value from the stored
 * provider and hands it to provideService, which delegates to the RetrofitServiceModuleAbara
 * singleton and rejects a null result. create() is the public entry point, because the constructor
 * is private.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network;

import app.network.bJM;
import app.network.bJQ;
import app.network.hos;

public final class RetrofitServiceModuleAbara_ProvideServiceFactory implements bJM<RetrofitServiceDeliveryTracking> {
  private final bJQ<hos> retrofitProvider;

  private RetrofitServiceModuleAbara_ProvideServiceFactory(
      bJQ<hos> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final RetrofitServiceDeliveryTracking get() {
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceModuleAbara_ProvideServiceFactory create(
      bJQ<hos> retrofitProvider) {
    return new RetrofitServiceModuleAbara_ProvideServiceFactory(retrofitProvider);
  }

  public static RetrofitServiceDeliveryTracking provideService(hos retrofit) {
    RetrofitServiceDeliveryTracking retrofitServiceDeliveryTracking = RetrofitServiceModuleAbara.INSTANCE.provideService(retrofit);
    // A null from the module fails here with a NullPointerException, so no consumer of this
    // factory ever receives a null service.
    if (retrofitServiceDeliveryTracking == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofitServiceDeliveryTracking;
  }
}
