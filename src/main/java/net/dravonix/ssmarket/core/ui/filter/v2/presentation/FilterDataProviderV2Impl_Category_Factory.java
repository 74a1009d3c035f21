/*
 * Builds FilterDataProviderV2Impl.Category objects from a bEg taken from a bpz. get() reads the
 * bpz and hands the result to newInstance, which runs the Category constructor.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bEg;
import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Category}.
 */
public final class FilterDataProviderV2Impl_Category_Factory implements bpt<FilterDataProviderV2Impl.Category> {
    private final bpz<bEg> categoryRepositoryProvider;

    private FilterDataProviderV2Impl_Category_Factory(bpz<bEg> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }

    @Override
    public final FilterDataProviderV2Impl.Category get() {
        // Each call reads the bpz again and constructs a separate Category; nothing is cached in
        // this factory.
        return newInstance(categoryRepositoryProvider.get());
    }

    public static FilterDataProviderV2Impl_Category_Factory create(bpz<bEg> categoryRepositoryProvider) {
        return new FilterDataProviderV2Impl_Category_Factory(categoryRepositoryProvider);
    }

    public static FilterDataProviderV2Impl.Category newInstance(bEg categoryRepository) {
        return new FilterDataProviderV2Impl.Category(categoryRepository);
    }
}
