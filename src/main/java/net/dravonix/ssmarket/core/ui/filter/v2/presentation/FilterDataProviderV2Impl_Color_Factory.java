/*
 * Supplies FilterDataProviderV2Impl.Color objects, which need no dependencies; one shared factory
 * is reused, but each get() still constructs a new Color.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bpt;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Color}.
 */
public final class FilterDataProviderV2Impl_Color_Factory implements bpt<FilterDataProviderV2Impl.Color> {
    @Override
    public final FilterDataProviderV2Impl.Color get() {
        return newInstance();
    }

    public static FilterDataProviderV2Impl_Color_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FilterDataProviderV2Impl.Color newInstance() {
        return new FilterDataProviderV2Impl.Color();
    }

    /**
     * The JVM creates INSTANCE only when create() first touches this class, and class
     * initialization runs once, so all callers share one factory.
     */
    static final class InstanceHolder {
        static final FilterDataProviderV2Impl_Color_Factory INSTANCE = new FilterDataProviderV2Impl_Color_Factory();

        private InstanceHolder() {}
    }
}
