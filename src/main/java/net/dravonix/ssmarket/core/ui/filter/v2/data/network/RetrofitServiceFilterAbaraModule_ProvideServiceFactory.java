/*
 * Provides the RetrofitServiceFilterAbara held by RetrofitServiceFilterAbaraModule.INSTANCE,
 * either statically through provideService() or through the aws-typed factory returned by
 * create(). Each retrieval goes back to the module, and the factory keeps no service of its own.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.network;

import x.aws;

public final class RetrofitServiceFilterAbaraModule_ProvideServiceFactory
        implements aws<RetrofitServiceFilterAbara> {
    @Override
    public final RetrofitServiceFilterAbara get() {
        return provideService();
    }

    public static RetrofitServiceFilterAbaraModule_ProvideServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetrofitServiceFilterAbara provideService() {
        RetrofitServiceFilterAbara service = RetrofitServiceFilterAbaraModule.INSTANCE.provideService();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    /**
     * Holds the single factory instance, and the private constructor keeps this holder from being
     * instantiated.
     */
    static final class InstanceHolder {
        static final RetrofitServiceFilterAbaraModule_ProvideServiceFactory INSTANCE =
                new RetrofitServiceFilterAbaraModule_ProvideServiceFactory();

        private InstanceHolder() {}
    }
}
