/*
 * Binds ZzimManagerDelegateImpl as the ZzimManagerDelegate for Hilt's ViewModel component, so view
 * models can inject the interface.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ZzimManagerDelegateModule {
    @Binds
    abstract fun provideZzimManagerDelegate(
        impl: ZzimManagerDelegateImpl
    ): ZzimManagerDelegate
}
