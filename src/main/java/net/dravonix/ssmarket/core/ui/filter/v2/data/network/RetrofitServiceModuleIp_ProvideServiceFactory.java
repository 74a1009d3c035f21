package net.dravonix.ssmarket.core.ui.filter.v2.data.network;

import x.bpt;
import x.bpz;
import x.gbW;

/**
 * A {@link bpt} implementation for getting an instance of {@link RetrofitServiceFilterIp} for
 * {@link RetrofitServiceModuleIp}.
 */
public final class RetrofitServiceModuleIp_ProvideServiceFactory implements bpt<RetrofitServiceFilterIp> {
    /**
     * Supplied by the graph; get() asks it for a gbW each time, so any caching comes from the
     * provider, not from this factory.
     */
    private final bpz<gbW> retrofitProvider;

    private RetrofitServiceModuleIp_ProvideServiceFactory(bpz<gbW> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final RetrofitServiceFilterIp get() {
        // Each call resolves gbW and calls the module again, so this factory hands back a new
        // service per call unless the module itself caches.
        return provideService(retrofitProvider.get());
    }

    /**
     * Only entry point, as the constructor is private; the provider is stored as given and never
     * checked for null here.
     */
    public static RetrofitServiceModuleIp_ProvideServiceFactory create(
            bpz<gbW> retrofitProvider) {
        return new RetrofitServiceModuleIp_ProvideServiceFactory(retrofitProvider);
    }

    /**
     * Calls the module's @Provides method and rejects a null result.
     *
     * @return {@link RetrofitServiceFilterIp}
     */
    public static RetrofitServiceFilterIp provideService(gbW retrofit) {
        // The module is reached through its INSTANCE field, so no module object is injected or
        // held by this factory.
        RetrofitServiceFilterIp provided = RetrofitServiceModuleIp.INSTANCE.provideService(retrofit);
        // A null from the module fails here at once rather than being passed on to whoever
        // injected the service.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
