/*
 * Suspend callback for an API response that clears the view model's refreshing flag and ignores
 * the response.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import app.network.ApiResponse

internal class SetRefreshingFalseAction(
    private val model: SomeStockDeliveryViewModel,
) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        model.setRefreshing(false)
    }
}
