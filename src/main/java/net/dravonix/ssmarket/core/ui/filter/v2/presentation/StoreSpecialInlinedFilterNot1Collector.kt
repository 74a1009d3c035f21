package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList
import app.network.FlowCollector
import x.ResultState

class StoreSpecialInlinedFilterNot1Collector(
    private val downstream: FlowCollector<ResultState<ResultTopDomeList>>,
) : FlowCollector<ResultState<ResultTopDomeList>> {
    override suspend fun emit(value: ResultState<ResultTopDomeList>) {
        // Returning drops the value without ending collection, so later values still arrive.
        if (value is ResultState.Loading) return
        
        downstream.emit(value)
    }
}
