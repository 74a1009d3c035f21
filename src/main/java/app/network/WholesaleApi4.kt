package app.network

import retrofit2.http.GET

/**
 * The featured stores of the buyer home's tab 200 (SomeHomePageFeaturedFragment), in the store
 * list's shape (StoreListData). The sources give no path; the one here is the stand-in's name.
 */
interface WholesaleApi4 {
    @GET("retrieval/v2/wholesale/featured")
    suspend fun getFeaturedStores(): StoreListData
}
