package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the icon view model's scroll events with a ScrollCollector.
 */
internal class SomeWaitingForApprovalFragmentAClosure5x5(
    private val fragment: SomeWaitingForApprovalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while scrollEvents emits; each value goes to ScrollCollector, which scrolls
        // only on 1.
        fragment.parentVm.intEventFlow.collect(ScrollCollector(fragment))
    }
}
