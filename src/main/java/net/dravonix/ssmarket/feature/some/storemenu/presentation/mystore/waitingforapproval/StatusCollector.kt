package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the empty state when the status value becomes 1.
 */
internal class StatusCollector(
    private val fragment: SomeWaitingForApprovalFragment,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Null and every value other than 1 leave the empty state unchanged.
        if (value == 1) {
            fragment.fetchIfEmpty()
        }
    }
}
