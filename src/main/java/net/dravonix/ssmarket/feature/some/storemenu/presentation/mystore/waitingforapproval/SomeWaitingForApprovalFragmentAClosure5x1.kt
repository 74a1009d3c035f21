/*
 * Suspending block that passes each event from the fragment's view model to one EventCollector,
 * which edits the list or refreshes it.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's events with an EventCollector.
 */
internal class SomeWaitingForApprovalFragmentAClosure5x1(
    private val fragment: SomeWaitingForApprovalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the event flow completes or the calling coroutine is cancelled.
        fragment.viewModel.eventFlow.collect(EventCollector(fragment))
    }
}
