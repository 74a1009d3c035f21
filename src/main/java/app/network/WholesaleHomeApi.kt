/*
 * Declares one suspending Retrofit GET that puts wsIdx into the path and returns GoodsDetail.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Path

interface WholesaleHomeApi {

    @GET("composer/v1/product/wholesale/{wsIdx}/home")
    suspend fun fetchHome(
        @Path("wsIdx") wsIdx: Long
    ): GoodsDetail
}
