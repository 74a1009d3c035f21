/*
 * Builds FilterDataProviderV2Impl.Floor objects around a bDO repository, the same dependency type
 * the Building factory uses. get() pulls the bDO from the bpz passed to create and hands it to the
 * Floor constructor via newInstance.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bDO;
import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl.Floor}.
 */
public final class FilterDataProviderV2Impl_Floor_Factory implements bpt<FilterDataProviderV2Impl.Floor> {
    private final bpz<bDO> buildingRepositoryProvider;

    private FilterDataProviderV2Impl_Floor_Factory(
            bpz<bDO> buildingRepositoryProvider) {
        this.buildingRepositoryProvider = buildingRepositoryProvider;
    }

    @Override
    public final FilterDataProviderV2Impl.Floor get() {
        // A new Floor is made on every call; whether the bDO is shared depends on what the bpz
        // returns.
        return newInstance(buildingRepositoryProvider.get())
                ;
    }

    public static FilterDataProviderV2Impl_Floor_Factory create(
            bpz<bDO> buildingRepositoryProvider) {
        return new FilterDataProviderV2Impl_Floor_Factory(buildingRepositoryProvider);
    }

    public static FilterDataProviderV2Impl.Floor newInstance(
            bDO buildingRepository) {
        return new FilterDataProviderV2Impl.Floor(buildingRepository);
    }
}
