/*
 * Maps a DetailState flow to a Boolean flow of connection-suspended flags.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.DetailState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateFlow(
    private val upstream: Flow<DetailState>
) : Flow<Boolean> {

    override suspend fun collect(connectionFlowCollector: FlowCollector<Boolean>) {
        // Nothing is read from upstream until collect runs, and the call suspends until upstream
        // completes or fails.
        upstream.collect(
            ConnectionStateCollector<Any?>(connectionFlowCollector)
        )
    }
}
