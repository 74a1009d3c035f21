package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import app.network.bNx

/**
 * Collects the view model's connection state flow with [ConnectionStateEmitter].
 */
internal class ConnectionStateCollector(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
) : suspend (bNx) -> Unit {
    /**
     * collect suspends until the flow completes or the scope is cancelled, emitting each value
     * into a fresh ConnectionStateEmitter.
     */
    override suspend fun invoke(scope: bNx) {
        fragment.viewModel.appendAttachmentList.collect(
            ConnectionStateEmitter(fragment)
        )
    }
}
