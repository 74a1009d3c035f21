/*
 * Retrofit POST that fetches countries with query-parameter filters. A null e drops the exd
 * parameter.
 */
package app.network

import retrofit2.http.POST
import retrofit2.http.Query

interface RequestRepository {
    @POST("api/v1/countries/global_v2")
    suspend fun getCountries(
        @Query("isJoinAvailable")
        isJoinAvailable: Boolean,
        @Query("orderBy")
        orderBy: String,
        @Query("exd")
        e: Boolean?
    ): CountryResponse
}
