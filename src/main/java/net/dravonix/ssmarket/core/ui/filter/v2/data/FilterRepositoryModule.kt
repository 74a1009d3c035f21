package net.dravonix.ssmarket.core.ui.filter.v2.data

import dagger.Binds

interface FilterRepositoryModule {

    /**
     * Requests for FilterRepository are satisfied by the injected FilterRepositoryImpl.
     */
    @Binds
    fun bindRepository(impl: FilterRepositoryImpl): FilterRepository
}
