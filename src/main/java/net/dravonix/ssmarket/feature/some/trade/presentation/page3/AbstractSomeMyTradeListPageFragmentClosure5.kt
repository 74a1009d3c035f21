/*
 * Returns the same fragment instance it was constructed with on every call.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.fragment.app.Fragment

class AbstractSomeMyTradeListPageFragmentClosure5(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment =
        fragment
}
