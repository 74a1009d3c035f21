/*
 * Suspends until the injected action's flow emits once, then emits that list to the collector. A
 * null list becomes empty, and the fixed default labels can optionally be put before the loaded
 * entries.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PayListCollector(
    private val labels: PayListLabels,
    private val prependLabels: Boolean,
) : suspend (FlowCollector<List<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>) {
        @Suppress("UNCHECKED_CAST")
        val source = labels.paymentBenefitUnReadPagingCountAlt.snapshot() as Flow<List<String>?>
        // Only the first emission is used, so later emissions from the source are never forwarded.
        val list = source.first()
        val collection = list ?: emptyList()
        val result = ArrayList(collection)
        // The default labels go in front of the loaded entries
        if (prependLabels) {
            // For example, loaded [a, b] becomes the five default labels followed by a and b.
            result.addAll(0, PayListLabels.defaultLabels())
        }
        collector.emit(result)
    }
}
