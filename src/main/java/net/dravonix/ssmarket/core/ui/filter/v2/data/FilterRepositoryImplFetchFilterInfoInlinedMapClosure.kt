/*
 * Maps a CartResource flow to a Unit flow: collecting it collects the upstream through a
 * FetchFilterInfoCollector, which caches Success filter info and forwards Unit.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.ApiResponse
import x.CartResource

class FilterRepositoryImplFetchFilterInfoInlinedMapClosure(
    private val upstream: Flow<CartResource<ApiResponse>>,
    private val repository: FilterRepositoryImpl
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(FetchFilterInfoCollector(collector, repository))
    }
}
