/*
 * Supplies FilterDataProviderV2Impl.Division objects that need no dependencies. create returns a
 * single shared factory, and each get() goes through newInstance to build a new Division.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bpt;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Division}.
 */
public final class FilterDataProviderV2Impl_Division_Factory implements bpt<FilterDataProviderV2Impl.Division> {
    @Override
    public final FilterDataProviderV2Impl.Division get() {
        return newInstance();
    }

    public static FilterDataProviderV2Impl_Division_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callers that do not need the factory can call this directly; it holds no state.
     */
    public static FilterDataProviderV2Impl.Division newInstance() {
        return new FilterDataProviderV2Impl.Division();
    }

    static final class InstanceHolder {
        static final FilterDataProviderV2Impl_Division_Factory INSTANCE = new FilterDataProviderV2Impl_Division_Factory();

        private InstanceHolder() {}
    }
}
