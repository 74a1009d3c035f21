/*
 * Yields the RetrofitServiceFilterIp from RetrofitServiceFilterIpModule.INSTANCE and rejects a
 * null result with NullPointerException. create() returns a single factory that is created lazily
 * and held in InstanceHolder.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network;

import x.aws;

public final class RetrofitServiceFilterIpModule_ProvideServiceFactory
        implements aws<RetrofitServiceFilterIp> {
    /**
     * Instance entry point for callers that hold the factory as an aws; it returns exactly what
     * the static provideService() returns.
     */
    @Override
    public final RetrofitServiceFilterIp get() {
        return provideService();
    }

    public static RetrofitServiceFilterIpModule_ProvideServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetrofitServiceFilterIp provideService() {
        RetrofitServiceFilterIp service = RetrofitServiceFilterIpModule.INSTANCE.provideService();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    static final class InstanceHolder {
        static final RetrofitServiceFilterIpModule_ProvideServiceFactory INSTANCE =
                new RetrofitServiceFilterIpModule_ProvideServiceFactory();

        private InstanceHolder() {}
    }
}
