/*
 * Feeds each tab position event from the list view model into one ConnectionStateEmitter for the
 * same fragment.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the talk list's tab position events with [ConnectionStateEmitter].
 */
internal class ConnectionStateCollector(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and suspends until the flow ends or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.listViewModel.tabPositionEvents.collect(
            ConnectionStateEmitter(fragment)
        )
    }
}
