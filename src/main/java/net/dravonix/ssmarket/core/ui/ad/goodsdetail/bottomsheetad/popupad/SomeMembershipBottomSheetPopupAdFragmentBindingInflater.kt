/*
 * Wraps the generated binding's static inflate as a stateless, single-instance function value
 * taking a LayoutInflater, an optional parent ViewGroup and an attach flag.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.view.LayoutInflater
import android.view.ViewGroup

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeMembershipPopupAdBinding

internal object SomeMembershipBottomSheetPopupAdFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMembershipPopupAdBinding {
    /**
     * attachToParent is passed straight through, so when it is true the inflated root is also
     * added to container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSomeMembershipPopupAdBinding = FragmentSomeMembershipPopupAdBinding.inflate(inflater, container, attachToParent)
}
