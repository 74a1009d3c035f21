/*
 * Emits the item list once, as a flow body that reads a single snapshot from the syncer.
 */
package app.network

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class TradeListFlow(
    private val tradeSyncer: TradeSyncer
) : suspend (FlowCollector<List<CategoryNode>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CategoryNode>>) {
        coroutineScope {
            // first() suspends until observeItems yields a value, then stops collecting; a null
            // list is emitted as an empty list.
            tradeSyncer.itemListSyncer.observeItems().first().let {
                collector.emit(it ?: emptyList())
            }
        }
    }
}
