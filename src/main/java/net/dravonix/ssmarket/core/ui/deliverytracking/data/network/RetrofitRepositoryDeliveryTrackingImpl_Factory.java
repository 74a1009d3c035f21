/*
 * Builds RetrofitRepositoryDeliveryTrackingImpl objects for dependency injection. get() asks the
 * stored provider for a RetrofitServiceDeliveryTracking and passes it to newInstance, which calls
 * the repository constructor. create() is the only way to obtain a factory, because the
 * constructor is private.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network;

import app.network.bJM;
import app.network.bJQ;

public final class RetrofitRepositoryDeliveryTrackingImpl_Factory implements bJM<RetrofitRepositoryDeliveryTrackingImpl> {
  private final bJQ<RetrofitServiceDeliveryTracking> serviceProvider;

  private RetrofitRepositoryDeliveryTrackingImpl_Factory(bJQ<RetrofitServiceDeliveryTracking> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final RetrofitRepositoryDeliveryTrackingImpl get() {
    // A new repository is built on every call, and whether they share one service depends on the
    // provider.
    return newInstance(serviceProvider.get());
  }

  public static RetrofitRepositoryDeliveryTrackingImpl_Factory create(
      bJQ<RetrofitServiceDeliveryTracking> serviceProvider) {
    return new RetrofitRepositoryDeliveryTrackingImpl_Factory(serviceProvider);
  }

  public static RetrofitRepositoryDeliveryTrackingImpl newInstance(
      RetrofitServiceDeliveryTracking service) {
    return new RetrofitRepositoryDeliveryTrackingImpl(service);
  }
}
