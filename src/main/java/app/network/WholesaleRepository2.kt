package app.network

/**
 * The api is internal so the fetcher objects, which receive this repository, can call it.
 */
class WholesaleRepository2 @Inject constructor(
    internal val api: WholesaleApi2
) : ListingSource {

    // The flow is driven by the fetcher coroutine, which calls the API
    override fun loadRanking(type: String): Flow<ResultWrapper<RankingResult>> =
        networkRequest(false) { api.getRankings(type) }

    /**
     * Unlike getRankings, this takes no type argument, so the fetcher supplies whatever type the
     * phrases request needs.
     */
    override fun loadPhrases(): Flow<ResultWrapper<PhraseResult>> =
        networkRequest(false) { api.getPhrases("WHOLESALE") }
}
