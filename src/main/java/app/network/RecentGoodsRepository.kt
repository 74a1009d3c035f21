/*
 * Forwards each ProductFeedApi call to the injected ProductRecommendationApi and wraps the suspend
 * result with betterMakeFlow, giving callers a Flow of ResultWrapper. The repository keeps no
 * state besides the api, so its methods can be called in any order.
 */
package app.network

class RecentGoodsRepository @Inject constructor(
    private val api: ProductRecommendationApi,
) : ProductFeedApi {
    override fun fetchRecommendations(wgIdx: Long): Flow<ResultWrapper<ResultGetSearch>> {
        return betterMakeFlow {
            api.getRecommendations(wgIdx, 60, false)
        }
    }

    override fun fetchFeedPage(
        page: Long,
        perPage: Long,
        excludeUnavailable: Boolean,
    ): Flow<ResultWrapper<ResultGetSearch>> {
        // Requests the given page, page size and excludeUnavailable flag.
        return betterMakeFlow {
            api.getFeedPage(
                page = page,
                perPage = perPage,
                excludeUnavailable = excludeUnavailable
            )
        }
    }

    /**
     * Passes the same wgIdx and 60 as fetchRecommendations, but true instead of false, and calls
     * getRecommendationsPaged rather than getRecommendations.
     */
    override fun fetchPagedRecommendations(wgIdx: Long): Flow<ResultWrapper<ResultGetSearch>> {
        return betterMakeFlow {
            api.getRecommendationsPaged(wgIdx, 60, true)
        }
    }

    override fun fetchRecentGoods(): Flow<ResultWrapper<RecentGoodsList>> {
        return betterMakeFlow {
            api.getRecommendedGoods()
        }
    }
}
