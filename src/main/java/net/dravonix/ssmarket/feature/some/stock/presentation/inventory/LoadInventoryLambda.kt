/*
 * Handles an inventory response without delivery support. It clears the refreshing flag, then
 * records a checked DeliveryCheck with the response's update time and session id, a threshold of 0
 * and delivery unavailable.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import x.DeliveryCheck
import x.InventoryResponse
import x.InventoryUiState
import x.MutableStateFlow

internal class LoadInventoryLambda(
    private val model: InventoryViewModel
) : suspend (InventoryResponse) -> Unit {
    override suspend operator fun invoke(response: InventoryResponse) {
        model.setRefreshing(value = false)
        val flow: MutableStateFlow<InventoryUiState> = model.getUiState()
        // Repeats the read, copy and write until compareAndSet succeeds, so a state change made
        // between the read and the write is not overwritten.
        while (true) {
            val old: InventoryUiState = flow.getValue()
            val item: InventoryUiState = old.copy(
                delivery =
                    DeliveryCheck(
                        checked = true,
                        updatedAt = response.meta.updatedAt,
                        sessionId = response.meta.sessionId,
                        deliveryThreshold = 0,
                        deliveryAvailable = false,
                    )
            )
            if (flow.compareAndSet(old, item)) break
        }
    }
}
