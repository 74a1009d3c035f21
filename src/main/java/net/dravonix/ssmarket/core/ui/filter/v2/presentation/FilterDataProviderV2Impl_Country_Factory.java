/*
 * Supplies FilterDataProviderV2Impl.Country objects with no dependencies through a single shared
 * factory; get() calls newInstance, which builds a new Country every time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bpt;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Country}.
 */
public final class FilterDataProviderV2Impl_Country_Factory implements bpt<FilterDataProviderV2Impl.Country> {
    @Override
    public final FilterDataProviderV2Impl.Country get() {
        return newInstance();
    }

    public static FilterDataProviderV2Impl_Country_Factory create() {
        // Returns the same factory object on every call; it is created when InstanceHolder is
        // first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static FilterDataProviderV2Impl.Country newInstance() {
        return new FilterDataProviderV2Impl.Country();
    }

    static final class InstanceHolder {
        static final FilterDataProviderV2Impl_Country_Factory INSTANCE = new FilterDataProviderV2Impl_Country_Factory();

        private InstanceHolder() {}
    }
}
