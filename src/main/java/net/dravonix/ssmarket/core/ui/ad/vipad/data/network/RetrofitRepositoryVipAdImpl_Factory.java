/*
 * Builds a RetrofitRepositoryVipAdImpl each time get() is called by asking the held provider for a
 * RetrofitServiceVipAd and handing it to newInstance. The constructor is private, so factory
 * instances come only from create(). newInstance lets a caller build the repository directly from
 * a service it already has.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network;

import app.network.DependencyFactory;
import lib.Provider;

public final class RetrofitRepositoryVipAdImpl_Factory implements DependencyFactory<RetrofitRepositoryVipAdImpl> {

    private final Provider<RetrofitServiceVipAd> serviceProvider;

    private RetrofitRepositoryVipAdImpl_Factory(Provider<RetrofitServiceVipAd> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final RetrofitRepositoryVipAdImpl get() {
        return newInstance(serviceProvider.get());
    }

    public static RetrofitRepositoryVipAdImpl_Factory create(Provider<RetrofitServiceVipAd> serviceProvider) {
        return new RetrofitRepositoryVipAdImpl_Factory(serviceProvider);
    }

    public static RetrofitRepositoryVipAdImpl newInstance(RetrofitServiceVipAd service) {
        return new RetrofitRepositoryVipAdImpl(service);
    }
}
