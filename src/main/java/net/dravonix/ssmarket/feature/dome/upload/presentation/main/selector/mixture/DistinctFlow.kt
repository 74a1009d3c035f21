/*
 * Turns each list the upstream emits into a Boolean that is true when the list differs from the
 * model's initial items.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.KeyedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow(
    private val upstream: Flow<List<KeyedItem>>,
    private val model: DomeUploadMixtureViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Differs means not equal under List equals.
        upstream.collect(
            DistinctEmitter(collector, model)
        )
    }
}
