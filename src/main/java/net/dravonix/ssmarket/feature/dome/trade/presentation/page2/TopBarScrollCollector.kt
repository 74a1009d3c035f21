/*
 * Calls read() on the fragment's topBarScrollDelegate only when the emitted value is 1; every
 * other value is ignored.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.FlowCollector

internal class TopBarScrollCollector(private val fragment: DomeMyTradeListPage2Fragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 1) {
            fragment.topBarScrollDelegate.read()
        }
    }
}
