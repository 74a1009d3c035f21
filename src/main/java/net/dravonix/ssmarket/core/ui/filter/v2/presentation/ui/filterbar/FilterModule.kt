/*
 * Hilt module that binds FilterDelegateImpl to FilterDelegate in the ViewModel component, so
 * injected view models receive that implementation.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class FilterModule {
    @Binds
    abstract fun provideFilterDelegate(impl: FilterDelegateImpl): FilterDelegate
}
