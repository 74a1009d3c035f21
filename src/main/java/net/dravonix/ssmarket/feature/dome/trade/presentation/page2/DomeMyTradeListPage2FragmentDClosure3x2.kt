/*
 * Collects the shared view model's scrollToTopPage flow into a TopBarScrollCollector and stays
 * suspended until that flow ends or the coroutine is cancelled.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import shared.Scope

internal class DomeMyTradeListPage2FragmentDClosure3x2(
    private val fragment: DomeMyTradeListPage2Fragment,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        fragment.sharedViewModel.scrollToTopPage.collect(TopBarScrollCollector(fragment))
    }
}
