/*
 * Exposes the ranking-phrase POST call as a Flow of ResultWrapper by passing the call to
 * networkRequest.
 */
package app.network

import x.FlowBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RankingPhraseRepository @Inject constructor(internal val service: RankingPhraseService) : FlowObserver {
    override fun observe(request: RankMetricSelection): Flow<ResultWrapper<out ApiResponse2>> =
        networkRequest(false) { service.fetchRankingPhrases(request) }
}
