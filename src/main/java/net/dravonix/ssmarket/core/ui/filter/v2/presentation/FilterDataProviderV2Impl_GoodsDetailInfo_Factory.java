/*
 * Builds FilterDataProviderV2Impl.GoodsDetailInfo objects from a FilterRepository, the same
 * dependency the ClothesLength factory takes. create stores the bpz. Each get() reads a repository
 * from it, and newInstance passes that to the GoodsDetailInfo constructor, returning a new object
 * every time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;

import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.GoodsDetailInfo}.
 */
public final class FilterDataProviderV2Impl_GoodsDetailInfo_Factory implements bpt<FilterDataProviderV2Impl.GoodsDetailInfo> {
    private final bpz<FilterRepository> filterRepositoryProvider;

    private FilterDataProviderV2Impl_GoodsDetailInfo_Factory(
            bpz<FilterRepository> filterRepositoryProvider) {
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public final FilterDataProviderV2Impl.GoodsDetailInfo get() {
        // The repository is fetched on each call, not once at construction.
        return newInstance(filterRepositoryProvider.get())
                ;
    }

    public static FilterDataProviderV2Impl_GoodsDetailInfo_Factory create(
            bpz<FilterRepository> filterRepositoryProvider) {
        return new FilterDataProviderV2Impl_GoodsDetailInfo_Factory(filterRepositoryProvider);
    }

    public static FilterDataProviderV2Impl.GoodsDetailInfo newInstance(
            FilterRepository filterRepository) {
        return new FilterDataProviderV2Impl.GoodsDetailInfo(filterRepository);
    }
}
