/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.fragment.app.Fragment

class SomeMyGoodsListCreateOrModifyFolderBottomSheetFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
