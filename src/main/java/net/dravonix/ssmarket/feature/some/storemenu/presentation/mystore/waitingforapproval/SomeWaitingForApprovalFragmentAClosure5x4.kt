/*
 * Suspending block that feeds each currentTab value from the fragment's parentVm into a
 * StatusCollector, which calls fetchIfEmpty when the value is 1.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the icon view model's status with a StatusCollector.
 */
internal class SomeWaitingForApprovalFragmentAClosure5x4(
    private val fragment: SomeWaitingForApprovalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until currentTab completes or the calling coroutine is cancelled.
        fragment.parentVm.currentTab.collect(StatusCollector(fragment))
    }
}
