/*
 * Streams the view model's refreshSignal, wraps that stream in FlowWithLimit with a limit of 1,
 * and calls the fragment's onRefresh for each value that passes through.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import shared.FlowWithLimit
import shared.Scope

internal class DomeMyTradeListPage2FragmentDClosure3x5(
    private val fragment: DomeMyTradeListPage2Fragment,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        val flow = fragment.viewModel
            .refreshSignal
            .stream()
        FlowWithLimit(flow, 1).collect(RefreshCollector(fragment))
    }
}
