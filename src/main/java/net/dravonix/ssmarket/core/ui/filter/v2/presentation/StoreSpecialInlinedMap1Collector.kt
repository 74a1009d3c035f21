/*
 * Turns each upstream result state into a list of store options: a Success yields one option per
 * item of its data, and any other state emits an empty list.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.toUiModel
import app.network.FlowCollector
import x.ResultState

class StoreSpecialInlinedMap1Collector(
    private val downstream: FlowCollector<List<StoreOption>>,
) : FlowCollector<ResultState<ResultTopDomeList>> {
    override suspend fun emit(value: ResultState<ResultTopDomeList>) {
        val size = if (value is ResultState.Success) value.data.items.map { it.toUiModel() } else emptyList()
        
        // Exactly one emit per upstream value.
        downstream.emit(size)
    }
}
