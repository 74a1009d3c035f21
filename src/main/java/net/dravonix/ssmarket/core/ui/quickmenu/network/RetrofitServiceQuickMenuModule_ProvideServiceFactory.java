/*
 * Delivers the RetrofitServiceQuickMenu made by RetrofitServiceQuickMenuModule.INSTANCE. get()
 * forwards to the static provideService(), which throws NullPointerException if the module returns
 * null.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network;

import x.aws;

public final class RetrofitServiceQuickMenuModule_ProvideServiceFactory
        implements aws<RetrofitServiceQuickMenu> {
    @Override
    public final RetrofitServiceQuickMenu get() {
        return provideService();
    }

    public static RetrofitServiceQuickMenuModule_ProvideServiceFactory create() {
        // Every caller receives the same factory, which is created once when InstanceHolder is
        // first initialised.
        return InstanceHolder.INSTANCE;
    }

    public static RetrofitServiceQuickMenu provideService() {
        RetrofitServiceQuickMenu service = RetrofitServiceQuickMenuModule.INSTANCE.provideService();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    static final class InstanceHolder {
        static final RetrofitServiceQuickMenuModule_ProvideServiceFactory INSTANCE =
                new RetrofitServiceQuickMenuModule_ProvideServiceFactory();

        private InstanceHolder() {}
    }
}
