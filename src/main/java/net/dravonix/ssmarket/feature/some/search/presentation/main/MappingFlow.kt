package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.DefaultResponse
import app.network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Exposes the result part of each search state emitted upstream. */
class MappingFlow(private val upstream: Flow<*>) : Flow<ResultWrapper<out DefaultResponse>> {
    /**
     * Each collection starts a new upstream collection; items are mapped one by one, in order,
     * with nothing buffered or dropped.
     */
    override suspend fun collect(collector: FlowCollector<ResultWrapper<out DefaultResponse>>) {
        upstream.collect(MappingCollector<Any?>(collector))
    }
}
