/*
 * Hilt module in the ViewModel component that binds FilterRepositoryImpl as the FilterRepository
 * implementation.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface FilterRepositoryModule {

    @Binds
    fun bindRepository(impl: FilterRepositoryImpl): FilterRepository
}
