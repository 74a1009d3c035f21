/*
 * Maps a flow of LoadParams to a flow of their count values, one Int per upstream value, in the
 * same order.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.LoadParams

/* SoPlus 전용 Mapper */
class IntegerFlow(private val upstream: Flow<LoadParams>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntegerFlowCollector(collector))
    }

    /* SoPlus 전용 결과값 가공 대리인 */
    class IntegerFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<LoadParams> {
        override suspend fun emit(value: LoadParams) {
            // Downstream emit suspends here, so upstream waits until each count is handled.
            collector.emit(value.count)
        }
    }
}
