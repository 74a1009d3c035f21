/*
 * Stores each polled timer message in the UI state's message field and copies every other field
 * unchanged.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import x.MutableStateFlow
import x.InventoryUiState

internal class TimerPollLambda(
    private val model: InventoryViewModel
) : suspend (String) -> Unit {
    override suspend operator fun invoke(message: String) {
        val flow: MutableStateFlow<InventoryUiState> = model.getUiState()
        // Loops until compareAndSet succeeds, so a concurrent update is not lost.
        while (true) {
            val old: InventoryUiState = flow.getValue()
            val item: InventoryUiState = old.copy(message = message)
            if (flow.compareAndSet(old, item)) break
        }
    }
}
