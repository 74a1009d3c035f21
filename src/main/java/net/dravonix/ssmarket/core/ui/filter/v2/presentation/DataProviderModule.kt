/*
 * A Hilt module installed in ViewModelComponent, so ViewModels that ask for FilterDataProviderV2
 * receive FilterDataProviderV2Impl.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface DataProviderModule {
    @Binds
    fun bindProvider(impl: FilterDataProviderV2Impl): FilterDataProviderV2
}
