/*
 * Starts three sibling coroutines in the receiver scope, one per fragment closure; they run
 * concurrently and are all cancelled when that scope is.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectAllBlock(fragment: DomeMyTradeListPage2Fragment) {
    launch(block = DomeMyTradeListPage2FragmentDClosure3x2(fragment))
    launch(block = DomeMyTradeListPage2FragmentDClosure3x3(fragment))
    launch(block = DomeMyTradeListPage2FragmentDClosure3x5(fragment))
}
