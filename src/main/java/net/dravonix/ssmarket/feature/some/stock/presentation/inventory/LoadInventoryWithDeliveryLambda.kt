/*
 * Works like LoadInventoryLambda, but the recorded DeliveryCheck takes its threshold from the
 * current config's paging page size and its availability from the response settings.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import x.DeliveryCheck
import x.InventoryResponse
import x.InventoryUiState
import x.MutableStateFlow

internal class LoadInventoryWithDeliveryLambda(
    private val model: InventoryViewModel
) : suspend (InventoryResponse) -> Unit {
    override suspend operator fun invoke(response: InventoryResponse) {
        model.setRefreshing(value = false)
        val flow: MutableStateFlow<InventoryUiState> = model.getUiState()
        while (true) {
            val old: InventoryUiState = flow.getValue()
            // The config is read inside the retry loop, so each attempt uses the latest page size.
            // For example, a page size of 20 gives a deliveryThreshold of 20.
            val item: InventoryUiState = old.copy(
                delivery =
                    DeliveryCheck(
                        checked = true,
                        updatedAt = response.meta.updatedAt,
                        sessionId = response.meta.sessionId,
                        deliveryThreshold = model.config.getValue().paging.pageSize,
                        deliveryAvailable = response.settings.deliveryAvailable,
                    )
            )
            if (flow.compareAndSet(old, item)) break
        }
    }
}
