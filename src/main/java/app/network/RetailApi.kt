/*
 * Declares three suspending Retrofit calls: fetch retail info, post a request config, and look up
 * a global address by zip code as a path segment.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RetailApi {

    @GET("api/v1/retails")
    suspend fun getRetails(): RetailInfo

    @POST("api/v1/retails/info")
    suspend fun postRetailInfo(@Body config: RequestConfig): FailResponseFactory

    @GET("api/v1/global_addresses/{zipCode}")
    suspend fun getGlobalAddress(@Path("zipCode") zipCode: String): ApiResponseImpl

}
