/*
 * Reloads the fragment only for an emitted value of 1 while needsReload is true; any other value,
 * or a false flag, leaves the fragment untouched.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.FlowCollector

internal class VisibilityCollector(private val fragment: DomeMyTradeListPage2Fragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.needsReload && value == 1) {
            fragment.reload()
        }
    }
}
