package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import app.network.bNx

/**
 * Collects the talk list's tab position events with [ConnectionStateEmitter].
 */
internal class ConnectionStateCollector(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
) : suspend (bNx) -> Unit {
    /**
     * collect suspends until the flow completes or the scope is cancelled, emitting each value
     * into a fresh ConnectionStateEmitter.
     */
    override suspend fun invoke(scope: bNx) {
        fragment.listViewModel.tabPositionEvents.collect(
            ConnectionStateEmitter(fragment)
        )
    }
}
