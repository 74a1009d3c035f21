package app.network

class RecentGoodsRepository @bMe constructor(
    private val api: ProductRecommendationApi,
) : ProductFeedApi {
    override fun fetchRecommendations(wgIdx: Long): bPF<ResultWrapper<ResultGetSearch>> {
        return betterMakeFlow {
            // Always asks for 60 results, with the third flag false.
            api.getRecommendations(wgIdx, 60, false)
        }
    }

    override fun fetchFeedPage(
        page: Long,
        perPage: Long,
        excludeUnavailable: Boolean,
    ): bPF<ResultWrapper<ResultGetSearch>> {
        // The page, perPage and excludeUnavailable arguments are ignored; this always requests
        // page 1, 10 items, with excludeUnavailable false.
        return betterMakeFlow {
            api.getFeedPage(
                page = 1,
                perPage = 10,
                excludeUnavailable = false
            )
        }
    }

    override fun fetchPagedRecommendations(wgIdx: Long): bPF<ResultWrapper<ResultGetSearch>> {
        return betterMakeFlow {
            // Same count of 60 as fetchRecommendations, but with the third flag true.
            api.getRecommendationsPaged(wgIdx, 60, true)
        }
    }

    override fun fetchRecentGoods(): bPF<ResultWrapper<RecentGoodsList>> {
        return betterMakeFlow {
            api.getRecommendedGoods()
        }
    }
}
