/*
 * Retrofit suspend endpoints return the dome-pick top sections and one page of a category's list.
 */
package app.network

import retrofit2.http.Query

interface DomePickApi {

    @GET("composer/v1/dome-pick/top")
    suspend fun getTop(): DomePickState

    @GET("composer/v2/dome-pick/list")
    suspend fun getList(
        @Query("category") category: String,
        @Query("page") page: Long,
        @Query("size") size: Long,
    ): ResultGetSearch

}
