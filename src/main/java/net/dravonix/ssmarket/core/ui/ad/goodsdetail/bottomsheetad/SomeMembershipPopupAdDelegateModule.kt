/*
 * Hilt module that binds SomeMembershipPopupAdDelegate to its implementation in
 * ViewModelComponent; with no scope annotation, each injection receives a new instance.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SomeMembershipPopupAdDelegateModule {

    @Binds
    abstract fun provideSomeMembershipPopupAdDelegate(impl: SomeMembershipPopupAdDelegateImpl): SomeMembershipPopupAdDelegate
}
