package app.network

import app.network.hoM
import app.network.hoV

/**
 * This one endpoint takes a required query and explicit paging, with no defaults.
 */
interface WholesaleApi5 {
    @hoM(asBinder = "retrieval/v1/wholesale")
    suspend fun getWholesale(
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
        @hoV(asInterface = "query") query: String
    ): StoreList
}
