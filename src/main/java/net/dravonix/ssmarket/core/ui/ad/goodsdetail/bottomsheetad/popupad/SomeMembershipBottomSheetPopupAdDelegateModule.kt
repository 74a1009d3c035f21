/*
 * Hilt module for ViewModelComponent that hands out SomeMembershipBottomSheetPopupAdDelegateImpl
 * wherever a ViewModel asks for SomeMembershipBottomSheetPopupAdDelegate.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SomeMembershipBottomSheetPopupAdDelegateModule {
    @Binds
    abstract fun provideSomeMembershipBottomSheetPopupAdDelegate(
        impl: SomeMembershipBottomSheetPopupAdDelegateImpl,
    ): SomeMembershipBottomSheetPopupAdDelegate
}
