/*
 * Calls the fragment's onRefresh for every emitted value and ignores the value itself.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.FlowCollector

internal class RefreshCollector(private val fragment: DomeMyTradeListPage2Fragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.onRefresh()
    }
}
