package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Each call returns a cold flow, so no request is sent until the flow is collected, and every
 * collection sends it again.
 */
class WholesaleRankRepository @Inject constructor(
    internal val wholesaleApi: WholesaleApi6,
) : RankDataSource {
    override fun fetchRank(
        page: Long,
        size: Long,
        category: String,
        type: String
    ): Flow<ResultWrapper<ResultGetSearch>> =
        flow(RequestCoroutine(false, null, this, page, size, category, type))

    override fun fetchFilters(): Flow<ResultWrapper<MenuSectionList>> =
        flow(ResponseCollectorV19(false, null, this))

    /**
     * The page size is fixed at 50 here, unlike fetchRank where the caller chooses it.
     */
    override fun fetchRankPage(page: Long, category: String): Flow<ResultWrapper<RankResponse>> =
        flow(ApiCallHandler(false, null, this, page, 50L, category))

    override fun fetchConcepts(): Flow<ResultWrapper<ContentHolder3>> =
        flow(FetchResponseLambda(false, null, this))

}
