/*
 * Feeds every visiblePage value from the shared view model to a VisibilityCollector, which may
 * reload the fragment, and suspends until the flow ends or is cancelled.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import shared.Scope

internal class DomeMyTradeListPage2FragmentDClosure3x3(
    private val fragment: DomeMyTradeListPage2Fragment,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        val flow = fragment.sharedViewModel.visiblePage
        flow.collect(VisibilityCollector(fragment))
    }
}
