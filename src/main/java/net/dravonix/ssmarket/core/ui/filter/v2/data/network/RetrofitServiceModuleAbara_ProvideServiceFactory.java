package net.dravonix.ssmarket.core.ui.filter.v2.data.network;

import x.bpt;
import x.bpz;
import x.gbW;

/**
 * A {@link bpt} implementation for getting an instance of {@link RetrofitServiceFilterAbara} for
 * {@link RetrofitServiceModuleAbara}.
 */
public final class RetrofitServiceModuleAbara_ProvideServiceFactory implements bpt<RetrofitServiceFilterAbara> {
    /**
     * Supplied by the graph; get() asks it for a gbW each time, so any caching comes from the
     * provider, not from this factory.
     */
    private final bpz<gbW> retrofitProvider;

    private RetrofitServiceModuleAbara_ProvideServiceFactory(bpz<gbW> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final RetrofitServiceFilterAbara get() {
        // Each call resolves gbW and calls the module again, so this factory hands back a new
        // service per call unless the module itself caches.
        return provideService(retrofitProvider.get());
    }

    /**
     * Only entry point, as the constructor is private; the provider is stored as given and never
     * checked for null here.
     */
    public static RetrofitServiceModuleAbara_ProvideServiceFactory create(
            bpz<gbW> retrofitProvider) {
        return new RetrofitServiceModuleAbara_ProvideServiceFactory(retrofitProvider);
    }

    /**
     * Calls the module's @Provides method and rejects a null result.
     *
     * @return {@link RetrofitServiceFilterAbara}
     */
    public static RetrofitServiceFilterAbara provideService(gbW retrofit) {
        // The module is reached through its INSTANCE field, so no module object is injected or
        // held by this factory.
        RetrofitServiceFilterAbara provided = RetrofitServiceModuleAbara.INSTANCE.provideService(retrofit);
        // A null from the module is turned into an immediate NullPointerException here rather than
        // passed on to whoever injected the service.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
