/*
 * Retrofit endpoint for a paged choice product search. A null index argument leaves that query
 * parameter out of the request.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface ChoiceSearchApi {
    @GET("search/v1/product/choice")
    suspend fun getSearchResult(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("cdIdx") cdIdx: Long?,
        @Query("cgIdx") cgIdx: Long?,
        @Query("ciIdx") ciIdx: Long?,
        @Query("excludeSoldOut") excludeSoldOut: Boolean,
    ): PageResult
}
