package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The featured stores (HomeFeaturedStateProvider) over WholesaleApi4, through networkRequest
 * without a toast; a successful answer hands its sort type to its stores (fire), as the response
 * collectors do.
 */
class FeaturedStoreRepository(private val api: WholesaleApi4) : HomeFeaturedStateProvider {
    override fun stateFlow(): Flow<ResultWrapper<StoreListData>> =
        networkRequest(false) { api.getFeaturedStores().also { if (it.meta.isSuccess) it.fire() } }
}
