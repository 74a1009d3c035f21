package app.network

import app.network.hoM
import app.network.hoV

interface WholesaleApi2 {
    /**
     * Both methods hit the same rankings path and differ only in the declared result type, so the
     * same "type" query can be read as rankings or as phrases.
     */
    @hoM(asBinder = "api/v1/wholesales/rankings")
    suspend fun getRankings(@hoV(asInterface = "type") type: String): RankingResult

    @hoM(asBinder = "api/v1/wholesales/rankings")
    suspend fun getPhrases(@hoV(asInterface = "type") type: String): PhraseResult
}
