/*
 * Serves RankDataSource by passing each WholesaleApi6 call as a lambda to networkRequest(false),
 * whose Flow of ResultWrapper goes straight back to callers. The class keeps no state beyond the
 * injected API.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class WholesaleRankRepository @Inject constructor(
    internal val wholesaleApi: WholesaleApi6,
) : RankDataSource {
    override fun fetchRank(
        page: Long,
        size: Long,
        category: String,
        type: String
    ): Flow<ResultWrapper<ResultGetSearch>> =
        networkRequest(false) { wholesaleApi.getSearchRank(page, size, category, type) }

    override fun fetchFilters(): Flow<ResultWrapper<MenuSectionList>> =
        networkRequest(false) { wholesaleApi.getFilters() }

    /**
     * Size is fixed at 50, so callers choose only the page and the category.
     */
    override fun fetchRankPage(page: Long, category: String): Flow<ResultWrapper<RankResponse>> =
        networkRequest(false) { wholesaleApi.getRank(page, 50L, category) }

    override fun fetchConcepts(): Flow<ResultWrapper<ContentHolder3>> =
        networkRequest(false) { wholesaleApi.getConcepts() }

}
