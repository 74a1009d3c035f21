/*
 * Supplies the RetrofitServiceMembershipAd built by RetrofitServiceMembershipModule.INSTANCE
 * through one shared factory object. create() returns that object, and both get() and the static
 * provideService() delegate to the module, throwing NullPointerException when it yields null.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network;

import x.aws;

public final class RetrofitServiceMembershipModule_ProvideServiceFactory
        implements aws<RetrofitServiceMembershipAd> {
    @Override
    public final RetrofitServiceMembershipAd get() {
        return provideService();
    }

    public static RetrofitServiceMembershipModule_ProvideServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetrofitServiceMembershipAd provideService() {
        RetrofitServiceMembershipAd service = RetrofitServiceMembershipModule.INSTANCE.provideService();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    /**
     * Lazy holder: INSTANCE is built when this class is first initialised, on the first create()
     * call, and the JVM initialises a class only once.
     */
    static final class InstanceHolder {
        static final RetrofitServiceMembershipModule_ProvideServiceFactory INSTANCE =
                new RetrofitServiceMembershipModule_ProvideServiceFactory();

        private InstanceHolder() {}
    }
}
