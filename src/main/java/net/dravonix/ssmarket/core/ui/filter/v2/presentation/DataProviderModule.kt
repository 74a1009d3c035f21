package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import dagger.Binds

/**
 * Lets Dagger supply FilterDataProviderV2Impl wherever FilterDataProviderV2 is injected.
 */
interface DataProviderModule {
    @Binds
    fun bindProvider(impl: FilterDataProviderV2Impl): FilterDataProviderV2
}
