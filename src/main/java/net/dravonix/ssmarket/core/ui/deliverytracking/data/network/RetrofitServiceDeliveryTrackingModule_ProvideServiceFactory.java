/*
 * Exposes the RetrofitServiceDeliveryTracking from RetrofitServiceDeliveryTrackingModule.INSTANCE
 * through a factory obtained from create(), which always returns the same InstanceHolder object.
 * get() only forwards to the static provideService(), so both paths share the null check.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network;

import x.aws;

public final class RetrofitServiceDeliveryTrackingModule_ProvideServiceFactory
        implements aws<RetrofitServiceDeliveryTracking> {
    @Override
    public final RetrofitServiceDeliveryTracking get() {
        return provideService();
    }

    public static RetrofitServiceDeliveryTrackingModule_ProvideServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetrofitServiceDeliveryTracking provideService() {
        RetrofitServiceDeliveryTracking service = RetrofitServiceDeliveryTrackingModule.INSTANCE.provideService();
        // A null from the module fails here with NullPointerException instead of being returned to
        // the caller.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    static final class InstanceHolder {
        static final RetrofitServiceDeliveryTrackingModule_ProvideServiceFactory INSTANCE =
                new RetrofitServiceDeliveryTrackingModule_ProvideServiceFactory();

        private InstanceHolder() {}
    }
}
