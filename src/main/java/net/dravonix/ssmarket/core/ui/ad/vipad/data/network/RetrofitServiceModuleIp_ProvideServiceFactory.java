/*
 * Supplies a RetrofitServiceVipAd on each get() by taking a ServiceBinder from the held provider
 * and passing it to provideService, which delegates to the shared
 * RetrofitServiceModuleIp.INSTANCE. The constructor is private, so the factory is built only
 * through create().
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network;

import app.network.DependencyFactory;
import lib.Provider;
import app.network.ServiceBinder;

public final class RetrofitServiceModuleIp_ProvideServiceFactory implements DependencyFactory<RetrofitServiceVipAd> {

    private final Provider<ServiceBinder> retrofitProvider;

    private RetrofitServiceModuleIp_ProvideServiceFactory(Provider<ServiceBinder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final RetrofitServiceVipAd get() {
        return provideService(retrofitProvider.get());
    }

    public static RetrofitServiceModuleIp_ProvideServiceFactory create(Provider<ServiceBinder> retrofitProvider) {
        return new RetrofitServiceModuleIp_ProvideServiceFactory(retrofitProvider);
    }

    public static RetrofitServiceVipAd provideService(ServiceBinder retrofit) {
        RetrofitServiceVipAd provided = RetrofitServiceModuleIp.INSTANCE.provideService(retrofit);

        // A null from the module becomes a NullPointerException here, so every caller of get() or
        // provideService gets a non-null service.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return provided;
    }
}
