package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls the list to the top when the value is 1.
 */
internal class ScrollCollector(
    private val fragment: SomeWaitingForApprovalFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Any value other than 1 leaves the scroll position unchanged.
        if (value == 1) {
            fragment.binding.rvMain.scrollToPosition(0)
        }
    }
}
