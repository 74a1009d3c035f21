package app.network

import app.network.hoM
import app.network.hoV

interface WholesaleApi2 {
    /**
     * Both methods hit the same rankings path and differ only in the declared result type, so the
     * same "type" query can be read as rankings or as phrases.
     */
    @hoM("api/v1/wholesales/rankings")
    suspend fun getRankings(@hoV("type") type: String): RankingResult

    @hoM("api/v1/wholesales/rankings")
    suspend fun getPhrases(@hoV("type") type: String): PhraseResult
}
