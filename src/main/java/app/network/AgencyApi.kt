/*
 * Declares Retrofit suspend endpoints for agency operations: a paged, filtered agency list whose
 * filters are all sent as query parameters, a connect call that posts an SnsAccount body, and a
 * disconnect call that sends DELETE to the same connect path with no body.
 */
package app.network

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

interface AgencyApi {
    /**
     * 代理店一覧
     */
    @GET("api/v1/agency/ag_list")
    suspend fun getAgencyList(
        @Query("type") type: String,
        @Query("searchCondition") condition: String,
        @Query("searchText") query: String,
        @Query("serviceCountry") serviceCountry: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): ConnectionList

    /**
     * コネクト
     */
    @POST("api/v1/agency/connect")
    suspend fun connect(@Body account: SnsAccount): ApiResponse

    /**
     * アンコネクト
     */
    @DELETE("api/v1/agency/connect")
    suspend fun disconnect(): ApiResponse
}
