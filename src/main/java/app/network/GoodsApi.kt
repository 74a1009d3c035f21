/*
 * Retrofit interface that fetches one product's options by `wgIdx`, as a suspend call.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Path

interface GoodsApi {
    @GET("api/v1/goods/{wgIdx}/option")
    suspend fun getProductOptions(
        @Path("wgIdx") wgIdx: Long
    ): ProductResponse
}
