/*
 * A suspend callback that takes an inbound item list, ignores its contents and clears the view
 * model's refreshing flag.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import app.network.InboundItemList

internal class RefreshStopper(
    private val model: SomeStockManagementViewModel
) : suspend (InboundItemList) -> Unit {
    override suspend fun invoke(inbound: InboundItemList) {
model.isRefreshing = false
    }
}
