package app.network

import app.network.hoM
import app.network.hoV

/**
 * This one endpoint takes a required query and explicit paging, with no defaults.
 */
interface WholesaleApi5 {
    @hoM("retrieval/v1/wholesale")
    suspend fun getWholesale(
        @hoV("page") page: Long,
        @hoV("size") size: Long,
        @hoV("query") query: String
    ): StoreList
}
