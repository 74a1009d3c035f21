/*
 * Dagger factory for RetrofitServiceMembershipAd that passes each request to
 * RetrofitServiceMembershipModule.INSTANCE. It keeps no state, so create() returns one shared
 * instance held by InstanceHolder.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitServiceMembershipModule_ProvideServiceFactory implements Factory<RetrofitServiceMembershipAd> {
  @Override
  public final RetrofitServiceMembershipAd get() {
    return provideService();
  }

  public static RetrofitServiceMembershipModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitServiceMembershipAd provideService() {
    // checkNotNullFromProvides throws if the module returns null, so null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(RetrofitServiceMembershipModule.INSTANCE.provideService());
  }

  static final class InstanceHolder {
    static final RetrofitServiceMembershipModule_ProvideServiceFactory INSTANCE = new RetrofitServiceMembershipModule_ProvideServiceFactory();

    private InstanceHolder() {
    }
  }
}
