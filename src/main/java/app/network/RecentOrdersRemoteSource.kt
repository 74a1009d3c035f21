/*
 * Implements WholesaleStoreService on top of RecentOrdersApi: each method runs one suspend API
 * call inside betterMakeFlow and returns it as a Flow of ResultWrapper. Arguments pass through
 * unchanged by name, except in the store list call, whose page size is set here.
 */
package app.network

class RecentOrdersRemoteSource @Inject constructor(
    private val api: RecentOrdersApi,
) : WholesaleStoreService {

    /**
     * page and perPage are non-null here, so the two query parameters that getRecentGoods allows
     * to be null are always sent.
     */
    override fun fetchProductList(
        page: Long,
        perPage: Long,
        period: String,
        searchText: String,
        excludeUnavailable: Boolean,
        sortBy: String,
        isCart: Boolean,
    ): Flow<ResultWrapper<ProductList>> {
        return betterMakeFlow {
            api.getRecentGoods(
                page = page,
                perPage = perPage,
                period = period,
                searchText = searchText,
                excludeUnavailable = excludeUnavailable,
                sortBy = sortBy,
                isCart = isCart
            )
        }
    }

    override fun fetchRecentStores(
        searchText: String,
        excludeUnavailable: Boolean,
        sortBy: String,
        period: String,
        page: Long,
    ): Flow<ResultWrapper<RecentStoreList>> {
        return betterMakeFlow {
            // perPage is fixed at 10, since fetchRecentStores takes no page size from its caller.
            api.getRecentStores(
                searchText = searchText,
                excludeUnavailable = excludeUnavailable,
                sortBy = sortBy,
                period = period,
                page = page,
                perPage = 10
            )
        }
    }

    override fun fetchSettings(wgIdx: Long): Flow<ResultWrapper<SettingsResult>> {
        return betterMakeFlow {
            api.getRecentGood(wgIdx = wgIdx)
        }
    }

}
