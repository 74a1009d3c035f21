/*
 * Adapts a plain provider lambda into a ViewModelStoreOwner supplier; a non-owner result fails the
 * cast.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.ViewModelStoreOwner

class DomeMyTradeListPage2FragmentClosure(
    private val provider: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
