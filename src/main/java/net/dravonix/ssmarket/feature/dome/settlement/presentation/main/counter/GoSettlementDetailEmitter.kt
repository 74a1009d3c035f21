/*
 * A suspend function object that, once launched, emits an EVENT_GO_SETTLEMENT_DETAIL keyed request
 * carrying the index it was given and the ids of the captured items.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter

import kotlinx.coroutines.CoroutineScope
import app.network.KeyedRequest

class GoSettlementDetailEmitter(
    private val viewModel: DomeCounterViewModel,
    private val selectedMonthIndex: Int,
    private val state: CounterState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(
            KeyedRequest(
                "EVENT_GO_SETTLEMENT_DETAIL",
                selectedMonthIndex,
                state.items.map {
                    // Ids keep item order, so the index still points at its row's id.
                    it.id
                }
            )
        )
    }
}
