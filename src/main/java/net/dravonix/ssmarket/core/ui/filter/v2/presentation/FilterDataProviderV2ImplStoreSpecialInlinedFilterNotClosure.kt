/*
 * Forwards each upstream result state other than Loading unchanged and in arrival order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultTopDomeList
import app.network.Flow
import app.network.FlowCollector
import x.ResultState

/**
 * Drops [ResultState.Loading] values from [upstream].
 */
class FilterDataProviderV2ImplStoreSpecialInlinedFilterNotClosure(
    private val upstream: Flow<ResultState<ResultTopDomeList>>,
) : Flow<ResultState<ResultTopDomeList>> {
    override suspend fun collect(collector: FlowCollector<ResultState<ResultTopDomeList>>) {
        upstream.collect(StoreSpecialInlinedFilterNot1Collector(collector))
    }
}
