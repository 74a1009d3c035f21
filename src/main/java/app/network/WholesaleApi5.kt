/*
 * Maps one Retrofit GET that pages wholesale results for a query into StoreList.
 */
package app.network

import retrofit2.http.Query

interface WholesaleApi5 {
    @GET("retrieval/v1/wholesale")
    suspend fun getWholesale(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("query") query: String
    ): StoreList
}
