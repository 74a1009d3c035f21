/*
 * Turns a flow of search states into a flow of results by forwarding each state's result
 * downstream.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.DefaultResponse
import app.network.ResultWrapper
import app.network.SearchState
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val downstream: FlowCollector<ResultWrapper<out DefaultResponse>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a SearchState throws ClassCastException here and ends collection.
        downstream.emit((value as SearchState).result)
    }
}
