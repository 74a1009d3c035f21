/*
 * Wraps an upstream flow so that collecting it subscribes to upstream through a new wrapper
 * collector; no upstream work starts before collect is called.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.FloorOption
import app.network.Flow
import app.network.FlowCollector

/**
 * Maps each value of [upstream] to floor options built with [defaultFloorId].
 */
class FilterDataProviderV2ImplFloorCreateOptionsInlinedMapClosure<T>(
    private val upstream: Flow<T>,
    private val defaultFloorId: Long,
) : Flow<List<FloorOption>> {
    override suspend fun collect(collector: FlowCollector<List<FloorOption>>) {
        // A new wrapper is made on each call, so separate collections share only the immutable
        // defaultFloorId.
        upstream.collect(FilterDataProviderV2ImplFloorCreateOptionsInlinedMapClosure1x2(collector, defaultFloorId))
    }
}
