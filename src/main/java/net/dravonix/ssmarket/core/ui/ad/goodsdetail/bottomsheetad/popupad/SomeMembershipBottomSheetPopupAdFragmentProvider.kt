/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.fragment.app.Fragment

class SomeMembershipBottomSheetPopupAdFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
