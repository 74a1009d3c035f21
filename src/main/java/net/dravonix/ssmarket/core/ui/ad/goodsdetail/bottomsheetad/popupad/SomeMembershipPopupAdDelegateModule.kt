/*
 * Pairs SomeMembershipPopupAdDelegateImpl with the SomeMembershipPopupAdDelegate interface through
 * one abstract provider method.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

abstract class SomeMembershipPopupAdDelegateModule {

    abstract fun provideSomeMembershipPopupAdDelegate(
        impl: SomeMembershipPopupAdDelegateImpl
    ): SomeMembershipPopupAdDelegate

}
