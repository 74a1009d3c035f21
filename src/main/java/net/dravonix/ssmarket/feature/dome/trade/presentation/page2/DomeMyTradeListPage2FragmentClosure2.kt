/*
 * Supplier that returns the same host fragment on every call.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.fragment.app.Fragment

class DomeMyTradeListPage2FragmentClosure2(
    private val host: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = host
}
