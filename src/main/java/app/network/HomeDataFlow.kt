/*
 * Runs as a suspend function of a CoroutineScope. It fetches home sections and banners
 * concurrently in that scope, attaches the banners to the sections response and emits one
 * ResultWrapper to the collector.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class HomeDataFlow(
    private val collector: FlowCollector<ResultWrapper<MembershipResponse>>,
    private val browse: BrowseRepository
) : suspend (CoroutineScope) -> Unit {

    // Loads sections and banners in parallel, then reports by the response's meta status
    override suspend fun invoke(scope: CoroutineScope) {
        val sections = scope.async { homeFetchE5Sections(browse) }
        val banners = scope.async { homeFetchE5Banners(browse) }

        // The sections result is awaited first and then receives the banners, so the emitted
        // object carries both; an exception from either fetch is rethrown here.
        val response = sections.await().apply { mbsFaqResponse = banners.await() }
        // The meta status alone picks Success or Failure, and both carry the full merged response.
        val isSuccess = response.meta.isSuccess()
        if (isSuccess) collector.emit(ResultWrapper.Success(response))
        else collector.emit(ResultWrapper.Failure(response))
    }
}
