/*
 * Builds FilterDataProviderV2Impl.ClothesLength objects around a FilterRepository. The repository
 * comes from a bpz handed to create. get() reads it at call time, and newInstance passes it
 * straight to the ClothesLength constructor, so each get() returns a fresh object.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;

import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.ClothesLength}.
 */
public final class FilterDataProviderV2Impl_ClothesLength_Factory implements bpt<FilterDataProviderV2Impl.ClothesLength> {
    private final bpz<FilterRepository> filterRepositoryProvider;

    private FilterDataProviderV2Impl_ClothesLength_Factory(bpz<FilterRepository> filterRepositoryProvider) {
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    @Override
    public final FilterDataProviderV2Impl.ClothesLength get() {
        return newInstance(filterRepositoryProvider.get());
    }

    public static FilterDataProviderV2Impl_ClothesLength_Factory create(
            bpz<FilterRepository> filterRepositoryProvider) {
        return new FilterDataProviderV2Impl_ClothesLength_Factory(filterRepositoryProvider);
    }

    /**
     * Static entry point that skips the bpz, for callers that already hold a FilterRepository.
     */
    public static FilterDataProviderV2Impl.ClothesLength newInstance(FilterRepository filterRepository) {
        return new FilterDataProviderV2Impl.ClothesLength(filterRepository);
    }
}
