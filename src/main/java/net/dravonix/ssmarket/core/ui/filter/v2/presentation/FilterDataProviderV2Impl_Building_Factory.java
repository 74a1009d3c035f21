/*
 * Builds FilterDataProviderV2Impl.Building objects from a bDO supplied through a bpz. create wraps
 * the bpz once. Each get() then asks the bpz for a bDO and passes it to newInstance, which calls
 * the Building constructor, so every get() yields a new Building.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bDO;
import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Building}.
 */
public final class FilterDataProviderV2Impl_Building_Factory implements bpt<FilterDataProviderV2Impl.Building> {
    private final bpz<bDO> buildingRepositoryProvider;

    private FilterDataProviderV2Impl_Building_Factory(
            bpz<bDO> buildingRepositoryProvider) {
        this.buildingRepositoryProvider = buildingRepositoryProvider;
    }

    @Override
    public final FilterDataProviderV2Impl.Building get() {
        // The bpz is read on every call rather than at construction, so the bDO is fetched only
        // when a Building is requested.
        return newInstance(buildingRepositoryProvider.get());
    }

    /**
     * @return FilterDataProviderV2Impl_Building_Factory(buildingRepositoryProvider)
     */
    public static FilterDataProviderV2Impl_Building_Factory create(
            bpz<bDO> buildingRepositoryProvider) {
        return new FilterDataProviderV2Impl_Building_Factory(buildingRepositoryProvider);
    }

    /**
     * @return Building(buildingRepository)
     */
    public static FilterDataProviderV2Impl.Building newInstance(
            bDO buildingRepository) {
        return new FilterDataProviderV2Impl.Building(buildingRepository);
    }
}
